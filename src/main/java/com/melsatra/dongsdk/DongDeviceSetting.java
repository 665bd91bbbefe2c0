package com.melsatra.dongsdk;

/**
 * 文件描述：对外接口，设置功能类
 */

public class DongDeviceSetting {

    public DongDeviceSettingBase mSetup;

    public DongDeviceSetting(DongDevice dongDevice, DongCallback.DongDeviceSettingCallback sink) {
        // Shares the native view of an already built DongDevice, so that device must exist first
        // and settings go over the same connection.
        mSetup = new DongDeviceSettingBase(dongDevice.mView.mIMobView, sink);
    }

    /**
     * 设置结果回调
     * @param sink
     */
    public void setSink(DongCallback.DongDeviceSettingCallback sink) {
        mSetup.setSink(sink);
    }

    /**
     * 常用控制命令，根据命令ID给设备发送命令
     * @param iCMD 常用的控制CMD
     * @return
     */
    public int doControl(int iCMD) {
        return mSetup.doControl(iCMD);
    }

    /**
     * 系统控制命令，根据命令ID给设备发控制命令
     * @param sCMD 系统控制CMD
     * @param arg 对应CMD含义
     * @return
     */
    public int systemCommand(short sCMD, int arg) {
        return mSetup.systemCommand(sCMD, arg);
    }

    /**
     * 画质设置
     * @param quality 画质
     * @return
     */
    public int setQuality(int quality) {
        // Channel 0 is always used; other channels cannot be set through this wrapper.
        return mSetup.setQuality(0, quality);
    }

    /**
     * 获取画质
     * @return
     */
    public int getQuality() {
        // Reads the quality of channel 0 only, matching setQuality.
        return mSetup.getQuality(0);
    }

    /**
     * 获取状态信息
     * @return
     */
    public int getRegisterInfo() {
        return mSetup.getRegisterInfo();
    }

    /**
     * 获取当天录像
     *
     * @return
     */
    public int getDayInfo() {
        return mSetup.getDayInfo();
    }

    /**
     * 获取某天小时录像
     * @param hourQuery
     * @return
     */
    public int getHourInfo(int hourQuery) {
        return mSetup.getHourInfo(hourQuery);
    }

    /**
     * 获取某个小时分钟录像
     * @param hourQuery
     * @param minuteOfHourQuery
     * @return
     */
    public int getMinuteInfo(int hourQuery, int minuteOfHourQuery) {
        return mSetup.getMinuteInfo(hourQuery, minuteOfHourQuery);
    }

    /**
     * 播放开关
     * @param nChannelID
     * @return
     */
    public int playbackPlay(int nChannelID) {
        return mSetup.playbackPlay(nChannelID);
    }

    /**
     * 播放视频速度
     * @param speed
     * @return
     */
    public int playSpeed(byte speed) {
        return mSetup.playSpeed(speed);
    }

    /**
     * 播放视频方向
     * @param direct
     * @return
     */
    public int playMotion(int direct) {
        return mSetup.playMotion(direct);
    }

    /**
     * 播放停止
     * @param plateType
     * @return
     */
    public int stop(int plateType) {
        return mSetup.stop(plateType);
    }

    /**
     * 播放暂停
     * @return
     */
    public int pause() {
        return mSetup.pause();
    }

    /**
     * 播放恢复
     * @return
     */
    public int resume() {
        return mSetup.resume();
    }

    /**
     * 播放快进
     * @param playTime
     * @return
     */
    public int seek(int playTime) {
        return mSetup.seek(playTime);
    }

    /**
     * 设置audioQuality 音质设置（类型 0x65）
     *
     * @param audioQuality 音质参数
     */
    public int setAudioQuality(short audioQuality)
    {
        // 0x65 is the fixed type code for audio-quality settings, as the method comment states.
        return mSetup.setAudioQuality((short) 0x65, audioQuality);
    }

    /**
     * 获取audioQuality 音质设置
     */
    public int getAudioQuality()
    {
        return mSetup.getAudioQuality();
    }

    /**
     * 设置设备监听的AP
     * @param strWifiName String类型，设备要监听的AP名称
     * @param strPassword String类型，设备要监听的AP的密码
     */
    public int setDeviceAP(String strWifiName, String strPassword) {
        return mSetup.SetDeviceAP(strWifiName, strPassword);
    }

    /**
     * 给设备起一个名字
     * @param name
     * @return
     */
    public int setDeviceName(String name) {
        return mSetup.setDeviceName(name);
    }

    /**
     * 设置设备登录密码
     * @param password
     * @param repeatPassword
     * @return
     */
    public int setPassword(String password, String repeatPassword) {
        return mSetup.setPassword(password, repeatPassword);
    }

    /**
     * 设置注册信息
     * @param strContent
     * @return
     */
    public int setRegisterInfo(String strContent) {
        return mSetup.setRegisterInfo(strContent);
    }

    /**
     * 遗忘网络
     * @param wifiAPName
     * @param wifiAPSSID
     * @param wifiAPPwd
     * @return
     */
    public int forgetPlatformWifi(String wifiAPName, String wifiAPSSID, String wifiAPPwd) {
        // The SSID and password are passed along with the AP name, not just the name.
        return mSetup.ForgetPlatformWifi(wifiAPName, wifiAPSSID, wifiAPPwd);
    }

    /**
     * 设置平台连接网络
     * @param apName String类型，设备要连接的AP名称
     * @param apSSID String类型，设备要连接的AP的SSID
     * @param apPwd String类型，设备要连接的AP的密码
     * @return
     */
    public int setPlatformWifi(String apName, String apSSID, String apPwd, String apPinCode) {
        // apPinCode is passed straight through along with the name, SSID and password.
        return mSetup.SetPlatformWifi(apName, apSSID, apPwd, apPinCode);
    }

    /**
     * 获取Wifi 列表
     * @return
     */
    public int getWifiList() {
        return mSetup.GetWifiList();
    }

    /**
     * 设置图像亮度，对比度、色度、饱和度固定为50
     * @param brightnessValue 亮度
     * @return
     */
    public int setBCHS(int brightnessValue) {
        // Only brightness can be changed; contrast, hue and saturation are always sent as 50.
        return mSetup.setBCHS(brightnessValue, 50, 50, 50);
    }

    /**
     * 获取图像调节 (对比度、亮度、色度、饱和度）
     * @return
     */
    public int getBCHS() {
        return mSetup.getBCHS();
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Only the settings object is torn down; the shared native view belongs to the DongDevice
        // and is not destroyed here.
        mSetup.destroy();
    }

    /**
     * 按通道实时播放
     * @param channelId 通道ID
     * @param streamType 码流类型
     * @return
     */
    public int realtimePlayWithChannelId(int channelId, int streamType) {
        // streamType chooses the stream of the given channel; values go to the device unchecked.
        return mSetup.realtimePlayWithChannelId(channelId, streamType);
    }
}
