// Stand-in for com.app.WebRtcApm_App, the JNI wrapper of the WebRTC audio processing module (echo
// cancellation) used by the DongDong intercom SDK; its native library is not available. It keeps
// the stream settings it is given and passes the audio through unprocessed.
package com.app;

public class WebRtcApm_App {

    public boolean mAdaptiveCtrlEnable;
    public int mModuleConfig;
    public int mStreamDelayOffset;
    public String mDataDumpPath;

    public void Init(int nearSampleRate, int nearChannels, int nearBits,
                     int farSampleRate, int farChannels, int farBits) {
    }

    public void SetAdaptiveCtrlEnable(boolean enable) {
        mAdaptiveCtrlEnable = enable;
    }

    public void SetModuleConfig(int config) {
        mModuleConfig = config;
    }

    public void SetStreamDelayOffset(int delayOffsetMs) {
        mStreamDelayOffset = delayOffsetMs;
    }

    public int GetStreamDelayOffset() {
        return mStreamDelayOffset;
    }

    public void SetDataDumpPath(String path) {
        mDataDumpPath = path;
    }

    /** The speaker-side frame; with no processing it is left as it is. */
    public void ProcessFarStream(byte[] data, int offset) {
    }

    /** The microphone-side frame; with no processing it is left as it is. */
    public void ProcessNearStream(byte[] data, int offset) {
    }

    public void UpdateRenderedTick() {
    }

    public void UpdateCapturedTick() {
    }

    public void release() {
    }
}
