/*
 * Write request for one characteristic, tagged WRITECHACT, that hands out its payload through
 * nextChunk in chunks of config.getMaxRetries() bytes; onWriteResult is an empty hook.
 */
package ble.request;

import android.bluetooth.BluetoothGattCharacteristic;
import com.sdk.ble.util.ByteUtils;

public class WriteCharacteristicRequest
  extends BleRequest
{
  public byte[] data;
  public BluetoothGattCharacteristic characteristic;
  public int offset = 0;
  
  public WriteCharacteristicRequest(BluetoothGattCharacteristic ch, byte[] d, RequestConfig config)
  {
      super(RequestType.WRITECHACT, config);
    this.characteristic = ch;
    this.data = d;
  }
  
  public byte[] nextChunk()
  {
    // Returns null for null data or once offset reaches the end, which ends the chunk sequence; an
    // empty array yields null at once.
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
    // Advancing by the chunk length keeps offset equal to data.length after a short final chunk:
    // 45 bytes give chunks of 20, 20 and 5.
    this.offset += chunk.length;
    
    return chunk;
  }
  
  public void onWriteResult(byte[] rs) {}
  
  public BluetoothGattCharacteristic getCharacteristic()
  {
    return this.characteristic;
  }
  
  public void setCharacteristic(BluetoothGattCharacteristic chact)
  {
    this.characteristic = chact;
  }
}
