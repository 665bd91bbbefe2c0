/*
 * Describes one downloadable file from a device: name, room value, size, reason and format codes,
 * time stamp and URL.
 */
package com.melsatra.jnisdk;

import java.io.Serializable;

public class InfoDownloadUrl implements Serializable {

	public static final long serialVersionUID = -3901008564589523121L;
	/** 设备名 */
	public String deviceName;
	public String roomValue;
	/** 文件大小 */
	public int nSize;
	/** 录制原因 */
	public int nRecReason;
	/** 文件格式 */
	public int nFileType;

	/** 时间戳 */
	public String timeStamp;
	/** 下载地址 */
	public String url;

	/**
	 * The REC_REASON_* and RecReason_* constants use separate values, 0 to 3 and then 4, 5 and 10,
	 * so no two reason codes collide.
	 */
	public static final int REC_REASON_UNKNOWN = 0;
	public static final int REC_REASON_UNLOCK_MOB = 1;
	public static final int REC_REASON_UNLOCK_CARD = 2;
	public static final int REC_REASON_UNLOCK_WIFI = 3;

	/**
	 * Format codes are not consecutive: 1 for jpg, then 11 and 12 for the two video formats.
	 */
	public static final int FileType_jpg = 1;
	public static final int FileType_mp4 = 11;
	public static final int FileType_avi = 12;

	public static final int RecReason_Unlock_TmpPwd = 4;
	public static final int RecReason_Unlock_Pwd = 5;
	public static final int RecReason_Call_ing = 10;

	public InfoDownloadUrl(String deviceName, String roomValue, int nSize, int nRecReason, int nFileType, String timeStamp, String url) {
		this.deviceName = deviceName;
		this.roomValue = roomValue;
		this.nSize = nSize;
		this.nRecReason = nRecReason;

		this.nFileType = nFileType;
		this.timeStamp = timeStamp;
		this.url = url;
	}

	/**
	 * Prints only name, room value, URL and format code; size, reason and time stamp are left out,
	 * e.g. (deviceName:d,roomValue:r,url:u,nFileType:11).
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("(");
		builder.append("deviceName:").append(this.deviceName);
		builder.append(",");
		builder.append("roomValue:").append(this.roomValue);
		builder.append(",");
		builder.append("url:").append(this.url);
		builder.append(",");
		builder.append("nFileType:").append(this.nFileType);
		builder.append(")");
		return builder.toString();
	}
}
