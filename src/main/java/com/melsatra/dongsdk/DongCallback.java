package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoDownloadUrl;
import com.melsatra.jnisdk.InfoUser;
import com.melsatra.jnisdk.InfoWifi;

import java.util.ArrayList;

/**
 * The callbacks the app implements for each SDK module. They are called on the main thread by the
 * *Base classes' handlers; every method returns an int the SDK does not read.
 */
public class DongCallback {

    /**
     * Events of the cloud or LAN account (DongAccountBase).
     */
    public interface DongAccountCallback {
        int onNewListInfo();

        int onAuthenticate(InfoUser user);

        int onUserError(int errorCode);

        int onLoginOtherPlace(String msg);

        /**
         * The capital O in OnStopAlarm is part of the interface; an implementation named
         * onStopAlarm does not override it.
         */
        int OnStopAlarm(ArrayList<DeviceInfo> list);

        int onCall(ArrayList<DeviceInfo> list);

        int onConnect();

        int onAddDeviceUser2(int nRet);

        int onGetDownloadUrls(int nRet, ArrayList<InfoDownloadUrl> urls);

        int onDelDevice(int nRet);

        int onAddDevice(int nRet, String deviceSN);

        int onAddDeviceUser(int nRet, int userId);

        int onGetDeviceUserInfo(ArrayList<InfoUser> accounts);

        int onTunnelUnlock(int nRet);

        int onSdkTunnel(int type, byte[] data);

        int onSetDeviceName(int nRet);

        int onIndoorBindDevice(int nRet);
    }

    /**
     * Events of the media session with one device (DongDeviceBase).
     */
    public interface DongDeviceCallback {
        int onConnect(int nRet);

        int onAuthenticate(int nRet);

        int onViewError(int errorCode);

        int onPlayError(int nRet, String nMsg);

        int onVideoSucc();

        /**
         * The order is up then down, as in IMobViewSink.onTrafficStatistics, but without the view.
         */
        int onTrafficStatistics(float up, float down);
    }

    /**
     * Events of the phone registration (DongRegisterBase).
     */
    public interface DongRegisterCallback {
        int onRegisterError(int errCode);

        int onQueryUser(int isRegister);

        int onSmsAuth(int isOK);

        int onSetSecret(int isOK);
    }

    /**
     * Events of the device settings (DongDeviceSettingBase).
     */
    public interface DongDeviceSettingCallback {
        int onSetAP(int isOK);

        int onForgetPlatformWifi(int isOK);

        int onOpenDoor(int isOK);

        int onWifiList(ArrayList<InfoWifi> list);

        int onSetPlatformWifi(int isOK);

        int onSetupError(int errorCode);

        int onGetQuality(int isOK);

        /**
         * Only one short arrives here, while IMobSetupSink.onGetAudioQuality reports both a type
         * and a value.
         */
        int onGetAudioQuality(short n1);

        int onGetRegisterInfo(String key);

        int onSetRegisterInfo(int isOK);

        /**
         * One int here, though IMobSetupSink.onGetBCHS reports brightness, contrast, hue and
         * saturation as separate values.
         */
        int onGetBCHS(int code);
    }
}
