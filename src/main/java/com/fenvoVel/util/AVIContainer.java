/*
 * Wraps native calls that all take the int handle returned by constructor(). open stores that
 * handle in aviHandle and passes it, with the path, size and frame rate, to openAVI, and every
 * later call reuses it. So open must run before checkOpen, writeVideoFrame or close.
 */
package com.fenvoVel.util;

public class AVIContainer {
    public int aviHandle = 0;

    private native int constructor();

    private native int destructor(int aviHandle);

    private native boolean isOpen(int aviHandle);

    private native int openAVI(int aviHandle, String filePath, int width,
                               int height, int frameRate);

    private native void writeFrame(int aviHandle, byte[] frameData,
                                   int frameLength, boolean isKeyFrame);

    private native void closeAVI(int aviHandle);

    public int open(String filePath, int width, int height, int frameRate) {
        aviHandle = constructor();
        return openAVI(aviHandle, filePath, width, height, frameRate);
    }

    public boolean checkOpen() {
        return isOpen(aviHandle);
    }

    public void close() {
        // closeAVI runs before destructor, and both get the same handle; aviHandle keeps its value
        // after both calls.
        closeAVI(aviHandle);
        destructor(aviHandle);
    }

    public void writeVideoFrame(byte[] pData, int iDataLen, boolean bVideoFrame) {
        writeFrame(aviHandle, pData, iDataLen, bVideoFrame);
    }
}
