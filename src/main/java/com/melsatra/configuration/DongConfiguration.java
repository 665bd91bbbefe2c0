/*
 * Holds static state shared by the whole process: fixed connection constants, plus the current
 * device list, selected device, user, phone number and an echo canceler switch. clearAllData
 * empties the list before dropping it, so other holders of the same list also see it empty.
 * mStopAcousticEchoCanceler is not reset.
 */
package com.melsatra.configuration;

import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.jnisdk.InfoUser;

import java.util.ArrayList;

public class DongConfiguration {
	public static final int ID = 100663297;
	public static final String DOMAIN = "192.168.68.55";
	public static final String CACHE_NAME = "/DeviceList/";
	public static ArrayList<DeviceInfo> mDeviceInfoList = null;
	public static DeviceInfo mDeviceInfo = null;
	public static InfoUser mUserInfo = null;
	public static String mPhoneNumber = "";
	public static boolean mStopAcousticEchoCanceler = false;

	public static void clearAllData() {
		if (null != mDeviceInfoList) {
			mDeviceInfoList.clear();
			mDeviceInfoList = null;
		}
		if (null != mDeviceInfo) {
			mDeviceInfo = null;
		}
		if (null != mUserInfo) {
			mUserInfo = null;
		}
		if (null != mPhoneNumber) {
			mPhoneNumber = "";
		}
	}
}
