/*
 * Deprecated facade that builds a DongAccount, a DongDevice on top of that account and a
 * DongDeviceSetting on top of that device, then forwards each call to one of the three. Login,
 * device-list, authorization and tunnel calls go to mDongAccount; mic, sound and record calls go
 * to mDongDevice; quality, playback and stop calls go to mDongDeviceSetting. startPlayDevice
 * replaces the device and setting objects, and stopDeice tears them down. The register methods
 * store each sink and push it into the live object.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.view.SurfaceView;

import com.melsatra.viewsdk.SDOperation;

import java.io.IOException;
import java.util.ArrayList;

@Deprecated
public class DongdongAccount {
    public DongAccount mDongAccount = null;
    public DongDevice mDongDevice = null;
    public DongDeviceSetting mDongDeviceSetting = null;
    /**
     * Sinks are kept in fields so that startPlayDevice can hand the current ones to the new device
     * and setting objects it creates.
     */
    public DongCallback.DongAccountCallback mDongAccountSink = null;
    public DongCallback.DongDeviceCallback mDongDeviceSink = null;
    public DongCallback.DongDeviceSettingCallback mDongDeviceSettingSink = null;
    public DeviceInfo mDeviceInfo = null;

    /**
     * Builds the chain in dependency order: account, then device over the account, then setting
     * over the device. The device and setting sinks are still null at this point and only reach
     * those objects through the register methods.
     */
    public DongdongAccount(DongCallback.DongAccountCallback accountCallback){
        mDongAccountSink = accountCallback;
        mDongAccount = new DongAccount(mDongAccountSink);
        mDongDevice = new DongDevice(mDongAccount, mDongDeviceSink);
        mDongDeviceSetting = new DongDeviceSetting(mDongDevice, mDongDeviceSettingSink);
    }

    public int GetAudioQuality(){
        return mDongDeviceSetting.getAudioQuality();
    }

    public int GetBCHS(){
        return mDongDeviceSetting.getBCHS();
    }

    public int GetQuality(){
        return mDongDeviceSetting.getQuality();
    }

    public int GetRegisterInfo(){
        return mDongDeviceSetting.getRegisterInfo();
    }

    public int SetAudioQuality(short quality){
        return mDongDeviceSetting.setAudioQuality(quality);
    }

    public int SetBCHS(int bchs){
        return mDongDeviceSetting.setBCHS(bchs);
    }

    public int SetQuality(int quality){
        return mDongDeviceSetting.setQuality(quality);
    }

    public int SetRegisterInfo(String registerInfo)
    {
        return mDongDeviceSetting.setRegisterInfo(registerInfo);
    }

    public int addDevice(String deviceSerial,String deviceName){
        return mDongAccount.addDevice(deviceSerial,deviceName);
    }

    public int authorize(String account,int deviceId){
        return mDongAccount.authorize(account,deviceId);
    }

    public int authorizeMyself(String account,int deviceId,String extra){
        return mDongAccount.authorizeMyself(account,deviceId,extra);
    }

    public void closePhoneMic(){
        mDongDevice.closePhoneMic();
    }

    public void closePhoneSound(){
        mDongDevice.closePhoneSound();
    }

    public void closeRecord(){
        mDongDevice.closeRecord();
    }

    public int deleteDevice(int deviceId,int userId){
        return mDongAccount.deleteDevice(deviceId,userId);
    }

    public int getDeviceAuthorizeAccounts(int deviceId){
        return mDongAccount.getDeviceAuthorizeAccounts(deviceId);
    }

    public ArrayList<DeviceInfo>getDeviceList(){
        // Reads the cached list without contacting the platform; requestDeviceList is the call
        // that fetches from the platform.
        return mDongAccount.getDeviceListFromCache();
    }

    public int getDownloadUrls(int type){
        return mDongAccount.getDownloadUrls(type);
    }

    public int lockControl(){
        return mDongDeviceSetting.doControl(1);
    }

    public void lockControlEx(int deviceId){
        // Unlike lockControl, this goes through the account object by device id and returns no
        // result.
        mDongAccount.unlock(deviceId);
    }

    public int login(String userName,String password){
        // The third login argument is always the fixed string "cid".
        return mDongAccount.login(userName, password, "cid");
    }

    public void loginOut(){
        // Only the account object is destroyed here; the device and setting objects are released
        // by stopDeice.
        mDongAccount.destroy();
    }

    public void openPhoneMic(){mDongDevice.openPhoneMic();}

    public void openPhoneSound(){
        mDongDevice.openPhoneSound();
    }

    public void openRecord(){
        mDongDevice.openRecord();
    }

    public int realtimePlay(int playType){
        // Always uses channel 0; playType is passed through unchanged.
        return mDongDeviceSetting.realtimePlayWithChannelId(playType, 0);
    }

    public void registerDongAccountCallbackListener(DongCallback.DongAccountCallback sink){
        mDongAccountSink = sink;
        mDongAccount.setSink(mDongAccountSink);
    }

    public void registerDongDeviceCallbackListener(DongCallback.DongDeviceCallback sink){
        // Kept in the field so that a later startPlayDevice passes this sink to the new
        // DongDevice.
        mDongDeviceSink = sink;
        mDongDevice.setSink(mDongDeviceSink);
    }

    public void registerDongDeviceSettingCallbackListener(DongCallback.DongDeviceSettingCallback sink){
        mDongDeviceSettingSink = sink;
        mDongDeviceSetting.setSink(mDongDeviceSettingSink);
    }

    public void releaseAudio(){
        mDongDevice.releaseAudio();
    }

    public int requestDeviceList(){
        return mDongAccount.getDeviceListFromPlatform();
    }

    public int setDeviceName(int deviceId,String name){
        return mDongAccount.setDeviceName(deviceId,name);
    }

    public int setSdkTunnel(int deviceId,byte[] data){
        return mDongAccount.sdkTunnel(deviceId,data);
    }

    public void startPlayDevice(Context context, SurfaceView surfaceView, DeviceInfo deviceInfo){
        // Each call creates a new device and setting pair bound to the current sinks; the previous
        // pair is not destroyed here.
        mDongDevice = new DongDevice(mDongAccount,mDongDeviceSink);
        mDongDeviceSetting = new DongDeviceSetting(mDongDevice,mDongDeviceSettingSink);
        mDongDevice.initDeviceConfig(context, surfaceView, deviceInfo,true);
        // Stored only after initDeviceConfig returns; takePicture checks it for null and reads the
        // serial number from it.
        mDeviceInfo = deviceInfo;
    }

    public int stop(int type){
        return mDongDeviceSetting.stop(type);
    }
    public void stopDeice(){
        // Stops the device and runs the setting-level stop(7) before releasing echo cancellation,
        // then destroys the device before the setting; both objects stay referenced until the next
        // startPlayDevice replaces them.
        mDongDevice.stopDevice();
        stop(7);
        mDongDevice.releaseTheEchoCancellation();
        mDongDevice.destroy();
        mDongDeviceSetting.destroy();
    }

    public String takePicture(String sdCardPath){
        // Without a played device there is no serial number to pass, so null is returned.
        if(mDeviceInfo == null){
            return null;
        }
        try {
            // Takes the current frame from getBitmap(false) and passes it with the serial number
            // to SDOperation.captureAccess, whose result string is returned.
            return SDOperation.captureAccess(sdCardPath, mDeviceInfo.deviceSerialNO, mDongDevice.getBitmap(false));
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }
    }
}
