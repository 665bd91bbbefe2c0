/*
 * Static facade over the SDK's modules: a cloud account, an optional LAN account, a registration
 * module, a device media module and a device settings module, each held in one static field next
 * to the callback it was built with. The modules must be created in order: an account (cloud or
 * LAN) before the device, and the device before the settings, because each one is built on the one
 * before it. Most request methods check that their module exists, return an error code if it does
 * not, and otherwise pass the call through and return its result. The login methods drop the LAN
 * account so that a later device binds to the cloud account, and loginOut tears every module down.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.view.SurfaceView;

import com.kit.util.LogUtil;

import com.melsatra.jnisdk.InfoGroup;
import com.melsatra.viewsdk.SDOperation;

import java.util.ArrayList;

/**
 * All shared state is static, so every caller in the process works with the same module instances,
 * whichever class or instance the call comes from.
 */
public class DongSDKProxy {

    /**
     * Returned by most request methods when the module they need has not been created yet. Some
     * methods return -100 in that case instead, so callers should treat both values as "not
     * ready".
     */
    public static final int DONG_INSTANCE_ERROR = -1000;

    /**
     * The three play types are distinct bits. Their bitwise OR is 1 | 2 | 4 = 7, the value
     * requestStopDeice passes to requestStop.
     */
    public static final int PLAY_TYPE_AUDIO = 1;
    public static final int PLAY_TYPE_VIDEO = 2;
    public static final int PLAY_TYPE_AUDIO_USER = 4;

    /**
     * Cloud-side account. The login methods, and every request method that checks
     * initCompleteDongAccount, work through this instance.
     */
    public static DongAccount mDongAccount; // 用户管理
    /**
     * LAN-side account. While this is non-null, initDongDevice binds the device to it instead of
     * to mDongAccount.
     */
    public static DongAccount mDongAccountLan; // 用户管理
    public static DongRegister mDongRegister; // 注册模块
    /**
     * Media module. It wraps whichever account existed when initDongDevice ran, and
     * mDongDeviceSetting is built on top of it.
     */
    public static DongDevice mDongDevice; // 设备媒体控制
    public static DongDeviceSetting mDongDeviceSetting; // 设备配置相关

    /**
     * Each callback field records the listener last installed on its module. The unRegister
     * methods compare against this field by identity.
     */
    public static DongCallback.DongAccountCallback mDongAccountCallback;
    public static DongCallback.DongAccountCallback mDongAccountLanCallback;
    public static DongCallback.DongRegisterCallback mDongRegisterCallback;
    public static DongCallback.DongDeviceCallback mDongDeviceCallback;
    public static DongCallback.DongDeviceSettingCallback mDongDeviceSettingCallback;

    /**
     * The initComplete checks only test whether the field is non-null. They do not show whether a
     * login or a connection has succeeded.
     */
    public static boolean initCompleteDongAccount() {
        return mDongAccount != null;
    }

    public static boolean initCompleteDongRegister() {
        return mDongRegister != null;
    }

    public static boolean initCompleteDongDevice() {
        return mDongDevice != null;
    }

    public static boolean initCompleteDongDeviceSetting() {
        return mDongDeviceSetting != null;
    }

    /**
     * Any previous account is destroyed before it is replaced, so only one cloud account instance
     * stays live. The callback field is updated first and so matches the new instance.
     */
    public static void initDongAccount(DongCallback.DongAccountCallback dongAccountCallback) {
        mDongAccountCallback = dongAccountCallback;
        if (mDongAccount != null) {
            mDongAccount.destroy();
        }
        mDongAccount = new DongAccount(dongAccountCallback);
    }

    public static boolean initCompleteDongAccountLan(){
        return  mDongAccountLan != null;
    }
    /**
     * Only drops the reference, without calling destroy, so whatever the old LAN instance holds is
     * left to that instance. requestLanLoginOut is the path that calls destroy.
     */
    public static void clearDongAccountLan(){
        mDongAccountLan = null;
    }
    /**
     * Same replace-and-destroy pattern as initDongAccount, applied to the LAN account field and
     * its callback.
     */
    public static void initDongAccountLan(DongCallback.DongAccountCallback dongAccountLanCallback) {
        mDongAccountLanCallback = dongAccountLanCallback;
        if (mDongAccountLan != null) {
            mDongAccountLan.destroy();
        }
        mDongAccountLan = new DongAccount(dongAccountLanCallback);
    }

    /**
     * Builds a new registration module on every call and overwrites the field. The previous
     * instance is not destroyed here.
     */
    public static void intDongRegister(DongCallback.DongRegisterCallback dongRegisterCallback) {
        mDongRegisterCallback = dongRegisterCallback;
        mDongRegister = new DongRegister(dongRegisterCallback);
    }

    /**
     * Needs at least one account. The check only throws when the LAN account is null and the cloud
     * account is also missing, so a LAN-only setup passes without a cloud account.
     */
    public static void initDongDevice(DongCallback.DongDeviceCallback dongDeviceCallback) {
        if(mDongAccountLan == null){
            if (!initCompleteDongAccount()) {
                throw new RuntimeException("please initDongAccount...");
            }
        }
        mDongDeviceCallback = dongDeviceCallback;
        // The old device is destroyed before the new one is built. mDongDeviceSetting is not
        // rebuilt here, so call initDongDeviceSetting again after this.
        if (mDongDevice != null) {
            mDongDevice.destroy();
        }
        // The LAN account wins when both exist. For example, after initDongAccountLan and then
        // initDongDevice, the device talks through mDongAccountLan even if mDongAccount is also
        // set.
        if(mDongAccountLan != null){
            mDongDevice = new DongDevice(mDongAccountLan, dongDeviceCallback);
        }else{
            mDongDevice = new DongDevice(mDongAccount, dongDeviceCallback);
        }

    }

    /**
     * Throws unless initDongDevice has already run, because the settings module is constructed
     * from the current mDongDevice instance.
     */
    public static void initDongDeviceSetting(DongCallback.DongDeviceSettingCallback dongDeviceCallback) {
        if (!initCompleteDongDevice()) {
            throw new RuntimeException("please initDongDevice...");
        }
        mDongDeviceSettingCallback = dongDeviceCallback;
        if (mDongDeviceSetting != null) {
            mDongDeviceSetting.destroy();
        }
        mDongDeviceSetting = new DongDeviceSetting(mDongDevice, dongDeviceCallback);
    }

    /**
     * Does nothing when the module is absent, and in that case the callback field is not updated
     * either. When the module exists, the new listener becomes the module's sink and is recorded
     * for the later identity check.
     */
    public static void registerAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp dongAccountCallback) {
        if (mDongAccount != null) {
            mDongAccountCallback = dongAccountCallback;
            mDongAccount.setSink(dongAccountCallback);
        }
    }

    /**
     * Only clears the sink when the caller passes the same object that was last registered. A
     * stale unregister from an earlier listener therefore leaves a newer one attached. The
     * callback field itself keeps its old value.
     */
    public static void unRegisterAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp dongAccountCallback) {
        if (mDongAccount != null && mDongAccountCallback == dongAccountCallback) {
            mDongAccount.setSink(null);
        }
    }


    /**
     * LAN counterpart of registerAccountCallback, with the same rule: nothing happens unless
     * mDongAccountLan exists.
     */
    public static void registerAccountLanCallback(AbstractDongCallbackProxy.DongAccountCallbackImp dongAccountCallback) {
        if (mDongAccountLan != null) {
            mDongAccountLanCallback = dongAccountCallback;
            mDongAccountLan.setSink(dongAccountCallback);
        }
    }

    /**
     * Same identity rule as unRegisterAccountCallback, applied to the LAN account.
     */
    public static void unRegisterAccountLanCallback(AbstractDongCallbackProxy.DongAccountCallbackImp dongAccountCallback) {
        if (mDongAccountLan != null && mDongAccountLanCallback == dongAccountCallback) {
            mDongAccountLan.setSink(null);
        }
    }

    /**
     * Replaces the registration module's sink only while that module exists.
     */
    public static void registerDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp dongRegisterCallback) {
        if (mDongRegister != null) {
            mDongRegisterCallback = dongRegisterCallback;
            mDongRegister.setSink(dongRegisterCallback);
        }
    }

    /**
     * Clears the registration sink only if the given listener is the one currently recorded.
     */
    public static void unRegisterDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp dongRegisterCallback) {
        if (mDongRegister != null && mDongRegisterCallback == dongRegisterCallback) {
            mDongRegister.setSink(null);
        }
    }

    /**
     * Swaps the device module's listener. A device rebuilt later by initDongDevice gets its
     * callback from that call instead.
     */
    public static void registerDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp dongDeviceCallback) {
        if (mDongDevice != null) {
            mDongDeviceCallback = dongDeviceCallback;
            mDongDevice.setSink(dongDeviceCallback);
        }
    }

    /**
     * Clears the device sink only for the listener that is currently recorded.
     */
    public static void unRegisterDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp dongDeviceCallback) {
        if (mDongDevice != null && mDongDeviceCallback == dongDeviceCallback) {
            mDongDevice.setSink(null);
        }
    }

    /**
     * Swaps the settings module's listener. Nothing changes if the settings module has not been
     * created.
     */
    public static void registerDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp dongDeviceSettingCallback) {
        if (mDongDeviceSetting != null) {
            mDongDeviceSettingCallback = dongDeviceSettingCallback;
            mDongDeviceSetting.setSink(dongDeviceSettingCallback);
        }
    }

    /**
     * Clears the settings sink only for the listener that is currently recorded.
     */
    public static void unRegisterDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp dongDeviceSettingCallback) {
        if (mDongDeviceSetting != null && mDongDeviceSettingCallback == dongDeviceSettingCallback) {
            mDongDeviceSetting.setSink(null);
        }
    }

    /**
     * Clearing the LAN account first makes any initDongDevice that follows this login bind to the
     * cloud account. mDongAccount is used directly with no initialization check, so
     * initDongAccount must have run before this call.
     */
    public static int directLogin(String id, int clickId) {
        if (initCompleteDongAccountLan()) {
            clearDongAccountLan();
            LogUtil.info("DongSDKProxy.clazz--->>>login .... set DongAccountLan is null");
        }
        LogUtil.info("DongSDKProxy.clazz--->>>login ....");
        return mDongAccount.directLogin(id, clickId);
    }

    /**
     * Follows the same LAN-clearing order as directLogin, then passes the fixed string "cid" as
     * the third argument along with the caller's id, token and clickId.
     */
    public static int indoorLogin(String id, String token, int clickId){
        if (initCompleteDongAccountLan()) {
            clearDongAccountLan();
            LogUtil.info("DongSDKProxy.clazz--->>>login .... set DongAccountLan is null");
        }
        LogUtil.info("DongSDKProxy.clazz--->>>login ....");
        return mDongAccount.indoorLogin(id, token, "cid", clickId);
    }

    /**
     * Username and password login, with the same LAN-clearing step and the same "cid" argument as
     * indoorLogin. The result is whatever code the account's login returns.
     */
    public static int login(String username, String password) {
        if (initCompleteDongAccountLan()) {
            clearDongAccountLan();
            LogUtil.info("DongSDKProxy.clazz--->>>login .... set DongAccountLan is null");
        }
        LogUtil.info("DongSDKProxy.clazz--->>>login ....");
        return mDongAccount.login(username, password, "cid");
    }

    /**
     * Destroys and nulls all five modules, so every initComplete check returns false afterwards.
     * Request methods then return error codes or empty lists until the modules are initialized
     * again. The callback fields are left as they were.
     */
    public static void loginOut() {
        if (mDongAccount != null) {
            mDongAccount.destroy();
            mDongAccount = null;
        }
        if (mDongAccountLan != null) {
            mDongAccountLan.destroy();
            mDongAccountLan = null;
        }
        if (mDongDevice != null) {
            mDongDevice.destroy();
            mDongDevice = null;
        }
        if (mDongDeviceSetting != null) {
            mDongDeviceSetting.destroy();
            mDongDeviceSetting = null;
        }
        if (mDongRegister != null) {
            mDongRegister.destroy();
            mDongRegister = null;
        }
        LogUtil.info("DongSDKProxy.clazz--->>>loginOut ....");
    }

    /**
     * The settings calls below follow one pattern: return the error code if mDongDeviceSetting is
     * null, otherwise return the module's own result code unchanged.
     */
    public static int requestGetBCHS() {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.getBCHS();
    }

    public static int requestSetBCHS(int value) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.setBCHS(value);
    }

    /**
     * Starts playback setup on the device module and reports 0 once the call returns, not a result
     * from the device. This overload always passes true as the last argument of initDeviceConfig.
     */
    public static int requestStartPlayDevice(Context context, SurfaceView surfaceView, DeviceInfo deviceInfo) {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.initDeviceConfig(context, surfaceView, deviceInfo, true);
        return 0;
    }

    /**
     * Same as the three-argument overload, but the caller chooses the final realSound flag.
     */
    public static int requestStartPlayDevice(Context context, SurfaceView surfaceView, DeviceInfo deviceInfo, boolean realSound) {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.initDeviceConfig(context, surfaceView, deviceInfo, realSound);
        return 0;
    }

    /**
     * Returns -100 rather than DONG_INSTANCE_ERROR when the settings module is missing.
     */
    public static int requestGetRegisterInfo() {
        if (!initCompleteDongDeviceSetting()) {
            return -100;
        }
        return mDongDeviceSetting.getRegisterInfo();
    }

    public static int requestSetRegisterInfo(String name) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.setRegisterInfo(name);
    }

    /**
     * Without an argument, this sends doControl(1).
     */
    public static int requestDOControl() {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.doControl(1);
    }

    public static int requestDOControl(int value) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.doControl(value);
    }

    /**
     * mediaType is passed straight to the settings module. requestStopDeice calls this with 7, the
     * OR of the three PLAY_TYPE bits.
     */
    public static int requestStop(int mediaType) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.stop(mediaType);
    }

    /**
     * Returns silently unless both the device and the settings module exist. The order matters:
     * the stop is sent while the settings module is still alive, then device playback stops, echo
     * cancellation is released, and both modules are destroyed and nulled. After this,
     * initDongDevice and then initDongDeviceSetting are needed again before playing.
     */
    public static void requestStopDeice() {
        if (!initCompleteDongDevice()) {
            return;
        }
        if (!initCompleteDongDeviceSetting()) {
            return;
        }
        requestStop(7);
        mDongDevice.stopDevice();
        mDongDevice.releaseTheEchoCancellation();
        mDongDevice.destroy();
        mDongDeviceSetting.destroy();
        mDongDevice = null;
        mDongDeviceSetting = null;
    }

    /**
     * This call, requestSetQuality, requestPause, requestSeek and requestSetAudioQuality all
     * return -100 when the settings module is missing.
     */
    public static int requestGetQuality() {
        if (!initCompleteDongDeviceSetting()) {
            return -100;
        }
        return mDongDeviceSetting.getQuality();
    }

    public static int requestSetQuality(int name) {
        if (!initCompleteDongDeviceSetting()) {
            return -100;
        }
        return mDongDeviceSetting.setQuality(name);
    }

    public static int requestSetDeviceAP(String key, String name) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.setDeviceAP(key, name);
    }

    public static int requestForgetPlatformWifi(String key, String name, String mode) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.forgetPlatformWifi(key, name, mode);
    }

    /**
     * All four strings are forwarded unchanged, and the settings module's return code is passed
     * back as is.
     */
    public static int requestSetPlatformWifi(String key, String password, String security, String mode) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.setPlatformWifi(key, password, security, mode);
    }

    public static int requestGetWifiList() {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.getWifiList();
    }

    public static int requestSetPassword(String name, String newPass) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.setPassword(name, newPass);
    }

    public static int requestPause() {
        if (!initCompleteDongDeviceSetting()) {
            return -100;
        }
        return mDongDeviceSetting.pause();
    }

    public static int requestResume() {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.resume();
    }

    public static int requestSeek(int position) {
        if (!initCompleteDongDeviceSetting()) {
            return -100;
        }
        return mDongDeviceSetting.seek(position);
    }

    public static int requestSetDeviceName(String name) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.setDeviceName(name);
    }

    /**
     * This overload goes through the account rather than the settings module, so it works without
     * an open device as long as mDongAccount exists.
     */
    public static int requestSetDeviceName(int type, String name) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.setDeviceName(type, name);
    }

    /**
     * Returns a fresh empty list when there is no account, so callers can iterate without a null
     * check.
     */
    public static ArrayList<InfoGroup> requestGetInfoGroupFromCache() {
        if (!initCompleteDongAccount()) {
            return new ArrayList<>();
        }
        return mDongAccount.getInfoGroupFromCache();
    }

    /**
     * Filtered cache lookup. If the account is missing, it returns an empty list, just like the
     * unfiltered version.
     */
    public static ArrayList<InfoGroup> requestGetInfoGroupFromCache(int deviceId, int channelId, boolean isAlarmPic) {
        if (!initCompleteDongAccount()) {
            return new ArrayList<>();
        }
        return mDongAccount.getInfoGroupFromCache(deviceId, channelId, isAlarmPic);
    }

    public static int requestGetAudioQuality() {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.getAudioQuality();
    }

    /**
     * Reads the cached device list from the LAN account. It returns an empty list when there is no
     * LAN account, including after any login method has cleared it.
     */
    public static ArrayList<DeviceInfo> requestLanGetDeviceListFromCache() {
        if (!initCompleteDongAccountLan()) {
            return new ArrayList<>();
        }
        return mDongAccountLan.getDeviceListFromCache();
    }

    /**
     * Reads the cached device list from the cloud account, or returns an empty list when there is
     * no account.
     */
    public static ArrayList<DeviceInfo> requestGetDeviceListFromCache() {
        if (!initCompleteDongAccount()) {
            return new ArrayList<>();
        }
        return mDongAccount.getDeviceListFromCache();
    }

    /**
     * The three registration calls need only intDongRegister to have run; they do not need an
     * account or a device.
     */
    public static int requestSmsAuth(String mobile, String code) {
        if (!initCompleteDongRegister()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongRegister.smsAuth(mobile, code);
    }

    public static int requestSetSecret(String secret, String newSecret) {
        if (!initCompleteDongRegister()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongRegister.setSecret(secret, newSecret);
    }

    public static int requestQueryUser(String userInfo) {
        if (!initCompleteDongRegister()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongRegister.queryUser(userInfo);
    }

    public static int requestSetAudioQuality(short quality) {
        if (!initCompleteDongDeviceSetting()) {
            return -100;
        }
        return mDongDeviceSetting.setAudioQuality(quality);
    }

    /**
     * The phone audio and record toggles below are void on the device module, so 0 only means the
     * module existed and the call returned without an exception.
     */
    public static int requestOpenPhoneSound() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.openPhoneSound();
        return 0;
    }

    public static int requestOpenPhoneMic() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.openPhoneMic();
        return 0;
    }

    public static int requestReleaseAudio() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.releaseAudio();
        return 0;
    }

    public static int requestClosePhoneSound() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.closePhoneSound();
        return 0;
    }

    public static int requestClosePhoneMic() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.closePhoneMic();
        return 0;
    }

    /**
     * The account requests below return the account module's own code. Results of the platform
     * request, if any, arrive through the account's sink rather than through this return value.
     */
    public static int requestGetDeviceListFromPlatform() {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.getDeviceListFromPlatform();
    }

    public static int requestGetDownloadUrls(int deviceId) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.getDownloadUrls(deviceId);
    }

    public static int requestGetDownloadUrlsWithParams(int deviceId, int type, int pageIndex) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.getDownloadUrlsWithParams(deviceId, type, pageIndex);
    }

    public static int requestAddDevice(String code, String name) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.addDevice(code, name);
    }

    public static int requestDeleteDevice(int index, int id) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.deleteDevice(index, id);
    }

    /**
     * unlock has no result code, so 0 means only that the request was handed to the account.
     */
    public static int requestUnlock(int id_link) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongAccount.unlock(id_link);
        return 0;
    }

    public static int requestUnlockRandom(int id, short sync) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongAccount.unlockRandom(id, sync);
        return 0;
    }

    public static int requestIndoorBindDevice(int id_link, String deviceId) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.indoorBindDevice(id_link, deviceId);
    }

    public static int requestAuthorize(String name, int deviceId) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.authorize(name, deviceId);
    }

    public static int requestGetDeviceAuthorizeAccounts(int deviceId) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.getDeviceAuthorizeAccounts(deviceId);
    }

    /**
     * Returns 0 after forwarding, whatever happens inside reportNotifyStatus.
     */
    public static int requestReportNotifyStatus(int opWifi, short reserve, int deviceId) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongAccount.reportNotifyStatus(opWifi, reserve, deviceId);
        return 0;
    }

    /**
     * The log line runs before the check, so an attempt made with no account is still logged, with
     * mDongAccount printed as null.
     */
    public static int requestSetPushInfo(int int1, int int2, String token) {
        LogUtil.info("DongSDKProxy.class->requestSetPushInfo()->mDongAccount:" + mDongAccount + ",type:" + int1 + ",pushType:" + int2);
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }

        mDongAccount.setPushInfo(int1, int2, token);
        return 0;
    }

    /**
     * Passes opcode and num unchanged to the settings module and returns its result code.
     */
    public static int requestSystemCommand(short opcode, int num) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.systemCommand(opcode, num);
    }

    /**
     * Reads the size of the current video from the device module, or returns DONG_INSTANCE_ERROR
     * when there is no device.
     */
    public static int requestGetVideoHight() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDevice.getVideoHight();

    }

    public static int requestGetVideoWidth() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDevice.getVideoWidth();
    }

    /**
     * Kept for older callers. It is the same as requestRealtimePlayWithChannelId with stream fixed
     * to 0.
     */
    @Deprecated
    public static int requestRealtimePlay(int mWifiManagerstate) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.realtimePlayWithChannelId(mWifiManagerstate,0);
    }

    public static int requestRealtimePlayWithChannelId(int mWifiManagerstate, int stream) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.realtimePlayWithChannelId(mWifiManagerstate,stream);
    }

    /**
     * Forwards the byte array to the account module with arg1 and returns the account's result
     * code.
     */
    public static int requestSdkTunnel(int arg1, byte[] arg2) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.sdkTunnel(arg1, arg2);
    }

    /**
     * Runs against the LAN account only. It returns DONG_INSTANCE_ERROR after a cloud login has
     * cleared that account.
     */
    public static int requestLanAddDevice(String code, String name) {
        if (!initCompleteDongAccountLan()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccountLan.addDevice(code, name);
    }

    public static int requestLanDeviceListFromPlatform() {
        if (!initCompleteDongAccountLan()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccountLan.getDeviceListFromPlatform();
    }

    /**
     * Unlike the other LAN calls, this one has no initialization check, so mDongAccountLan must
     * exist before it is called.
     */
    public static int requestLanExploreLogin(int deviceId, String id, String token) {
        return mDongAccountLan.lanExploreLogin(deviceId, id, token);
    }

    public static int requestLanFlush() {
        if (!initCompleteDongAccountLan()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccountLan.lanFlush();
    }
    /**
     * Destroys and nulls the LAN account, so a later initDongDevice falls back to the cloud
     * account.
     */
    public static void requestLanLoginOut() {
        if (mDongAccountLan != null) {
            mDongAccountLan.destroy();
            mDongAccountLan = null;
        }
    }
    /**
     * Scan start and stop go through the LAN account and return its result code, or
     * DONG_INSTANCE_ERROR when there is no LAN account.
     */
    public static int requestLanStartScan() {
        if (!initCompleteDongAccountLan()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccountLan.lanStartScan();
    }

    public static int requestLanStopScan() {
        if (!initCompleteDongAccountLan()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccountLan.lanStopScan();
    }

    /**
     * Forwards uid, id and token to the cloud account.
     */
    public static int requestAuthorizeMyself(String uid, int id, String token) {
        if (!initCompleteDongAccount()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongAccount.authorizeMyself(uid, id, token);
    }

    public static int requestCloseRecord() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.closeRecord();
        return 0;
    }

    public static int requestOpenRecord() {
        if (!initCompleteDongDevice()) {
            return DONG_INSTANCE_ERROR;
        }
        mDongDevice.openRecord();
        return 0;
    }

    /**
     * Uses the device's current frame, fetched with getBitmap(false), and returns the string
     * produced by SDOperation.captureAccess. Any exception is caught and null is returned,
     * including one thrown when mDongDevice or deviceInfo is null.
     */
    public static String requestTakePicture(String type, DeviceInfo deviceInfo) {
        try {
            String ss = SDOperation.captureAccess(type, deviceInfo.deviceSerialNO, mDongDevice.getBitmap(false));
            LogUtil.info("DongSDKProxy.clazz--->>> requestTakePicture access:" + ss);
            return ss;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Same flow as requestTakePicture, but it fetches the frame with getBitmap(true) and uses
     * captureOnePicture. It returns null on any exception.
     */
    public static String requestTakeOnePicture(String type, DeviceInfo deviceInfo) {
        try {
            String oneOne = SDOperation.captureOnePicture(type, deviceInfo.deviceSerialNO, mDongDevice.getBitmap(true));
            return oneOne;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    // ===================回放===========================

    public int playSpeed(byte playback) {
        // The playback methods from here on are instance methods, so callers need a DongSDKProxy
        // object. They still act on the shared static settings module.
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.playSpeed(playback);
    }

    public int requestGetDayInfo() {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.getDayInfo();
    }
    /**
     * Forwards the playback value to the settings module's playMotion.
     */
    public int requestPlayMotion(int playback) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.playMotion(playback);
    }
    public int requestGetHourInfo(int playback) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.getHourInfo(playback);
    }

    /**
     * Both ints are passed in the same order to getMinuteInfo.
     */
    public int requestGetMinuteInfo(int playback, int playback0) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.getMinuteInfo(playback, playback0);
    }

    /**
     * Starts playback of the given value through the settings module and returns its code, or
     * DONG_INSTANCE_ERROR when there is no settings module.
     */
    public int requestPlaybackPlay(int playback) {
        if (!initCompleteDongDeviceSetting()) {
            return DONG_INSTANCE_ERROR;
        }
        return mDongDeviceSetting.playbackPlay(playback);
    }

}
