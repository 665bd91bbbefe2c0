/*
 * Builds a byte message in a fixed 1024-byte array: each put method copies its encoding at offset
 * and advances offset by the bytes written. offset is also the length of valid data, so getLength
 * and getCopyBytes cover only what was written, while getBytes exposes the whole backing array.
 * initOffset rewinds for reuse without clearing old bytes. The array never grows, so the caller
 * must keep the total within 1024 bytes.
 */
package com.melsatra.jnisdk;

import java.nio.charset.Charset;

public class ByteInput {
    /**
     * A write past the end throws ArrayIndexOutOfBoundsException from the array store or
     * System.arraycopy before offset is advanced.
     */
    public byte[] buffer = new byte[1024];
    public int offset = 0;

    public byte[] getBytes() {
        // Returns the live backing array, including stale bytes past offset; bound it with
        // getLength or use getCopyBytes.
        return this.buffer;
    }

    public byte[] getCopyBytes() {
        // Copies exactly offset bytes, so a fresh or rewound writer yields a zero-length array.
        byte[] data = new byte[this.offset];
        System.arraycopy(this.buffer, 0, data, 0, data.length);
        return data;
    }

    public int getLength() {
        return this.offset;
    }

    public void initOffset() {
        this.offset = 0;
    }

    public void putByte(byte data) {
        this.buffer[this.offset] = data;
        this.offset += 1;
    }

    public void putBytes(byte[] data, int pos, int len) {
        System.arraycopy(data, pos, this.buffer, this.offset, len);
        this.offset += len;
    }

    /**
     * UTF-16, Little-Endian
     * @param value
     */
    public void putChar(char value) {
        byte[] bytes = new byte[2];
        // Low byte first: 'A' (0x0041) is written as 41 00.
        bytes[0] = ((byte) value);
        bytes[1] = ((byte) (value >> 8));
        System.arraycopy(bytes, 0, this.buffer, this.offset, bytes.length);
        this.offset += bytes.length;
    }

    public void putBytes(byte[] data) {
        System.arraycopy(data, 0, this.buffer, this.offset, data.length);
        this.offset += data.length;
    }

    /**
     * Little-Endian; only the low 4 bytes of the bit pattern are written
     * @param value
     */
    public void putDouble(double value) {
        // doubleToLongBits gives a long and putInt keeps bits 0-31 of it, so 1.0
        // (0x3FF0000000000000) is written as 00 00 00 00.
        putInt(Double.doubleToLongBits(value));
    }

    /**
     * Little-Endian
     * @param f
     */
    public void putFloat(float f) {
        putInt(Float.floatToIntBits(f));
    }

    /**
     * Little-Endian
     * @param value
     */
    public void putInt(long value) {
        // Takes a long so unsigned 32-bit values fit; 0x12345678 is written as 78 56 34 12, and
        // any bits above 31 are dropped.
        byte[] bytes = new byte[4];
        bytes[0] = ((byte) (value & 0xFF));
        bytes[1] = ((byte) ((value & 0xFF00) >> 8));
        bytes[2] = ((byte) ((value & 0xFF0000) >> 16));
        bytes[3] = ((byte) ((value & 0xFF000000) >> 24));
        System.arraycopy(bytes, 0, this.buffer, this.offset, bytes.length);
        this.offset += bytes.length;
    }

    /**
     * Little-Endian
     * @param value
     */
    public void putLong(long value) {
        byte[] bytes = new byte[8];
        bytes[0] = ((byte) (value & 0xFF));
        bytes[1] = ((byte) ((value >> 8) & 0xFF));
        bytes[2] = ((byte) ((value >> 16) & 0xFF));
        bytes[3] = ((byte) ((value >> 24) & 0xFF));
        bytes[4] = ((byte) ((value >> 32) & 0xFF));
        bytes[5] = ((byte) ((value >> 40) & 0xFF));
        bytes[6] = ((byte) ((value >> 48) & 0xFF));
        bytes[7] = ((byte) ((value >> 56) & 0xFF));
        System.arraycopy(bytes, 0, this.buffer, this.offset, bytes.length);
        this.offset += bytes.length;
    }

    /**
     * Big-Endian
     * @param value
     */
    public void putNetInt(long value) {
        byte[] bytes = new byte[4];
        // Same four bytes as putInt in the opposite order: 0x12345678 is written as 12 34 56 78.
        bytes[3] = ((byte) (value & 0xFF));
        bytes[2] = ((byte) ((value & 0xFF00) >> 8));
        bytes[1] = ((byte) ((value & 0xFF0000) >> 16));
        bytes[0] = ((byte) ((value & 0xFF000000) >> 24));
        System.arraycopy(bytes, 0, this.buffer, this.offset, bytes.length);
        this.offset += bytes.length;
    }

    /**
     * Big-Endian
     * @param value
     */
    public void putNetShort(short value) {
        byte[] bytes = new byte[2];
        // 0x0102 is written as 01 02, where putShort writes 02 01.
        bytes[1] = ((byte) (value & 0xFF));
        bytes[0] = ((byte) ((value & 0xFF00) >> 8));
        System.arraycopy(bytes, 0, this.buffer, this.offset, bytes.length);
        this.offset += bytes.length;
    }

    /**
     * Little-Endian
     * @param value
     */
    public void putShort(short value) {
        byte[] bytes = new byte[2];
        bytes[0] = ((byte) (value & 0xFF));
        bytes[1] = ((byte) ((value & 0xFF00) >> 8));
        System.arraycopy(bytes, 0, this.buffer, this.offset, bytes.length);
        this.offset += bytes.length;
    }

    public void putString(String data) {
        // Defaults to UTF-8, so a character outside ASCII takes more than one byte; "é" takes two.
        putString(data, "UTF-8");
    }

    public void putString(String data, String encode) {
        // An unknown or malformed charset name makes Charset.forName throw before anything is
        // written.
        Charset charset = Charset.forName(encode);
        // The string is encoded once per getBytes call; only the raw bytes are written, with no
        // length prefix or terminator.
        System.arraycopy(data.getBytes(charset), 0, this.buffer, this.offset, data.getBytes(charset).length);
        this.offset += data.getBytes(charset).length;
    }
}
