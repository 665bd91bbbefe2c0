/*
 * Keeps one login record both in memory and as Gson JSON in a private SharedPreferences file, so
 * it survives restarts. getLoginInfo reads the file lazily and then returns the cached bean.
 * saveLoginInfo and clearLoginInfo change the cache and the file together. Everything goes through
 * FraApplication.context, so calls must come after the application's onCreate.
 */
package com.cylenex.yasinframe.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cylenex.yasinframe.app.FraApplication;

/**
 * 登录信息管理：登录信息以JSON保存在SharedPreferences中，应用重启后仍可读取
 */
public class LoginInfoManager {

    public static final String PREFS_NAME = "login_info";
    public static final String KEY_LOGIN_INFO = "loginInfo";

    public static LoginInfoManager instance;

    public LoginInfoBean loginInfo;

    public static synchronized LoginInfoManager getInstance() {
        if (instance == null) {
            instance = new LoginInfoManager();
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return FraApplication.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取登录信息，没有登录时返回null
     */
    public LoginInfoBean getLoginInfo() {
        // Once a bean is loaded, later calls skip the preferences; a missing or empty stored
        // string leaves the cache null, so the file is read again on the next call.
        if (loginInfo == null) {
            String json = getPrefs().getString(KEY_LOGIN_INFO, null);
            if (!TextUtils.isEmpty(json)) {
                loginInfo = new Gson().fromJson(json, LoginInfoBean.class);
            }
        }
        return loginInfo;
    }

    /**
     * 保存登录信息
     */
    public void saveLoginInfo(LoginInfoBean loginInfoBean) {
        loginInfo = loginInfoBean;
        // Saving null counts as logging out: the key is removed instead of a null being stored.
        if (loginInfoBean == null) {
            clearLoginInfo();
            return;
        }
        // commit writes synchronously, so the calling thread waits for the disk write.
        getPrefs().edit().putString(KEY_LOGIN_INFO, new Gson().toJson(loginInfoBean)).commit();
    }

    /**
     * 清除登录信息
     */
    public void clearLoginInfo() {
        loginInfo = null;
        getPrefs().edit().remove(KEY_LOGIN_INFO).commit();
    }

}
