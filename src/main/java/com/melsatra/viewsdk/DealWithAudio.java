package com.melsatra.viewsdk;

import android.media.audiofx.AcousticEchoCanceler;

/**
 * The platform acoustic echo canceler attached to the microphone's audio session, so that the
 * device's voice played back is not sent back to it.
 */
public class DealWithAudio {

    public AcousticEchoCanceler mCanceler;

    /**
     * Whether this phone offers the platform echo canceler at all.
     */
    public static boolean isDeviceSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    /**
     * Attaches and enables the canceler on the given audio session; false when the platform
     * cannot create one for it.
     */
    public boolean initAEC(int audioSessionId) {
        // Any earlier canceler is released first, so calling initAEC again does not leave one
        // behind.
        release();
        mCanceler = AcousticEchoCanceler.create(audioSessionId);
        if (mCanceler == null) {
            return false;
        }
        mCanceler.setEnabled(true);
        // Returns what the effect reports after enabling, rather than assuming setEnabled took
        // effect.
        return mCanceler.getEnabled();
    }

    public void release() {
        if (mCanceler != null) {
            mCanceler.setEnabled(false);
            mCanceler.release();
            // Nulled so that release and a later initAEC can be called any number of times.
            mCanceler = null;
        }
    }
}
