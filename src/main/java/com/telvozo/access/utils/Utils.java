/*
 * Byte-level helpers for the frame builders: hex text to and from bytes, fixed-size integers to
 * and from byte arrays, an 8-byte address-plus-type layout and a six-byte encoding of a timestamp.
 * Each overload that omits the ByteOrder argument passes DEFAULT_BYTEORDER, which is
 * little-endian, so the protocol head and card ID get little-endian values.
 */
package com.telvozo.access.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    public static final ByteOrder DEFAULT_BYTEORDER = ByteOrder.LITTLE_ENDIAN;

    public static String bytesToHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        int j = data.length;
        for (int i = 0; i < j; i++) {
            byte b = data[i];
            // %02X on a Byte prints its unsigned value, so -1 gives "FF".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Lowercase, with the separator after every byte including the last: {0x0A, 0xFF} with ':'
     * gives "0a:ff:".
     */
    public static String bytesToHex(byte[] data, char spilt) {
        StringBuffer sb = new StringBuffer();
        int j = data.length;
        for (int i = 0; i < j; i++) {
            byte b = data[i];
            sb.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
            sb.append(spilt);
        }
        return sb.toString();
    }

    public static byte[] getAddressByType(String t, long addr) {
        return getAddressByType(t, addr, DEFAULT_BYTEORDER);
    }

    /**
     * It generates an 8-byte address
     * like this: addr<bytes:0-5> + deviceType<bytes:6-7>
     *
     * @param t    device type, 4 hex digits
     * @param addr device address
     */
    public static byte[] getAddressByType(String t, long addr, ByteOrder byteOrder) {
        // Four hex digits make the parsed type fit in 16 bits; "FFFF" becomes short -1, while
        // non-hex digits throw NumberFormatException.
        if ((t == null) || (t.length() != 4)) {
            throw new IllegalArgumentException("parameter 'deviceType' invalid.");
        }
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(byteOrder);
        // In little-endian order putLong places the address low byte first, and writing the type
        // at position 6 then overwrites the top two bytes. So t "0102" with addr 0x112233445566
        // gives 66 55 44 33 22 11 02 01. Big-endian order keeps the upper six bytes instead.
        buffer.putLong(addr);
        buffer.position(6);
        buffer.putShort((short) Integer.parseInt(t, 16));
        // array() returns the whole backing array regardless of the flip.
        buffer.flip();
        return buffer.array();
    }

    public static byte[] getIntStringBytes(String src) {
        ByteBuffer buffer = ByteBuffer.allocate(src.length());
        buffer.order(DEFAULT_BYTEORDER);
        for (int i = 0; i < src.length(); i++) {
            // Takes the low byte of each char code, so "12" becomes 0x31 0x32.
            buffer.put(Integer.valueOf(src.charAt(i)).byteValue());
        }
        return buffer.array();
    }

    public static byte[] hexToBytes(String src) {
        return hexToBytes(src, DEFAULT_BYTEORDER);
    }

    public static byte[] hexToBytes(String src, ByteOrder byteOrder) {
        // An odd length returns null instead of throwing.
        if (src.length() % 2 == 1) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocate(src.length() / 2);
        // Little-endian reads hex pairs from the end, so "0102" gives {0x02, 0x01}; any other
        // order keeps text order, giving {0x01, 0x02}.
        if (DEFAULT_BYTEORDER.equals(byteOrder)) {
            for (int i = 0; i < src.length() / 2; i++) {
                buffer.put((byte) Integer.parseInt(src.substring(src.length() - i * 2 - 2,
                        src.length() - i * 2), 16));
            }
        } else {
            for (int i = 0; i < src.length() / 2; i++) {
                buffer.put((byte) Integer.parseInt(src.substring(i * 2, i * 2 + 2), 16));
            }
        }


        return buffer.array();
    }

    public static int toInt(byte[] src) {
        return toInt(src, DEFAULT_BYTEORDER);
    }

    public static int toInt(byte[] src, ByteOrder byteOrder) {
        // Reads the first four bytes, so {1,0,0,0} gives 1 in little-endian; shorter arrays throw
        // BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(src);
        buffer.order(byteOrder);
        return buffer.getInt();
    }

    public static long toLong(byte[] src) {
        return toLong(src, DEFAULT_BYTEORDER);
    }

    public static long toLong(byte[] src, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(src);
        buffer.order(byteOrder);
        return buffer.getLong();
    }

    public static byte[] reverse(byte[] b) {
        byte[] t = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            t[i] = b[b.length - i - 1];
        }
        return t;
    }

    public static short toShort(byte[] src) {
        return toShort(src, DEFAULT_BYTEORDER);
    }

    public static short toShort(byte[] src, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(src);
        buffer.order(byteOrder);
        return buffer.getShort();
    }

    public static byte[] timeToByteArray6(long time) {
        // Formats in the default time zone and locale, then slices fixed positions of "yyyy-MM-dd
        // HH:mm:ss" into century, year within century, month, day, hour and minute, dropping the
        // seconds. Each two-digit piece is parsed as a decimal byte, so minute "30" becomes 30,
        // not 0x30.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String timeStr = df.format(Long.valueOf(time));

        byte[] b = new byte[6];
        b[0] = Byte.valueOf(timeStr.substring(0, 2)).byteValue();
        b[1] = Byte.valueOf(timeStr.substring(2, 4)).byteValue();
        b[2] = Byte.valueOf(timeStr.substring(5, 7)).byteValue();
        b[3] = Byte.valueOf(timeStr.substring(8, 10)).byteValue();
        b[4] = Byte.valueOf(timeStr.substring(11, 13)).byteValue();
        b[5] = Byte.valueOf(timeStr.substring(14, 16)).byteValue();
        return b;
    }

    public static byte[] toBytes(int src) {
        return toBytes(src, DEFAULT_BYTEORDER);
    }

    public static byte[] toBytes(int src, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(byteOrder);
        // An int 1 becomes {1, 0, 0, 0} in little-endian order.
        buffer.putInt(src);
        return buffer.array();
    }

    public static byte[] toBytes(long src) {
        return toBytes(src, DEFAULT_BYTEORDER);
    }

    public static byte[] toBytes(long src, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(byteOrder);
        buffer.putLong(src);
        return buffer.array();
    }

    public static byte[] toBytes(short src) {
        return toBytes(src, DEFAULT_BYTEORDER);
    }

    public static byte[] toBytes(short src, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(byteOrder);
        buffer.putShort(src);
        return buffer.array();
    }
}
