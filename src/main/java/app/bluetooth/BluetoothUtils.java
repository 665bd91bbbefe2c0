/*
 * Reports whether the phone has a Bluetooth adapter that is turned on; a missing BluetoothManager
 * or adapter counts as off instead of throwing.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * 蓝牙状态工具类
 */
public class BluetoothUtils {

    /**
     * 手机有蓝牙且已开启
     */
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
