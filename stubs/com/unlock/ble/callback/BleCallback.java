// Stand-in for the unlock BLE SDK's com.unlock.ble.callback.BleCallback: the outcome of a lock
// command.
package com.unlock.ble.callback;

import com.unlock.ble.result.BleException;

public interface BleCallback<T> {
    void onSuccess(T result);

    void onError(BleException exception);
}
