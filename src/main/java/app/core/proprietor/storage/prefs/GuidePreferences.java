/*
 * Reads and writes two boolean flags in the preferences from SharePreferenceManager.getPrefs().
 * Each flag reads true until a setter stores false, so its guide keeps showing until then.
 */
package app.core.proprietor.storage.prefs;

import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;

/**
 * 首次引导是否还需显示（默认显示，显示一次后由调用方清除）
 */
public class GuidePreferences {

    public static final String SHOULD_SHOW_GUIDE = "should_show_guide";

    public static boolean shouldShowGuide() {
        return SharePreferenceManager.getPrefs().getBoolean(SHOULD_SHOW_GUIDE, true);
    }

    public static void setShouldShowGuide(boolean show) {
        // apply writes to disk in the background, but the next read already sees the new value.
        SharePreferenceManager.getPrefs().edit().putBoolean(SHOULD_SHOW_GUIDE, show).apply();
    }

    public static final String SHOULD_SHOW_GATE_GUIDE = "should_show_gate_guide";

    /**
     * 手机开门页的引导是否还需显示
     */
    public static boolean shouldShowGateGuide() {
        return SharePreferenceManager.getPrefs().getBoolean(SHOULD_SHOW_GATE_GUIDE, true);
    }

    public static void setShouldShowGateGuide(boolean show) {
        SharePreferenceManager.getPrefs().edit().putBoolean(SHOULD_SHOW_GATE_GUIDE, show).apply();
    }
}
