/*
 * Receives legacy LE scan hits on the platform's callback thread and posts each one unchanged as a
 * DeviceFoundTask to the connector's handler, so listener calls happen on that handler's thread.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

@SuppressWarnings("deprecation")
public class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {

	public final BleConnectorBase.LegacyScanner scanner;

	public LegacyScanCallback(BleConnectorBase.LegacyScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void onLeScan(BluetoothDevice device, final int rssi,
			final byte[] record) {
		scanner.getOuter().handler.post(new DeviceFoundTask(this, device,
				record, rssi));

	}

}
