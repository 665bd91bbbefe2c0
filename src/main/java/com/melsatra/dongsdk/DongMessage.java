/*
 * Deprecated plain holder for a pushed message: the source device ID, the text and the push type,
 * with getters, setters and a one-line toString.
 */
package com.melsatra.dongsdk;

@Deprecated
public class DongMessage {

	public String deviceId;        //消息设备ID
	public String message;         //消息内容
	public int pushState;         //消息推送类型

	public DongMessage(String deviceId, String message, int pushState) {
		this.deviceId = deviceId;
		this.message = message;
		this.pushState = pushState;
		
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getMessage() {
		return message;
	}
	
	public int getPushState() {
		return pushState;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setPushState(int pushState) {
		this.pushState = pushState;
	}	
	
	@Override
	public String toString() {
		// Null fields print as the text null, for example
		// (deviceId:null,pushState:0,message:null).
		return "(deviceId:"+deviceId+",pushState:"+pushState+",message:"+message+")";
	}	
}
