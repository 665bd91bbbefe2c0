// Stand-in for the DongDong intercom SDK's native user object (com.melsatra.jnisdk.IMobUser, a JNI
// class of libMobClientSDK, which is not available). There is no intercom server and no device:
// nothing ever connects, every request answers NOT_CONNECTED, the cached lists are empty, and no
// event is ever reported to the sink.
package com.melsatra.jnisdk;

import java.util.ArrayList;

public class IMobUser {

    /** Result of every request: no connection to the intercom platform. */
    public static final int NOT_CONNECTED = -1;

    /** Handle of the native object; 0, since none is ever created. */
    public int mHandle = 0;
    public MobClientSink.IMobUserSink mNativeSink;

    public IMobUser(MobClientSink.IMobUserSink sink) {
        mNativeSink = sink;
    }

    public void setSink(MobClientSink.IMobUserSink sink) {
        mNativeSink = sink;
    }

    public void destroy() {
        mNativeSink = null;
    }

    /**
     * The device and group lists the platform sent; with no platform they are always empty.
     */
    public IMobListCache getListCache() {
        return new IMobListCache() {
            @Override
            public ArrayList<InfoDevice> getDeviceListFromCache(int listType, int groupId, boolean reload) {
                return new ArrayList<InfoDevice>();
            }

            @Override
            public ArrayList<InfoGroup> getGroupListFromCache(int listType, int groupId, boolean reload) {
                return new ArrayList<InfoGroup>();
            }
        };
    }

    public int login(String user, int type, String password, String token, int source, InfoPush push) {
        return NOT_CONNECTED;
    }

    public int directLogin(String url, int type) {
        return NOT_CONNECTED;
    }

    public int getDeviceListFromPlatform() {
        return NOT_CONNECTED;
    }

    public int addDevice(String deviceId, String deviceName, String password) {
        return NOT_CONNECTED;
    }

    public int delDevice(int deviceId, int time) {
        return NOT_CONNECTED;
    }

    public int setDeviceName(int deviceId, String deviceName) {
        return NOT_CONNECTED;
    }

    public int addDeviceUser(String userName, int userType) {
        return NOT_CONNECTED;
    }

    public int addDeviceUser2(String userName, int userType, String phoneNum) {
        return NOT_CONNECTED;
    }

    public int getDeviceUserInfo(int deviceId) {
        return NOT_CONNECTED;
    }

    public int indoorBindDevice(int deviceId, String accountID) {
        return NOT_CONNECTED;
    }

    public int getDownloadUrls(int deviceId) {
        return NOT_CONNECTED;
    }

    public int getDownloadUrlsWithParams(int deviceId, int status, int reserved) {
        return NOT_CONNECTED;
    }

    public int setPushInfo(int type, InfoPush push) {
        return NOT_CONNECTED;
    }

    public int sdkTunnel(int len, byte[] data) {
        return NOT_CONNECTED;
    }

    public int lanExploreStart() {
        return NOT_CONNECTED;
    }

    public int lanExploreStop() {
        return NOT_CONNECTED;
    }

    public int lanExploreFlush() {
        return NOT_CONNECTED;
    }

    public int lanExploreLogin(int deviceId, String deviceName, String password) {
        return NOT_CONNECTED;
    }
}
