/*
 * Builds one outbound request frame with three parts: a head of sync bytes, version, command,
 * session ID, action type, encryption flag, little-endian total length, source and destination; a
 * body that subclasses supply by overriding buildBody; and a tail of reserved bytes plus a
 * checksum. getRequestData runs body, head and tail in that order, because the length field needs
 * the body size and the checksum needs both head and body. The parts are kept in instance fields
 * between the steps.
 */
package com.telvozo.access.protocol;

import com.telvozo.access.utils.Utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BaseProtocol {
    public static final String TAG = "BaseProtocol";

    public static final byte[] SYNC_HEADER = new byte[]{(byte) 0xD1, (byte) 0xD2, (byte) 0xD5};

    /**
     * Sizes the head buffer and feeds the length field, so it must match what buildHead writes;
     * UnlockProtocol sets 27 for its two-byte cmd.
     */
    public int headLength = 9 + 24;
    public int tailLength = 3;
    public int bodyLength;
    public int length;

    public byte[] protocolVer = {0x02, 0x03};

    public byte[] cmd;

    public byte[] source;

    public byte[] dest;

    public byte actionType = 0x00;

    public byte encrypted = 0;

    public byte checksum;

    public byte[] sessionId;

    public byte[] reservedBytes = new byte[]{(byte) 0xFF, (byte) 0xFF};

    public byte[] requestData;

    public byte[] requestDataHead;
    public byte[] requestDataBody;
    public byte[] requestDataTail;

    public byte responseCode;

    /**
     * Computed during field initialization from the base headLength, so it stays 37 even after a
     * subclass constructor changes headLength.
     */
    public int responseDataMinLength = headLength + tailLength + 1;

    public static final int LENGTH_MIN = 0x24;

    public static final int RESPONSE_CODE_SUCC = 0x01;

    public static int iSessionId = 1;

    /**
     * 获取sessionId，每次自增1
     */
    public static synchronized int getSessionId() {
        // Post-increment starting at 1 and shared by all instances; after Integer.MAX_VALUE it
        // wraps to negative.
        return iSessionId++;
    }

    /**
     * Returns the two's-complement negation of the byte sum, so head, body, reserved bytes and
     * checksum together sum to zero mod 256; a sum of 0x05 gives 0xFB.
     */
    private byte getCheckByte(byte[]... data) {
        byte sum = 0;
        for (byte[] b : data)
            for (byte b0 : b)
                sum += b0;
        return (byte) (0 - sum);
    }

    private final void buildTail() {
        ByteBuffer bb = ByteBuffer.allocate(this.tailLength);
        this.checksum = getCheckByte(requestDataHead, requestDataBody, reservedBytes);

        bb.put(this.reservedBytes);
        bb.put(this.checksum);

        this.requestDataTail = bb.array();
    }

    public synchronized boolean buildBody() {
        requestDataBody = new byte[0];
        return true;
    }

    public synchronized boolean buildHead(byte[] src, byte[] dst) {
        ByteBuffer bb = ByteBuffer.allocate(this.headLength);

        this.source = src;
        this.dest = dst;

        // Total frame size; for UnlockProtocol it is 27 head + 3 tail + 24 body = 54.
        length = this.headLength + this.tailLength + requestDataBody.length;

        bb.put(SYNC_HEADER);
        bb.put(this.protocolVer);
        bb.put(this.cmd);

        bb.put(Utils.toBytes(getSessionId()));

        bb.put(actionType);
        bb.put(this.encrypted);
        bb.put(Utils.toBytes(length, ByteOrder.LITTLE_ENDIAN));
        bb.put(this.source);
        bb.put(this.dest);

        this.requestDataHead = bb.array();

        return true;
    }

    public byte getActionType() {
        return actionType;
    }

    public byte[] getCmd() {
        return this.cmd;
    }

    public byte getEncrypted() {
        return this.encrypted;
    }

    public byte[] getProtocolVer() {
        return this.protocolVer;
    }

    public byte[] getRequestData(byte[] src, byte[] dst) {
        if (!buildBody()) {
            return null;
        }

        if (!buildHead(src, dst)) {
            return null;
        }

        buildTail();
        ByteBuffer bb = ByteBuffer.allocate(this.requestDataHead.length + this.requestDataBody.length + this.requestDataTail.length);

        bb.put(this.requestDataHead);
        bb.put(this.requestDataBody);
        bb.put(this.requestDataTail);

        return bb.array();
    }

    public byte[] getRequestDataBody() {
        return this.requestDataBody;
    }

    public byte[] getRequestDataHead() {
        return this.requestDataHead;
    }

    public byte[] getRequestDataTail() {
        return this.requestDataTail;
    }

    public byte[] getReservedBytes() {
        return reservedBytes;
    }

    public byte getResponseCode() {
        return responseCode;
    }
}
