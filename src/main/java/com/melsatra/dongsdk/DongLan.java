/*
 * Deprecated facade that builds a DongdongAccount from an account callback. It forwards listener
 * registration, device-list, LAN scan and login, Wi-Fi and password calls to that account's public
 * mDongAccount and mDongDeviceSetting members, returning their results unchanged.
 */
package com.melsatra.dongsdk;

import java.util.ArrayList;

@Deprecated
public class DongLan {

	public DongdongAccount mDongdongAccount;
	
	public DongLan(DongCallback.DongAccountCallback sink){
		mDongdongAccount = new DongdongAccount(sink);
	}
	
	public DongdongAccount getmDongdongAccount() {
		return mDongdongAccount;
	}

	public void registerDongDeviceSettingCallbackListener(DongCallback.DongDeviceSettingCallback sink){
		mDongdongAccount.registerDongDeviceSettingCallbackListener(sink);
	}
	
	public void registerDongAccountCallbackListener(DongCallback.DongAccountCallback sink){
		mDongdongAccount.registerDongAccountCallbackListener(sink);
	}
	
	public void registerDongDeviceCallbackListener(DongCallback.DongDeviceCallback sink){
		mDongdongAccount.registerDongDeviceCallbackListener(sink);
	}
	
	public int requestDeviceList(){
		// Asks the platform through the account, whereas getDeviceList below reads the account's
		// cache and makes no request.
		return mDongdongAccount.mDongAccount.getDeviceListFromPlatform();
	}
	
	public ArrayList<DeviceInfo> getDeviceList(){
		return mDongdongAccount.mDongAccount.getDeviceListFromCache();
	}
	
	public int LanStartScan() {
		return mDongdongAccount.mDongAccount.lanStartScan();
	}

	public int LanFlush() {
		return mDongdongAccount.mDongAccount.lanFlush();
	}

	public int LanStopScan() {
		return mDongdongAccount.mDongAccount.lanStopScan();
	}

	public int LanExploreLogin(int deviceID, String name, String psw) {
		return mDongdongAccount.mDongAccount.lanExploreLogin(deviceID, name, psw);
	}

	public int ForgetPlatformWifi(String ssid, String token, String ed) {
		return mDongdongAccount.mDongDeviceSetting.forgetPlatformWifi(ssid, token, ed);
	}

	public int GetWifiList() {
		return mDongdongAccount.mDongDeviceSetting.getWifiList();
	}

	public int SetDeviceAP(String ssid) {
		// The second argument is always an empty string here, so callers of this facade cannot
		// supply one.
		return mDongdongAccount.mDongDeviceSetting.setDeviceAP(ssid, "");
	}

	public int SetPlatformWifi(String ssid, String pwd, String token, String ed) {
		return mDongdongAccount.mDongDeviceSetting.setPlatformWifi(ssid, pwd, token, ed);
	}

	public int setPassword(String newPsd, String old)
	{
		return mDongdongAccount.mDongDeviceSetting.setPassword(newPsd, old);
	}
	
	public int restartDevice()
	{
		// Sends command code 2 with parameter 0 through the device-setting member; no other system
		// command is exposed by this facade.
		return mDongdongAccount.mDongDeviceSetting.systemCommand((short) 2, 0);
	}
}
