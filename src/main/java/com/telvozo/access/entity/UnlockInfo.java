/*
 * Serializable holder for one unlock credential: a long card ID, a device name, a byte use type
 * defaulting to 1, a list of DeviceInfo entries, and a TelvozoGateInfo that stays null until set.
 */
package com.telvozo.access.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnlockInfo implements Serializable {

    public long mCardId;
    public String mDeviceName;
    public byte mUseType = 1;
    public List<DeviceInfo> mRightDevcies = new ArrayList<>();
    public TelvozoGateInfo mGateInfo = null;

    public long getCardId() {
        return mCardId;
    }

    public TelvozoGateInfo getGateInfo() {
        return mGateInfo;
    }

    public List<DeviceInfo> getRightDevcies() {
        return mRightDevcies;
    }

    public byte getUseType() {
        return mUseType;
    }

    public void setCardId(long cardId) {
        this.mCardId = cardId;
    }

    public void setGateInfo(TelvozoGateInfo gateInfo) {
        this.mGateInfo = gateInfo;
    }

    /**
     * Stores the given list reference rather than copying it, so later changes to the caller's
     * list show through getRightDevcies.
     */
    public void setRightDevices(List<DeviceInfo> deviceList) {
        this.mRightDevcies = deviceList;
    }

    public void setUseType(byte useType) {
        this.mUseType = useType;
    }
}
