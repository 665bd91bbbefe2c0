/*
 * Declares four callback interfaces, one for each kind of native client object. Every method takes
 * the reporting object as its first argument, so a receiver shared by several objects can tell
 * which one reported. Request outcomes arrive as int codes named errno, ret, result or error.
 * Collections arrive as ArrayLists of info beans. Each method returns an int to the caller.
 */
package com.melsatra.jnisdk;

import java.util.ArrayList;

/**
 * The event interfaces of the native client objects: IMobUser, IMobView, IMobSetup and
 * IMobRegister report to these. A return of -1 means "no receiver"; otherwise the value is the
 * receiver's own result.
 */
public class MobClientSink {

    /**
     * Events of a logged-in user (IMobUser).
     */
    public interface IMobUserSink {
        int onConnect(IMobUser user);

        int onAuthenticate(IMobUser user, InfoUser infoUser);

        int onNewListInfo(IMobUser user);

        /**
         * Start and stop of an alarm are separate methods, and both carry the devices concerned as
         * a list.
         */
        int onAlarm(IMobUser user, ArrayList<InfoDevice> infoDeviceList);

        int onStopAlarm(IMobUser user, ArrayList<InfoDevice> infoDeviceList);

        /**
         * The device id here is a String, next to the result code errno.
         */
        int onAddDevice(IMobUser user, int errno, String deviceId);

        int onDelDevice(IMobUser user, int errno);

        int onSetDeviceName(IMobUser user, int errno);

        int onGetDeviceUserInfo(IMobUser user, ArrayList<InfoUser> infoUserList);

        /**
         * Here the device id is an int, unlike the String in onAddDevice, and onAddDeviceUser2
         * carries errno alone.
         */
        int onAddDeviceUser(IMobUser user, int errno, int deviceId);

        int onAddDeviceUser2(IMobUser user, int errno);

        /**
         * len is passed as its own argument next to accountID.
         */
        int onLoginOtherPlace(IMobUser user, int len, String accountID);

        /**
         * Read data together with len, which arrives separately from the array.
         */
        int onSdkTunnel(IMobUser user, int len, byte[] data);

        int onGetDownloadUrls(IMobUser user, int errno, ArrayList<InfoDownloadUrl> infoDownloadUrlList);

        int onUserError(IMobUser user, int errno);

        int onTunnelUnlock(IMobUser user, int errno);

        int onIndoorBindDevice(IMobUser user, int errno);

        int onSetPushInfo(IMobUser user);

        int onGroupList(IMobUser user, ArrayList<InfoGroup> infoGroupList);

        int onDeviceList(IMobUser user, ArrayList<InfoDevice> infoDeviceList);

        int onDeviceStatusList(IMobUser user, ArrayList<InfoDeviceStatus> infoDeviceStatusList);
    }

    /**
     * Events of a real-time audio/video session with one device (IMobView).
     */
    public interface IMobViewSink {
        int onVideoData(IMobView view, InfoMediaData infoMediaData);

        int onAudioData(IMobView view, InfoMediaData infoMediaData);

        int onConnect(IMobView view, int type, InfoDevConnectSucc info);

        int onAuthenticate(IMobView view, int code);

        /**
         * Gives both the earlier and the new connection info, so a receiver can compare them in
         * one call.
         */
        int onConnectInfo(IMobView view, InfoDeviceConnect oldInfo, InfoDeviceConnect newInfo);

        int onTrafficStatistics(IMobView view, float fUplink, float fDownlink);

        int onViewError(IMobView view, int errno);

        int onPlayError(IMobView view, int hwEnable, String message);

        int onPlaybackFinished(IMobView view);
    }

    /**
     * Results of the settings requests made through IMobSetup.
     */
    public interface IMobSetupSink {
        int onDeviceInfo(IMobSetup setup, InfoDevice info);

        int onSetupError(IMobSetup setup, int error);

        int onWifiList(IMobSetup setup, ArrayList<InfoWifi> listWifi);

        int onSetPlatformWifi(IMobSetup setup, int ret);

        int onForgetPlatformWifi(IMobSetup setup, int ret);

        int onSetAP(IMobSetup setup, int ret);

        /**
         * All four picture settings come in one call, in the order brightness, contrast, hue,
         * saturation.
         */
        int onGetBCHS(IMobSetup setup, int brightness, int contrast, int hue, int saturation);

        /**
         * Uses short for type and value, where onGetQuality uses int.
         */
        int onGetAudioQuality(IMobSetup setup, short type, short value);

        int onGetQuality(IMobSetup setup, int type, int value);

        int onSetRegisterInfo(IMobSetup setup, int ret);

        int onGetRegisterInfo(IMobSetup setup, String info);

        int onOpenDo(IMobSetup setup, int idx);

        /**
         * The next two methods narrow this down: the days come here, then the hours of day nDay,
         * then the minutes of one hour of that day.
         */
        int onGetDayInfo(IMobSetup setup, ArrayList<Integer> listDay);

        int onGetHourInfo(IMobSetup setup, int nDay, ArrayList<Byte> listHour);

        int onGetMinuteInfo(IMobSetup setup, int nDay, int hour, ArrayList<Byte> listMinute);
    }

    /**
     * Results of the phone registration requests made through IMobRegister.
     */
    public interface IMobRegisterSink {
        int onQueryUser(IMobRegister register, int result);

        int onRegisterError(IMobRegister register, int result);

        int onSetSecret(IMobRegister register, int result);

        int onSmsAuth(IMobRegister register, int result);
    }
}
