/*
 * Encodes lock commands into short byte frames with a checksum and hands them to a DoorLockService
 * along with the caller's mac and pass. Each public send method converts its arguments, mostly to
 * BCD, and builds one frame through buildFrame with session 0 and a fixed command code. It then
 * passes a one-frame list to dispatchFrames. dispatchFrames packs the frames, the same command
 * code and the timing fields into a LockCommand and calls gateway.connect with the caller's
 * callback.
 */
package app.ble.doorlock;

import android.content.Context;

import app.ble.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Calendar;

public class LockCommandSender {
    public DoorLockService gateway;
    /**
     * Passed to each LockCommand as its remaining time.
     */
    public final int timeoutMillis = 3000;
    /**
     * Passed as both the retry count and the ack count of each LockCommand.
     */
    public final int intervalMillis = 500;

    public LockCommandSender(Context context) {
        gateway = new DoorLockService(context);
    }

    // Frame layout: 0xAA, length, session, command, data..., checksum
    private byte[] buildFrame(int session, byte cmd, byte[] data) {
        try {
            int dataLen = data == null ? 0 : data.length;
            int totalSize = 1 + 1 + 1 + 1 + dataLen + 1;
            // Frames are capped at 20 bytes, so data may hold at most 15 bytes; longer data
            // returns null, and the send methods then dispatch nothing and never call cb.
            if (totalSize > 20) return null;

            byte[] packet = new byte[totalSize];
            packet[0] = (byte) 0xAA;
            // The length byte leaves out the 0xAA header and the checksum: one data byte makes a
            // 6-byte frame, and this holds 4.
            packet[1] = (byte) (totalSize - 2);
            packet[2] = (byte) session;
            packet[3] = cmd;
            if (data != null) System.arraycopy(data, 0, packet, 4, data.length);
            // Set last because the checksum reads every byte written before it.
            packet[packet.length - 1] = checksum(packet);

            return packet;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void sendSingleByteCommand(String mac, String pass, byte cmd, boolean hasAck, boolean autoClose, ResultCallback<Object> cb) {
        try {
            ArrayList<byte[]> packets = new ArrayList<>();
            // The command becomes the single BCD data byte of a 0x24 frame, so it must be 0 to 99
            // to form two decimal digits.
            byte[] data = new byte[]{toBcdByte(cmd)};
            byte[] packet = buildFrame(0, (byte) 0x24, data);
            if (packet != null) {
                packets.add(packet);
                dispatchFrames(mac, pass, packets, (byte) 0x24, 0, hasAck, autoClose, cb);
            }
        } catch (Exception e) {
        }
    }

    private byte checksum(byte[] frame) {
        byte sum = 0;
        // Sums the length, session, command and data bytes, skipping the header and the checksum
        // slot, with byte arithmetic wrapping modulo 256; for example 04 00 24 12 gives 0x3A.
        for (int i = 1; i < frame.length - 1; i++) sum += frame[i];
        return (byte) (sum & 0xFF);
    }

    private int toBcd(int val) {
        // Valid for 0 to 99: 12 gives 0x10 | 0x02 = 0x12.
        int high = (val / 10 << 4) & 0xF0;
        int low = val % 10 & 0x0F;
        return high | low;
    }

    private byte toBcdByte(byte val) {
        // The mask reads the byte as unsigned 0 to 255 instead of sign-extending it.
        return (byte) toBcd(val & 0xFF);
    }

    private byte[] shortToBytes(short val) {
        byte[] result = new byte[2];
        // Big-endian: the high byte comes first.
        result[0] = (byte) ((val >> 8) & 0xFF);
        result[1] = (byte) (val & 0xFF);
        return result;
    }

    private byte[] toBcdPair(short val) {
        // Zero-padding to four digits splits the value into two BCD bytes, so 1234 gives 0x12,
        // 0x34 and 7 gives 0x00, 0x07; the value must be 0 to 9999.
        String str = String.format("%04d", val);
        String high = str.substring(0, 2);
        String low = str.substring(2, 4);
        return new byte[]{
                (byte) toBcd(Integer.valueOf(high)),
                (byte) toBcd(Integer.valueOf(low))
        };
    }

    private byte[] currentTimeBcd() {
        byte[] result = new byte[6];
        Calendar cal = Calendar.getInstance();
        // The year is kept as two digits past 2000, and the month adds one because Calendar months
        // start at 0.
        result[0] = (byte) toBcd(cal.get(Calendar.YEAR) - 2000);
        result[1] = (byte) toBcd(cal.get(Calendar.MONTH) + 1);
        result[2] = (byte) toBcd(cal.get(Calendar.DAY_OF_MONTH));
        result[3] = (byte) toBcd(cal.get(Calendar.HOUR_OF_DAY));
        result[4] = (byte) toBcd(cal.get(Calendar.MINUTE));
        result[5] = (byte) toBcd(cal.get(Calendar.SECOND));
        return result;
    }

    private void dispatchFrames(String mac, String pass, ArrayList<byte[]> packets, byte command, int version, boolean hasAck, boolean autoClose, ResultCallback<Object> cb) {
        LockCommand cmd = new LockCommand();
        cmd.setPackets(packets);
        cmd.setCommand(command);
        // The version argument is stored as the command's state; every caller here passes 0.
        cmd.setState(version);
        cmd.setRemainingTime(timeoutMillis);
        cmd.setStep(1);
        cmd.setWaitingReply(hasAck);
        cmd.setFinished(autoClose);
        cmd.setRetryCount(intervalMillis);
        cmd.setAckCount(intervalMillis);
        gateway.connect(mac, pass, cmd, cb);
    }

    public void sendConfig(String mac, String pass, byte setting, short val, byte active, boolean hasAck, boolean autoClose, ResultCallback<Object> cb) {
        try {
            ArrayList<byte[]> packets = new ArrayList<>();
            // Layout: setting as BCD at 0, val as two BCD bytes at 1 and 2, active unchanged at 3,
            // current time at 4 to 9, making a 15-byte frame.
            byte[] payload = new byte[10];
            payload[0] = toBcdByte(setting);
            byte[] temp = toBcdPair(val);
            System.arraycopy(temp, 0, payload, 1, temp.length);
            payload[3] = active;
            temp = currentTimeBcd();
            System.arraycopy(temp, 0, payload, 4, temp.length);
            byte[] packet = buildFrame(0, (byte) 0x01, payload);
            if (packet != null) {
                packets.add(packet);
                dispatchFrames(mac, pass, packets, (byte) 0x01, 0, hasAck, autoClose, cb);
            }
        } catch (Exception e) {
            String errorMsg = "e=" + e;
        }
    }

    public void sendTextCommand(String mac, String pass, byte cmd, String txt, boolean hasAck, boolean autoClose, ResultCallback<Object> cb) {
        try {
            ArrayList<byte[]> packets = new ArrayList<>();
            // Nine bytes: the BCD command at 0, then up to 8 text bytes from 1 in the platform
            // default charset; shorter text leaves zero padding, while longer or null text throws
            // and reports failure code 1000 through cb.
            byte[] data = new byte[9];
            data[0] = toBcdByte(cmd);
            byte[] txtBytes = txt.getBytes();
            System.arraycopy(txtBytes, 0, data, 1, txtBytes.length);
            byte[] packet = buildFrame(0, (byte) 0x23, data);
            if (packet != null) {
                packets.add(packet);
                dispatchFrames(mac, pass, packets, (byte) 0x23, 0, hasAck, autoClose, cb);
            }
        } catch (Exception e) {
            cb.onFailure(1000, "操作失败");
        }
    }

    public void sendToggle(String mac, String pass, byte cmd, boolean hasAck, boolean autoClose, ResultCallback<Object> cb) {
        try {
            ArrayList<byte[]> packets = new ArrayList<>();
            // One BCD command byte, sent under code 0x16.
            byte[] packet = buildFrame(0, (byte) 0x16, new byte[]{toBcdByte(cmd)});
            if (packet != null) {
                packets.add(packet);
                dispatchFrames(mac, pass, packets, (byte) 0x16, 0, hasAck, autoClose, cb);
            }
        } catch (Exception e) {
        }
    }

    public void sendByteParamCommand(String mac, String pass, byte cmd, byte param, boolean hasAck, boolean autoClose, ResultCallback<Object> cb) {
        try {
            ArrayList<byte[]> packets = new ArrayList<>();
            // The BCD command byte followed by param unchanged, sent under code 0x27.
            byte[] data = new byte[]{toBcdByte(cmd), param};
            byte[] packet = buildFrame(0, (byte) 0x27, data);
            if (packet != null) {
                packets.add(packet);
                dispatchFrames(mac, pass, packets, (byte) 0x27, 0, hasAck, autoClose, cb);
            }
        } catch (Exception e) {
        }
    }
}
