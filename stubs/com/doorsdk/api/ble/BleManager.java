// Stand-in for the door-lock BLE SDK's entry point com.doorsdk.api.ble.BleManager. The vendor's
// lock protocol is not available, so no lock is ever in reach: a scan finds nothing and says so
// when it finishes, and an unlock fails. Results come on the main thread; the Bluetooth state is
// the phone's real one.
package com.doorsdk.api.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BleManager {

    public static final int ERR_BLUETOOTH_OFF = -1;
    public static final int ERR_LOCK_NOT_FOUND = -2;

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Looks for door locks nearby. The three int arguments are the vendor's scan options; with no
     * lock in reach they change nothing.
     */
    public static void scanDevices(Context context, int option1, int option2, int option3,
                                   final DoorCallbacks.ScanCallback<Object> callback) {
        final boolean enabled = isBluetoothEnabled(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!enabled) {
                    callback.onError(ERR_BLUETOOTH_OFF, "蓝牙未开启");
                    return;
                }
                callback.onScanFinished();
            }
        });
    }

    public static void unlockDoor(String mac, String pwd, Context context,
                                  final DoorCallbacks.ResultCallback<Object> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERR_LOCK_NOT_FOUND, "未找到门禁设备");
            }
        });
    }
}
