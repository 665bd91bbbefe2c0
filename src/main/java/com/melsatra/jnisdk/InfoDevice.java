/*
 * Carries one device's record: identity (device ID, tid, parent group ID), online flag and status,
 * name, serial number, password bytes, current Wi-Fi name, grouping, alarm and type codes, channel
 * count and a list of room strings. The int and short type fields are documented against the
 * nested enums, which group the allowed codes by kind; the class itself never converts between the
 * numbers and the enums.
 */
package com.melsatra.jnisdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InfoDevice implements Serializable {

	public static final long serialVersionUID = -7060210544600464481L;

	/** 设备ID */
	public int dwDeviceID;
	public int tid;
	/** 组别ID */
	public int dwParentID;
	public int dwStatus;
	public boolean isOnline;
	/** 设备名 */
	public String deviceName;
	/** 设备序列号 */
	public String deviceSerialNO;
	/** 设备密码 */
	public byte[] devicePwd;
	/** 正在连接的wifi名 */
	public String apSSID;
	/** 状态信息 */
	public String statusMsg;
	/** 设备列表分组类型 {@link GroupType_e} */
	public int dwGroupType;
	/** 报警状态 {@link AlarmType_e} */
	public int dwAlarmType;
	/** 设备主类型 {@link DeviceTypeMain_e} */
	public short wDeviceMainType;
	/** 设备子类型 {@link DeviceTypeSub_e} */
	public short wDeviceSubType;
	/** 设备通道数 */
	public int dwCapacity;

	public List<String> mRoomList;

	/**
	 * Sets only the device ID; every other field keeps its default of 0, false or null.
	 */
	public InfoDevice(int mID) {
		dwDeviceID = mID;
	}

	/**
	 * Parameter names do not match the fields they fill: enable sets isOnline, id sets deviceName
	 * and num sets deviceSerialNO; roomlist is stored as the same list object, so later changes to
	 * it show through mRoomList.
	 */
	public InfoDevice(int dwID, int tid, int dwParentID, int dwStatus, boolean enable, String id, String num, byte[] pwd, String ssid, int dwGroupType,
			int dwAlarmType, short wDeviceMainType, short wDeviceSubType, int dwCapacity, String statusMsg, ArrayList<String> roomlist) {
		dwDeviceID = dwID;
		this.tid = tid;
		this.dwParentID = dwParentID;
		this.dwStatus = dwStatus;
		isOnline = enable;
		deviceName = id;
		deviceSerialNO = num;
		devicePwd = pwd;
		apSSID = ssid;
		this.statusMsg = statusMsg;
		this.dwGroupType = dwGroupType;
		this.dwAlarmType = dwAlarmType;
		this.wDeviceMainType = wDeviceMainType;
		this.wDeviceSubType = wDeviceSubType;
		this.dwCapacity = dwCapacity;
		this.mRoomList = roomlist;
	}

	/** 报警物类型 */
	public static enum AlarmType_e {
		AlarmType_NONE, AlarmType_DI1, AlarmType_DI2, AlarmType_DI3, AlarmType_BTNE, AlarmType_BTNB, AlarmType_ONLINE, AlarmType_OFFLINE, AlarmType_CALL,
		AlarmType_BODY
	}

	/** 分组类型 */
	public static enum GroupType_e {
		GroupType_Normal, GroupType_Link
	}

	/** 设备类型:主类型 */
	public static enum DeviceTypeMain_e {
		DeviceTypeMain_GM8126, DeviceTypeMain_AK3918
	}

	/** 设备类型：子类型 */
	public static enum DeviceTypeSub_e {
		DeviceTypeSub_Alarm, DeviceTypeSub_Link, DeviceTypeSub_IPC
	}

	/** 连接类型 */
	public static enum DeviceType {
		SERVER, SERVER_SD, SERVER_NAS, SERVER_NETWORK, SERVER_NVR, LOCAL, LOCAL_SD, LOCAL_NAS, LOCAL_NVR, LOCAL_NETWORK, DIRECT, DIRECT_SD, DIRECT_NAS,
		DIRECT_NVR, DIRECT_NETWORK
	}
}
