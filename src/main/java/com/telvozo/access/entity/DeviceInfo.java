/*
 * Serializable holder for a device ID and name; the ID is stored bare and gets its prefix only
 * when read.
 */
package com.telvozo.access.entity;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public final String TELVOZO = "003";
    public String mDeviceId;
    public String mDeviceName;

    /**
     * 获取带有 "003" 前缀的设备ID
     */
    public String getDeviceId() {
        // A stored "123" is returned as "003123", so passing getDeviceId's result back to
        // setDeviceId would prefix it twice.
        return TELVOZO + mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceName(String name) {
        this.mDeviceName = name;
    }
}
