/*
 * Runs on the connector's handler thread and turns one Lollipop ScanResult into an MTBLEDevice for
 * the scanner's listener.
 */
package app.ble;

import android.bluetooth.le.ScanResult;

import com.mt.sdk.ble.MTBLEDevice;

public class ScanResultTask implements Runnable {

	public final  LollipopScanCallback callback;
	public final  ScanResult result;
	
	public ScanResultTask(LollipopScanCallback callback, ScanResult result) {
		this.callback = callback;
		this.result = result;
	}

	   @Override
	    public void run() {
	        // A result without a scan record passes an empty array, so the device is never built
	        // with a null record.
	        byte[] scanRecord = result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0];
	        callback.scanner.getListener().onDeviceFound(new MTBLEDevice(result.getDevice(), scanRecord, result.getRssi()));
	    }
}
