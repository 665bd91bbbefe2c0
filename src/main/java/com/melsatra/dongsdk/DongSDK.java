/*
 * Static entry points that initialise, reinitialise, configure and shut down the native client SDK
 * through MobClientSDK, plus lookups by serial number. initDongSDK reads the application ID from
 * the manifest meta-data key DONG_APPID, calls initSO, and initialises with that ID and the
 * package name. It then selects the platform SDK type and returns the native result unchanged. The
 * deprecated dongSdk_ methods duplicate the current ones, with dongSdk_Init using fixed arguments
 * in place of manifest data.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.kit.util.LogUtil;

import com.melsatra.jnisdk.LibUIInterface;
import com.melsatra.jnisdk.MobClientSDK;

/**
 * 冬冬SDK
 */

public class DongSDK extends MobClientSDK {

    public static final int CLIENT_SDK_TYPE_ALARM = 0;

    /**
     * 用于平台登录的sdk类型
     */
    public static final int CLIENT_SDKTYPE_PLATFORM = 1;
    public static final String DONG_APPID = "DONG_APPID";

    /**
     * 初始化SDK函数
     *
     * @return 初始化结果
     */
    public static int initDongSDK(Context context) {
        // Stays empty if the package lookup fails; Bundle.getString gives null instead when
        // meta-data exists but has no DONG_APPID entry.
        String appId = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no meta-data block, metaData is null and appId stays empty.
            if (applicationInfo.metaData != null) {
                appId = applicationInfo.metaData.getString(DONG_APPID);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtil.info("DongSDK.clazz--->>>initDongSDK exception appId:" + appId);
        }
        // initSO runs before the first native call in both init paths.
        MobClientSDK.initSO();
        LibUIInterface mob = new LibUIInterface();
        int isSuccess = MobClientSDK.mobClientSDKInitV2(appId,context.getPackageName());
        LogUtil.info("DongSDK.clazz--->>>initDongSDK isSuccess:" + isSuccess);
        // Set after init whatever init returned, so a failed init is still followed by this call.
        MobClientSDK.mobClientSDKSetPlatform(CLIENT_SDKTYPE_PLATFORM);
        return isSuccess;
    }

    public static void setDongSDKAuxiliaryParam(String param) {
        MobClientSDK.mobClientSDKSetAuxiliaryParam(param);
    }

    @Deprecated
    public static boolean dongSdk_Init() {//初始化冬冬SDK

        MobClientSDK.initSO();
        LibUIInterface mob = new LibUIInterface();
        boolean isSuccess = MobClientSDK.mobClientSDKInit("192.168.68.55", 0x06000001);
        MobClientSDK.mobClientSDKSetPlatform(CLIENT_SDKTYPE_PLATFORM);

        return isSuccess;
    }

    public static boolean reInitDongSDK() {

        return MobClientSDK.mobClientSDKReInit();
    }

    @Deprecated
    public static void dongSdk_SetAuxiliaryParam(String token)
    {
        MobClientSDK.mobClientSDKSetAuxiliaryParam(token);
    }

    public static void finishDongSDK() {
        MobClientSDK.mobClientSDKFinish();
    }

    @Deprecated
    public static void dongSdk_Finish() {
        MobClientSDK.mobClientSDKFinish();
    }

    public static int getDeviceIDBySN(String deviceSN) {

        return MobClientSDK.mobGetDeviceIDBySN(deviceSN);
    }

    public static int getDeviceTypeBySN(String deviceSN) {

        return MobClientSDK.mobGetDeviceTypeBySN(deviceSN);
    }
}
