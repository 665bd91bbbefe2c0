package app.core.feature.scan;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/**
 * Whether a read code may beep: only while the phone's ringer is on (the scanner reads it on each resume).
 */
public class BeepManager {

    public final Activity activity;
    public boolean playBeep;

    public BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    public void updatePrefs() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service allows the beep; silent and vibrate modes turn it off. A ringer
        // change is seen only when updatePrefs runs again.
        playBeep = audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }
}
