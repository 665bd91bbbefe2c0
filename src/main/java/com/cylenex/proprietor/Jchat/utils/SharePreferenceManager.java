/*
 * Stores app settings and JSON caches in one private SharedPreferences file, with one key constant
 * per entry and thin typed setters and getters over it. Every write goes through
 * getPrefs().edit()…apply(), so it returns before the value reaches disk, while later reads in the
 * process already see it. String reads return null for any key that was never written.
 */
package com.cylenex.proprietor.Jchat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylenex.yasinframe.app.FraApplication;

/**
 * 应用的本地配置与缓存（SharedPreferences）
 */
public class SharePreferenceManager {

    /**
     * Renaming the file makes every value written under the old name unreadable, because all reads
     * look only in the file named here.
     */
    public static final String PREFS_NAME = "share_preference_manager";

    public static final String CACHED_USERNAME = "cached_username";
    public static final String CACHED_PSW = "cached_psw";
    public static final String CACHED_AVATAR_PATH = "cached_avatar_path";
    public static final String HOME_DIAMOND_MSG = "home_diamond_msg";
    /**
     * This key is only a prefix; a community id is appended to it, so each community gets its own
     * entry.
     */
    public static final String DOORLIST_LILINORGUANLIN = "doorlist_lilinorguanlin_";
    public static final String PRIVACY_AGREEMENT_DIALOG = "privacy_agreement_dialog";
    public static final String GUIDE_VERSION = "guide_version";
    public static final String CALL_LIFT_DATA = "call_lift_data";

    public static SharedPreferences getPrefs() {
        // Relies on FraApplication.context being non-null when called; every getter and setter
        // here goes through this method.
        return FraApplication.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Gives null rather than an empty string for a missing key, so callers must check for null
        // before parsing the cached JSON.
        return getPrefs().getString(key, null);
    }

    public static void setCachedUsername(String username) {
        putString(CACHED_USERNAME, username);
    }

    public static void setCachedPsw(String psw) {
        putString(CACHED_PSW, psw);
    }

    public static void setCachedAvatarPath(String path) {
        putString(CACHED_AVATAR_PATH, path);
    }

    /**
     * 首页服务宫格的缓存（JSON）
     */
    public static void setHomeDiamondMsg(String json) {
        putString(HOME_DIAMOND_MSG, json);
    }

    public static String getHomeDiamondMsg() {
        return getString(HOME_DIAMOND_MSG);
    }

    /**
     * 按小区缓存的门禁列表（JSON）
     */
    public static void setDOORLIST_LILINORGUANLIN(String communityId, String json) {
        // Key example: community id "12" gives "doorlist_lilinorguanlin_12". A null id is
        // concatenated as the text "null", so all null ids share one entry.
        putString(DOORLIST_LILINORGUANLIN + communityId, json);
    }

    public static String getDOORLIST_LILINORGUANLIN(String communityId) {
        return getString(DOORLIST_LILINORGUANLIN + communityId);
    }

    /**
     * 是否已同意隐私协议
     */
    public static void setPrivacyAgreementDialog(boolean agreed) {
        getPrefs().edit().putBoolean(PRIVACY_AGREEMENT_DIALOG, agreed).apply();
    }

    public static boolean getIsSetPrivacyAgreementDialog() {
        // Defaults to false, so a fresh install counts as not having agreed.
        return getPrefs().getBoolean(PRIVACY_AGREEMENT_DIALOG, false);
    }

    /**
     * 看过引导页时的版本名
     */
    public static void setGuideVersion(String versionName) {
        putString(GUIDE_VERSION, versionName);
    }

    public static String getGuideVersion() {
        return getString(GUIDE_VERSION);
    }

    /**
     * 呼梯数据的缓存（JSON）
     */
    public static void setCallLiftData(String json) {
        putString(CALL_LIFT_DATA, json);
    }

    public static String getCallLiftData() {
        return getString(CALL_LIFT_DATA);
    }

}
