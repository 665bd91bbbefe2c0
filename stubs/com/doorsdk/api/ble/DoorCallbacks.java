// Stand-in for the door-lock BLE SDK's callbacks com.doorsdk.api.ble.DoorCallbacks: the results
// BleManager reports for a scan and for an unlock.
package com.doorsdk.api.ble;

import com.mt.sdk.ble.MTBLEDevice;

public class DoorCallbacks {

    public interface ScanCallback<T> {
        void onDeviceFound(MTBLEDevice device);

        void onScanFinished();

        void onError(int code, String errorMsg);
    }

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(int code, String info);
    }
}
