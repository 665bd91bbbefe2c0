/*
 * Request to write one GATT descriptor, tagged WRITEDESCRIPTOR; the descriptor is set at
 * construction and has no setter.
 */
package ble.request;

import android.bluetooth.BluetoothGattDescriptor;

public class WriteDescriptorRequest extends BleRequest {
  public BluetoothGattDescriptor descriptor;
  
  public WriteDescriptorRequest(BluetoothGattDescriptor d, RequestConfig config) {
      super(RequestType.WRITEDESCRIPTOR, config);
    this.descriptor = d;
  }
  
  public BluetoothGattDescriptor getDescriptor() {
    return descriptor;
  }
}
