/*
 * Request to read one GATT descriptor, tagged READDESCRIPTOR; the descriptor is set at
 * construction and has no setter.
 */
package ble.request;

import android.bluetooth.BluetoothGattDescriptor;

public class ReadDescriptorRequest extends BleRequest {
    public BluetoothGattDescriptor descriptor;

    public ReadDescriptorRequest(BluetoothGattDescriptor d, RequestConfig config) {
        super(RequestType.READDESCRIPTOR, config);
        this.descriptor = d;
    }

    public BluetoothGattDescriptor getDescriptor() {
        return this.descriptor;
    }
}
