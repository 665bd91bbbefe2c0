/*
 * Provides adapter base classes for four DongCallback listener interfaces, so a client subclasses
 * one and overrides only the events it needs. Each optional handler does nothing and returns 0.
 * The handlers left abstract must be written by every subclass: onAuthenticate and onUserError for
 * accounts, onAuthenticate and onViewError for devices, onRegisterError for registration, and
 * onOpenDoor for device settings. The outer class has no members of its own and only groups these
 * nested types.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoDownloadUrl;
import com.melsatra.jnisdk.InfoUser;
import com.melsatra.jnisdk.InfoWifi;

import java.util.ArrayList;

public class AbstractDongCallbackProxy {

	/**
	 * Account-level events such as login elsewhere, alarm stop, calls, device adding, user lists,
	 * tunnel data and naming all fall back to returning 0; only authentication and user errors
	 * must be handled.
	 */
	public static abstract class DongAccountCallbackImp implements
			DongCallback.DongAccountCallback {

		@Override
		public int onNewListInfo() {
			return 0;
		}

		@Override
		public abstract int onAuthenticate(InfoUser user);

		@Override
		public abstract int onUserError(int errorCode);

		@Override
		public int onLoginOtherPlace(String msg) {
			return 0;
		}

		@Override
		public int OnStopAlarm(ArrayList<DeviceInfo> list) {
			return 0;
		}

		@Override
		public int onCall(ArrayList<DeviceInfo> list) {
			return 0;
		}

		@Override
		public int onConnect() {
			return 0;
		}

		@Override
		public int onAddDeviceUser2(int nRet) {
			return 0;
		}

		@Override
		public int onGetDownloadUrls(int nRet, ArrayList<InfoDownloadUrl> urls) {
			return 0;
		}
		
		public int onDelDevice(int nRet){
			return 0;
		}

		public int onAddDevice(int nRet, String deviceSN) {
			return 0;
		}

		@Override
		public int onAddDeviceUser(int nRet, int userId) {
			return 0;
		}

		@Override
		public int onGetDeviceUserInfo(ArrayList<InfoUser> accounts) {
			return 0;
		}

		@Override
		public int onTunnelUnlock(int nRet) {
			return 0;
		}

		@Override
		public int onSdkTunnel(int type, byte[] data) {
			return 0;
		}

		@Override
		public int onSetDeviceName(int nRet) {
			return 0;
		}

		@Override
		public int onIndoorBindDevice(int nRet) {
			return 0;
		}
	}

	/**
	 * Device session base: the authentication result and view errors must be handled, while
	 * connection, playback errors, video success and traffic figures are ignored by default.
	 */
	public static abstract class DongDeviceCallbackImp implements
			DongCallback.DongDeviceCallback {

		@Override
		public int onConnect(int nRet) {
			return 0;
		}

		@Override
		public abstract int onAuthenticate(int nRet);

		@Override
		public abstract int onViewError(int errorCode);

		@Override
		public int onPlayError(int nRet, String nMsg) {
			return 0;
		}

		@Override
		public int onVideoSucc() {
			return 0;
		}

		/**
		 * up and down are passed through as floats with no conversion here.
		 */
		@Override
		public int onTrafficStatistics(float up, float down) {
			return 0;
		}
	}

	/**
	 * Registration base: only onRegisterError is required, and the user query, SMS check and
	 * secret setting results default to 0.
	 */
	public static abstract class DongRegisterCallbackImp implements
			DongCallback.DongRegisterCallback {

		@Override
		public abstract int onRegisterError(int errCode);

		@Override
		public int onQueryUser(int isRegister) {
			return 0;
		}

		@Override
		public int onSmsAuth(int isOK) {
			return 0;
		}

		@Override
		public int onSetSecret(int isOK) {
			return 0;
		}

	}


	/**
	 * Device settings base: only onOpenDoor is required, and Wi-Fi, AP, quality, register info and
	 * BCHS results are ignored by default.
	 */
	public static abstract class DongDeviceSettingCallbackImp implements
			DongCallback.DongDeviceSettingCallback {

		@Override
		public int onSetAP(int isOK) {
			return 0;
		}

		@Override
		public int onForgetPlatformWifi(int isOK) {
			return 0;
		}

		@Override
		public abstract int onOpenDoor(int isOK);

		@Override
		public int onWifiList(ArrayList<InfoWifi> list) {
			return 0;
		}

		@Override
		public int onSetPlatformWifi(int isOK) {
			return 0;
		}

		@Override
		public int onSetupError(int errorCode) {
			return 0;
		}

		@Override
		public int onGetQuality(int isOK) {
			return 0;
		}

		@Override
		public int onGetAudioQuality(short n1) {
			return 0;
		}
		
		public int onGetRegisterInfo(String key){
			return 0;
		}
		
		public int onSetRegisterInfo(int isOK){
			return 0;
		}
		
		public int onGetBCHS(int code){
			return 0;
		}
	}
}
