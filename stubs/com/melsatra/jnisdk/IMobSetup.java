// Stand-in for the DongDong intercom SDK's native settings object (com.melsatra.jnisdk.IMobSetup, a
// JNI class of libMobClientSDK, which is not available). No device is ever connected: every
// request answers NOT_CONNECTED and no result is ever reported to the sink.
package com.melsatra.jnisdk;

public class IMobSetup {

    /** Result of every request: no device connected. */
    public static final int NOT_CONNECTED = -1;

    public IMobView mView;
    public MobClientSink.IMobSetupSink mNativeSink;

    public IMobSetup(IMobView view, MobClientSink.IMobSetupSink sink) {
        mView = view;
        mNativeSink = sink;
    }

    public void setSink(MobClientSink.IMobSetupSink sink) {
        mNativeSink = sink;
    }

    public void destroy() {
        mNativeSink = null;
    }

    public int realtimePlayWithChannelId(int channelId, int streamType) {
        return NOT_CONNECTED;
    }

    public int stop(int channelId) {
        return NOT_CONNECTED;
    }

    public int pause() {
        return NOT_CONNECTED;
    }

    public int resume() {
        return NOT_CONNECTED;
    }

    public int seek(int time) {
        return NOT_CONNECTED;
    }

    public int playbackPlay(int channelId) {
        return NOT_CONNECTED;
    }

    public int playMotion(int speed) {
        return NOT_CONNECTED;
    }

    public int playSpeed(byte speed) {
        return NOT_CONNECTED;
    }

    public int getDayInfo() {
        return NOT_CONNECTED;
    }

    public int getHourInfo(int day) {
        return NOT_CONNECTED;
    }

    public int getMinuteInfo(int day, int hour) {
        return NOT_CONNECTED;
    }

    public int systemCommand(short command, int param) {
        return NOT_CONNECTED;
    }

    public int doControl(int type) {
        return NOT_CONNECTED;
    }

    public int getDeviceInfo() {
        return NOT_CONNECTED;
    }

    public int setDeviceName(String name) {
        return NOT_CONNECTED;
    }

    public int setPassword(String newPsd, String old) {
        return NOT_CONNECTED;
    }

    public int getWifiList() {
        return NOT_CONNECTED;
    }

    public int setPlatformWifi(String ssid, String pwd, String token, String ed) {
        return NOT_CONNECTED;
    }

    public int forgetPlatformWifi(String ssid, String token, String ed) {
        return NOT_CONNECTED;
    }

    public int setDeviceAP(String ssid, String ed) {
        return NOT_CONNECTED;
    }

    public int getRegisterInfo() {
        return NOT_CONNECTED;
    }

    public int setRegisterInfo(String info) {
        return NOT_CONNECTED;
    }

    public int getQuality(int value) {
        return NOT_CONNECTED;
    }

    public int setQuality(int type, int value) {
        return NOT_CONNECTED;
    }

    public int getAudioQuality() {
        return NOT_CONNECTED;
    }

    public int setAudioQuality(short type, short value) {
        return NOT_CONNECTED;
    }

    public int getBCHS() {
        return NOT_CONNECTED;
    }

    public int setBCHS(int brightness, int contrast, int hue, int saturation) {
        return NOT_CONNECTED;
    }
}
