// Stand-in for the DongDong intercom SDK's media frame record (com.melsatra.jnisdk.InfoMediaData),
// which its native client fills for each received audio or video frame. With no device connected
// none is ever delivered; the fields are those the SDK's Java layer reads.
package com.melsatra.jnisdk;

public class InfoMediaData {

    /** Encoded frame bytes (H.264 for video, GSM for audio). */
    public byte[] pRawData;
    /** Number of valid bytes in pRawData. */
    public int nRawLen;
    /** Position of the frame in its sequence; 0 starts a new one. */
    public int nSubSeq;
    /** Device time of the frame in seconds (UTC), 0 when unknown. */
    public int tDeviceTime;
    /** How the picture is to be flipped when drawn. */
    public int nFlipType;
}
