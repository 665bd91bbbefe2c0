/*
 * Write request tagged WRITECHACTWITHACK that pairs a write characteristic with a notify
 * characteristic and splits its payload into chunks of config.getMaxRetries() bytes. nextChunk
 * walks the payload in order from offset. onWriteResult and onAckData are empty hooks for
 * subclasses.
 */
package ble.request;

import android.bluetooth.BluetoothGattCharacteristic;
import com.sdk.ble.util.ByteUtils;

public class WriteWithAckRequest
  extends BleRequest
{
  public byte[] data;
  public int offset = 0;
  public BluetoothGattCharacteristic writeCharacteristic;
  public BluetoothGattCharacteristic notifyCharacteristic;
  
  public WriteWithAckRequest(BluetoothGattCharacteristic chact1, BluetoothGattCharacteristic chact2, byte[] d, RequestConfig config)
  {
      super(RequestType.WRITECHACTWITHACK, config);
    this.writeCharacteristic = chact1;
    this.notifyCharacteristic = chact2;
    this.data = d;
  }
  
  public byte[] nextChunk()
  {
    // Null data, or an offset at or past the end, yields null and ends the chunk sequence.
    if ((this.data == null) || (this.offset >= this.data.length)) {
      return null;
    }
    byte[] chunk;
    if (this.offset + this.config.getMaxRetries() > this.data.length)
    {
      chunk = new byte[this.data.length - this.offset];
        ByteUtils.copy(this.data, this.offset, chunk, 0, chunk.length);
    }
    else
    {
      chunk = new byte[this.config.getMaxRetries()];
        ByteUtils.copy(this.data, this.offset, chunk, 0, chunk.length);
    }
    // Chunks step the same way as in WriteCharacteristicRequest: 25 bytes at the default size 20
    // give one 20-byte chunk, then 5 bytes, then null.
    this.offset += chunk.length;
    
    return chunk;
  }
  
  public void setWriteCharacteristic(BluetoothGattCharacteristic chact1)
  {
    this.writeCharacteristic = chact1;
  }
  
  public void setNotifyCharacteristic(BluetoothGattCharacteristic chact2)
  {
    this.notifyCharacteristic = chact2;
  }
  
  public void onWriteResult(BluetoothGattCharacteristic chact1, byte[] rs) {}
  
  public void onAckData(byte[] rs) {}
  
  public BluetoothGattCharacteristic getNotifyCharacteristic()
  {
    return this.notifyCharacteristic;
  }
  
  public BluetoothGattCharacteristic getWriteCharacteristic()
  {
    return this.writeCharacteristic;
  }
}
