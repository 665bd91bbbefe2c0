/*
 * Serializable app-side copy of an InfoDevice record, with static helpers that test capability and
 * type bits. The constructor copies each field across and renames dwAlarmType to alarmTye and
 * statusMsg to msg. pwd and mRoomList point to the same array and list as the source, so a change
 * made through either object shows in both.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoDevice;

import java.io.Serializable;
import java.util.List;

public class DeviceInfo implements Serializable {

	public static final long serialVersionUID = 4249101758171595187L;
	public String deviceName;
	public String deviceSerialNO;
	public int dwCapacity;
	public int dwDeviceID;
	public byte[] pwd;
	public boolean isOnline;
	public String apSSID;
	public int alarmTye;
	public String msg;
	public int tid;
	public List<String> mRoomList;
	public short wDeviceMainType;
	public short wDeviceSubType;
	public int dwStatus;
	public int dwParentID;

	public DeviceInfo(InfoDevice aDevicInfo) {
		isOnline = aDevicInfo.isOnline;
		deviceName = aDevicInfo.deviceName;
		deviceSerialNO = aDevicInfo.deviceSerialNO;
		dwCapacity = aDevicInfo.dwCapacity;
		dwDeviceID = aDevicInfo.dwDeviceID;
		pwd = aDevicInfo.devicePwd;
		apSSID = aDevicInfo.apSSID;
		alarmTye = aDevicInfo.dwAlarmType;
		msg = aDevicInfo.statusMsg;
		tid = aDevicInfo.tid;
		mRoomList = aDevicInfo.mRoomList;
		wDeviceMainType = aDevicInfo.wDeviceMainType;
		wDeviceSubType = aDevicInfo.wDeviceSubType;
		dwStatus = aDevicInfo.dwStatus;
		dwParentID = aDevicInfo.dwParentID;
	}

	/**
	 * Tests bit aValue of dwCapacity, and a zero capacity always gives false. With aValue 3 the
	 * mask is 1<<3 = 8, and dwCapacity 0x0A gives 0x0A & 8 = 8, so the result is true. Java uses
	 * only the low five bits of the shift count, so aValue 33 tests the same bit as 1.
	 */
	public static boolean isAuthDeviceType(DeviceInfo aInfo, int aValue) {
		boolean t = false;
		if (0 != aInfo.dwCapacity) {
			int temp = 1;
			temp = temp << aValue;
			if ((aInfo.dwCapacity & temp) != 0) {
				t = true;
			}
		}
		return t;
	}

	/**
	 * Tests bit 8 of wDeviceMainType. For 0x0103, shifting right by 8 gives 1 and the result is
	 * true. Sign extension of the short does not change this bit.
	 */
	public static boolean isSupportBluetooth(DeviceInfo aInfo) {
		return 	(( aInfo.wDeviceMainType >> 8) & 0x01)!=0?true:false;
		
	}

	@Override
	public String toString() {
		return "(dwDeviceID:" + dwDeviceID + ",isOnline:" + isOnline
				+ ",deviceName:" + deviceName + ",mRoomList:" + mRoomList
				+ ",dwStatus:" + dwStatus + ",dwParentID:" + dwParentID + ")";
	}

}
