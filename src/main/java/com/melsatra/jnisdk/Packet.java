/*
 * Builds byte frames for tunnel commands: a header of command code, a random value and two zero
 * ints, an optional 4-byte state for the call-state report, then one checksum byte computed over
 * everything written before it. All calls write into the same bi, so one Packet should not build
 * two frames at once.
 */
package com.melsatra.jnisdk;

import java.util.Random;

public class Packet {

    /** 远程开锁 */
    public static final short TUNNEL_CMD_UNLOCK = 0x0101;

    /** 上报呼叫状态 */
    public static final short TUNNEL_CMD_CALL_STATE = 0x0106;

    public ByteInput bi = null;


    public Packet() {
        bi = new ByteInput();
    }

    /**
     * Adds the bytes with byte wraparound, e.g. an unlock header with random 0x0203 sums to
     * 0x01+0x01+0x02+0x03 = 7.
     */
    private byte genCheckSum(byte[] data) {
        byte checksum = 0x0;
        for (byte b : data) {
            checksum += b;
        }

        return checksum;
    }

    private void packetHeader(short cmd) {
        // nextInt(65535) yields 0 to 65534; values above 32767 turn negative in the cast, e.g.
        // 40000 becomes -25536.
        short randValue = (short) (new Random().nextInt(65535));
        System.out.println("randValue : " + randValue);
        bi.initOffset();

        bi.putNetShort(cmd);
        bi.putNetShort(randValue);
        bi.putNetInt(0L);
        bi.putNetInt(0L);
    }

    public byte[] packetReportNotifyStatus(short random,int state) {
        packetHeader(TUNNEL_CMD_CALL_STATE,random);
        bi.putNetInt(state);

        byte checksum = genCheckSum(bi.getCopyBytes());
        System.out.println("packetReportAnswer,random : " + random + ",checksum:"+checksum);
        bi.putByte(checksum);

        return bi.getCopyBytes();
    }

    public byte[] packetUnlock() {
        packetHeader(TUNNEL_CMD_UNLOCK);

        byte checksum = genCheckSum(bi.getCopyBytes());
        bi.putByte(checksum);

        return bi.getCopyBytes();
    }

    public byte[] packetUnlock(short random) {
        packetHeader(TUNNEL_CMD_UNLOCK,random);

        byte checksum = genCheckSum(bi.getCopyBytes());
        System.out.println("random : " + random + ",checksum:"+checksum);
        bi.putByte(checksum);

        return bi.getCopyBytes();
    }



    private void packetHeader(short cmd,short random) {

        System.out.println("random : " + random);
        bi.initOffset();

        bi.putNetShort(cmd);
        bi.putNetShort(random);
        bi.putNetInt(0L);
        bi.putNetInt(0L);
    }

}
