// Stand-in for the unlock BLE SDK's com.unlock.ble.result.BleException: why a lock command failed.
package com.unlock.ble.result;

public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }
}
