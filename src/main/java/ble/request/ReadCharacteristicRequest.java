/*
 * Request to read one GATT characteristic, tagged READCHACT; the value arrives through
 * onReadResult, which does nothing unless overridden.
 */
package ble.request;

import android.bluetooth.BluetoothGattCharacteristic;

public class ReadCharacteristicRequest
        extends BleRequest {
    public BluetoothGattCharacteristic characteristic;

    /**
     * Keeps the characteristic reference as given; setCharacteristic can replace it later.
     */
    public ReadCharacteristicRequest(BluetoothGattCharacteristic bc, RequestConfig config) {
        super(RequestType.READCHACT, config);
        this.characteristic = bc;
    }

    /**
     * 读数据回调
     */
    public void onReadResult(BluetoothGattCharacteristic bc, byte[] data) {

    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return this.characteristic;
    }

    public void setCharacteristic(BluetoothGattCharacteristic chact) {
        this.characteristic = chact;
    }
}
