/*
 * Splits a byte array into packets of config.getMaxRetries() bytes for a SENDBIGDATAS transfer. It
 * precomputes a one-byte additive checksum and the packet count. Callers pull packets in order
 * through nextPacket, which advances sentIndex; onProgress is an empty hook.
 */
package ble.request;

import android.bluetooth.BluetoothGattCharacteristic;
import com.sdk.ble.util.ByteUtils;

public class SendBigDataRequest
        extends BleRequest {
    public byte[] data;//要发送的数据
    public int packetCount = 0;//包数
    public byte checksum = 0;//校验
    public BluetoothGattCharacteristic writeCharacteristic;//写特征
    public BluetoothGattCharacteristic notifyCharacteristic;//读特征
    public int sentIndex = 0;// 已发送包数

    public void onProgress(int symbol) {

    }

    public SendBigDataRequest(byte[] data, BluetoothGattCharacteristic chact1, BluetoothGattCharacteristic chact2, RequestConfig config) {
        super(RequestType.SENDBIGDATAS, config);

        this.data = data;
        this.writeCharacteristic = chact1;
        this.notifyCharacteristic = chact2;

        // Sums every byte into a signed byte, so the total wraps modulo 256: 0x7F plus 0x01 gives
        // -128. This matches computeChecksum for the same array.
        byte sum = 0;
        for (byte datum : data) {
            sum += datum;
        }
        this.checksum = sum;

        // Ceiling division: 45 bytes at the default size 20 give 2 full packets plus 1 for the
        // 5-byte remainder, so 3.
        this.packetCount = (data.length / config.getMaxRetries());
        if (data.length % config.getMaxRetries() != 0) {
            this.packetCount += 1;
        }
    }

    /**
     * Returns 0 for null, the same value an empty array gives.
     */
    public static byte computeChecksum(byte[] datas) {
        if (datas == null) {
            return 0;
        }

        byte sum = 0;
        for (byte data : datas) {
            sum += data;
        }
        return sum;
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic chact) {
        this.writeCharacteristic = chact;
    }

    public int getPacketCount() {
        return this.packetCount;
    }

    public byte getChecksum() {
        return this.checksum;
    }

    public byte[] nextPacket() {
        byte[] packet;
        // Byte offset of the next packet: after 2 packets of size 20 this is 40.
        int point = (this.sentIndex * this.config.getMaxRetries());
        if ((this.data == null) || (point >= this.data.length)) {
            System.out.println("point->" + point + "    datas.length->" + this.data.length);

            return null;
        }

        // The last packet may be short: with 45 bytes and point 40, only 5 bytes are copied.
        if (point + this.config.getMaxRetries() > this.data.length) {
            packet = new byte[this.data.length - point];
            ByteUtils.copy(this.data, point , packet, 0, packet.length);
        } else {
            packet = new byte[this.config.getMaxRetries()];
            ByteUtils.copy(this.data, point, packet, 0, packet.length);
        }

        // Advanced only when a packet is returned, so sentIndex counts the packets handed out and
        // equals packetCount once the data is exhausted, provided the size has not changed.
        this.sentIndex += 1;

        return packet;
    }

    public BluetoothGattCharacteristic getNotifyCharacteristic() {
        return this.notifyCharacteristic;
    }

    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return this.writeCharacteristic;
    }

    public int getSentIndex() {
        return this.sentIndex;
    }

    public void setNotifyCharacteristic(BluetoothGattCharacteristic chact) {
        this.notifyCharacteristic = chact;
    }
}
