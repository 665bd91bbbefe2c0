package com.telvozo.access.interfaces;

/**
 * Result of TelvozoBluetoothOperation.openDoor(cardNo, deviceName, timeout, listener): the device
 * name on success, the device name and an ErrorCode on failure.
 */
public interface TelvozoBluetoothOpenDoorListener {
    void onSuccess(String deviceName);

    /**
     * errorCode comes as a String; compare it as text.
     */
    void onFailure(String deviceName, String errorCode);
}
