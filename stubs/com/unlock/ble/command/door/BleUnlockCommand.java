// Stand-in for the unlock BLE SDK's com.unlock.ble.command.door.BleUnlockCommand: an unlock
// command for a door lock with a pin, with its scan and connect time limits. The vendor protocol
// is not available; the command holds its settings and never reaches a lock.
package com.unlock.ble.command.door;

import android.content.Context;

import com.unlock.ble.callback.BleCallback;
import com.unlock.ble.result.BleResult;

public class BleUnlockCommand {

    public BleCallback<BleResult> mCallback;
    public Context mContext;
    public String mDoorPin;
    public int mScanTimeout;
    public int mConnectTimeout;

    public BleUnlockCommand(BleCallback<BleResult> callback, Context context, String doorPin) {
        mCallback = callback;
        mContext = context;
        mDoorPin = doorPin;
    }

    public void setDoorPin(String doorPin) {
        mDoorPin = doorPin;
    }

    public void setScanTimeout(int millis) {
        mScanTimeout = millis;
    }

    public void setConnectTimeout(int millis) {
        mConnectTimeout = millis;
    }

    /** Nothing is running to stop: the command never reaches a lock. */
    public void stop() {
    }
}
