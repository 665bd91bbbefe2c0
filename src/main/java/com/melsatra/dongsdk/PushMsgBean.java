/*
 * Serializable holder for one push message: device id, message text, an int push state and the
 * push time as a string, with plain getters and setters and a toString for logging.
 */
package com.melsatra.dongsdk;

import java.io.Serializable;

public class PushMsgBean implements Serializable {

    public String deviceId;

    public String message;

    public int pushState;

    public String pushTime;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMessage() {
        return message;
    }

    public int getPushState() {
        return pushState;
    }

    public String getPushTime() {
        return pushTime;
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

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    @Override
    public String toString() {
        // Produces text such as (deviceId:D1,message:hi,pushState:0,pushTime:T) with no quoting; a
        // null string field is appended as "null".
        StringBuilder result = new StringBuilder();
        result.append("(");
        result.append("deviceId:");
        result.append(deviceId);
        result.append(",message:");
        result.append(message);
        result.append(",pushState:");
        result.append(pushState);
        result.append(",pushTime:");
        result.append(pushTime);
        result.append(")");

        return result.toString();
    }

}
