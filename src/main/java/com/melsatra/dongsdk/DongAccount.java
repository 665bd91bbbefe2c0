/*
 * Offers the account API as a thin layer over a DongAccountBase built with the given callback,
 * which receives the later results. Most methods forward directly and return the base's int
 * status. A few fill in fixed arguments. The unlock and notify status helpers build a payload with
 * Packet and send it to a device through sdkTunnel. The same base object is used until destroy,
 * which finalize also calls when the object is collected.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoGroup;
import com.melsatra.jnisdk.InfoPush;
import com.melsatra.jnisdk.Packet;

import java.util.ArrayList;

public class DongAccount {
	public DongAccountBase mUser = null;

	public DongAccount(DongCallback.DongAccountCallback aCallback) {
		mUser = new DongAccountBase(aCallback);
	}

	public void destroy() {
		mUser.destroy();
	}

	@Override
	public void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// The exception from super.finalize is caught, so destroy still runs if the superclass
		// finalizer throws.
		destroy();
	}

	public void setSink(DongCallback.DongAccountCallback aCb) {
		mUser.setSink(aCb);
	}

	public int login(String aDomain, String aUsername, String aPwd) {
		// Sends an empty first string, serial 0 and the fixed value 2 along with the caller's
		// domain, user name and password. indoorLogin makes the same call but puts the device
		// serial number in place of 0.
		return mUser.login("", 0, aDomain, aUsername, 2, aPwd);
	}

	public int directLogin(String aUserName, int aId) {

		return mUser.directLogin(aUserName, aId);
	}

	public int getDeviceListFromPlatform() {
		return mUser.getDeviceListFromPlatform();

	}

	public ArrayList<DeviceInfo> getDeviceListFromCache() {
		return mUser.getDeviceListFromCache();
	}

	public ArrayList<InfoGroup> getInfoGroupFromCache() {
		return mUser.getInfoGroupFromCache();
	}

	public void setPushInfo(int aUserID, int aPushType, String aToken) {
		// Only the push type and token come from the caller, and the other two InfoPush fields are
		// set to 0.
		InfoPush temp = new InfoPush(0, aPushType, 0, aToken);
		mUser.setPushInfo(aUserID, temp);
	}

	public int lanStartScan() {
		return mUser.lanExploreStart();
	}

	public int lanStopScan() {
		return mUser.lanExploreStop();
	}

	public int lanFlush() {
		return mUser.lanExploreFlush();
	}

	public int lanExploreLogin(int aSerialNo, String aUserName, String aPwd) {
		return mUser.lanExploreLogin(aSerialNo, aUserName, aPwd);
	}

	public int addDevice(String aUniqueID, String aName) {
		// The third argument to the base addDevice is always empty from this method.
		return mUser.addDevice(aUniqueID, aName, "");

	}

	
	public int deleteDevice(int aDeviceID, int aType){
		return mUser.delDevice(aDeviceID,aType);
	}
	
	public int authorizeMyself(String aUserName, int deviceID, String aNote) {
		return mUser.addDeviceUser2(aUserName, deviceID, aNote);

	}

	public int indoorLogin(String aDevUniqueId, String aUniqueID,
			String aPassword, int aSerialNumber) {
		return mUser.login("", aSerialNumber, aDevUniqueId, aUniqueID,
				2, aPassword);
	}

	public int getDownloadUrlsWithParams(int aDeviceID, int aTid, int aFileType) {
		return mUser.getDownloadUrlsWithParams(aDeviceID, aTid, aFileType);
	}

	public int getDownloadUrls(int aDeviceID) {

		return mUser.getDownloadUrls(aDeviceID);

	}

	public void reportNotifyStatus(int aSerialNo, short aMainType, int aStatus) {
		// The int result of sdkTunnel is dropped, so callers get no status from this method.
		byte[] buf = new Packet().packetReportNotifyStatus(aMainType, aStatus);
		sdkTunnel(aSerialNo, buf);
	}

	public int authorize(String aUserName, int aSerialNumber) {
		return mUser.addDeviceUser(aUserName, aSerialNumber);

	}

	public int sdkTunnel(int aSerialNumber, byte[] buf) {
		return mUser.sdkTunnel(aSerialNumber, buf);
	}

	public void unlock(int aSerialNumber) {
		// Uses the same send path as reportNotifyStatus. unlockRandom differs only in building the
		// packet with a pairing ID.
		byte[] buf = new Packet().packetUnlock();
		sdkTunnel(aSerialNumber, buf);
	}

	public void unlockRandom(int aSerialNumber, short aPairingID) {
		byte[] buf = new Packet().packetUnlock(aPairingID);
		sdkTunnel(aSerialNumber, buf);
	}

	/**
	 * Paged form of the cache read: aState, aPageNum and aEndStatus go to the base unchanged.
	 */
	public ArrayList<InfoGroup> getInfoGroupFromCache(int aState, int aPageNum, boolean aEndStatus) {
		return mUser.getInfoGroupFromCache(aState, aPageNum, aEndStatus);
	}

	public int setDeviceName(int mCurrentID, String aName) {
		return mUser.setDeviceName(mCurrentID, aName);
	}

	public int getDeviceAuthorizeAccounts(int deviceId) {
		return mUser.getDeviceUserInfo(deviceId);
	}

	public int indoorBindDevice(int deviceID, String devID) {
		return mUser.indoorBindDevice(deviceID,devID);
	}

}
