/*
 * Holds one device group: its ID, parent group ID, sequence number and name, with a toString that
 * prints all four.
 */
package com.melsatra.jnisdk;

import java.io.Serializable;

public class InfoGroup implements Serializable {

	/** 组别ID */
	public int dwGroupID;
	/** 父组别ID */
	public int dwParentID;
	/** 组别序号 */
	public int dwSequence;
	/** 组别名 */
	public String groupName;

	public InfoGroup() {

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("(");
		builder.append("dwGroupID:").append(this.dwGroupID);
		builder.append(",");
		builder.append("dwParentID:").append(this.dwParentID);
		builder.append(",");
		builder.append("dwSequence:").append(this.dwSequence);
		builder.append(",");
		builder.append("groupName:").append(this.groupName);
		builder.append(")");
		return builder.toString();
	}

	public InfoGroup(String name) {
		groupName = name;
	}

	/**
	 * new String(name) makes a separate string and fails with NullPointerException on a null name,
	 * whereas the name-only constructor stores null as given.
	 */
	public InfoGroup(int dwID, int pID, int number, String name) {
		dwGroupID = dwID;
		dwParentID = pID;
		dwSequence = number;
		groupName = new String(name);
	}
}
