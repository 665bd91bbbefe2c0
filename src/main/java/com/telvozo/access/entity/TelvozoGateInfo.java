package com.telvozo.access.entity;

import java.io.Serializable;

/**
 * A door found in range: its id (from the card's device list), its BLE name and the MAC address
 * to connect to.
 */
public class TelvozoGateInfo implements Serializable {
    /**
     * Serializable, so it can travel in an Intent or Bundle. All three fields are Strings and stay
     * null until set.
     */
    public String mId;
    public String mName;
    public String mMacAddress;

    public String getId() {
        return mId;
    }

    public String getMacAddress() {
        return mMacAddress;
    }

    public String getName() {
        return mName;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setMacAddress(String macAddress) {
        this.mMacAddress = macAddress;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
