// Stand-in for com.vigocam.lib.VideoCodec, a JNI H.264 decoder whose native library is not
// available. With no decoder, decode() produces no picture: the callback is never called and it
// answers NO_DECODER.
package com.vigocam.lib;

public class VideoCodec {

    /** Result of decode(): no decoder to turn the frame into a picture. */
    public static final int NO_DECODER = -1;

    public VideoCodecCallback mCallback;

    public void open(VideoCodecCallback callback) {
        mCallback = callback;
    }

    public int decode(byte[] data, int length, int flipType) {
        return NO_DECODER;
    }

    public void close() {
        mCallback = null;
    }

    public interface VideoCodecCallback {
        void onBmpColors(int[] bmpColors, int bmWidth, int bmHeight);
    }
}
