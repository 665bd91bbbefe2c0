/*
 * Carries one legacy scan hit to the connector's handler thread, then wraps the device, raw
 * advertisement record and RSSI into an MTBLEDevice and passes it to the listener from the
 * scanner's latest start.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import com.mt.sdk.ble.MTBLEDevice;

public class DeviceFoundTask implements Runnable {
	public final LegacyScanCallback callback;
	public final BluetoothDevice device;
	public final byte[] scanRecord;
	public final int rssi;

	@SuppressWarnings("deprecation")
	public DeviceFoundTask(LegacyScanCallback callback, BluetoothDevice device,
			byte[] scanRecord, int rssi) {
		this.callback = callback;
		this.device = device;
		this.scanRecord = scanRecord;
		this.rssi = rssi;
	}

	@Override
	public void run() {
		callback.scanner.getListener().onDeviceFound(
				new MTBLEDevice(device, scanRecord, rssi));
	}
}
