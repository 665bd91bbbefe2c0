// Stand-in for the vendor BLE SDK's com.mt.sdk.ble.MTBLEDevice: one device seen in a BLE scan,
// with its advertisement record and signal strength.
package com.mt.sdk.ble;

import android.bluetooth.BluetoothDevice;

public class MTBLEDevice {

    public BluetoothDevice mDevice;
    public byte[] mScanRecord;
    public int mRssi;

    public MTBLEDevice(BluetoothDevice device, byte[] scanRecord, int rssi) {
        mDevice = device;
        mScanRecord = scanRecord;
        mRssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    /** Signal strength in dBm (negative; closer is higher). */
    public int getRssi() {
        return mRssi;
    }

    /**
     * The vendor device type from the advertisement: 0 connects without a password, 1 needs the
     * password step (BleDeviceConfigurator, BleParamConfigurator). This stand-in reads no vendor
     * record, so it reports 0.
     */
    public byte getDeviceType() {
        return 0;
    }
}
