/*
 * Wraps payloads in head and tail markers, inserting an escape byte before any payload byte equal
 * to a marker or to the escape byte, and reassembles frames from a byte stream. feedByte is a
 * state machine over the shared fields buffer, writePos, escaped and inFrame; these fields persist
 * across feed calls, so a frame split over several chunks is still reassembled. Each completed
 * frame is copied out and given to the listener. computeChecksum and isChecksumValid form a pair:
 * the appended byte makes the payload sum to 0 mod 256.
 */
package device.protocol.codec;

import com.sdk.ble.util.ByteUtils;

/**
 * 协议帧编解码层。固定帧结构：
 * - 起始标志：FRAME_HEAD
 * - 转义字节：ESCAPE_BYTE（用于对中间命中 HEAD/ESC/TAIL 的数据加前缀）
 * - 结束标志：FRAME_TAIL
 * 负责：
 * 1) 字节流拼包（支持转义还原）
 * 2) 计算/校验校验和（二进制和取反）
 * 3) 发送侧封帧（encodeFrame）
 *
 * 注意：这一层只做“帧”的识别与封装，不解释业务语义；业务语义在 CommandCodec 里解析。
 */
public class FrameCodec {

    // ----------------- 帧常量 -----------------
    public static final byte FRAME_HEAD = (byte) 0xAA;    // 帧起始
    public static final byte ESCAPE_BYTE = (byte) 0xA5;// 转义前缀
    public static final byte FRAME_TAIL = (byte) 0x55;// 帧结束
    /**
     * writePos wraps modulo this size, so a payload longer than 1024 bytes overwrites its own
     * start.
     */
    public static final int BUFFER_SIZE = 1024;

    // ----------------- 内部可变状态（用于拼包/去转义） -----------------
    public byte[] buffer = new byte[BUFFER_SIZE]; // 解码缓冲（收包时暂存“去转义后的有效载荷”）
    public int writePos = 0;                  // 缓冲写指针
    public boolean escaped = false;           // 是否处于“刚遇到 ESC，下一字节原样收录”的状态
    public boolean inFrame = false;           // 是否在帧内部（收到 HEAD 之后、TAIL 之前）

    public FrameListener listener;

    /**
     * 对“去转义后的有效载荷”进行校验和验证。
     * 约定：将有效载荷所有字节相加并 & 0xFF == 0 视为有效（即发送端计算的 checksum 补齐）
     */
    public static boolean isChecksumValid(byte[] data) {
        if (data == null) {
            return false;
        }
        // The byte sum overflows and wraps mod 256, which is exactly what the zero test relies on.
        byte sum = 0;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        return sum == 0;
    }

    /**
     * 封帧：把“有效载荷”转换为完整帧：
     * [HEAD][(escape)payloadEscaped][TAIL]
     * 规则：payload 中若出现 HEAD/ESC/TAIL 三者之一，需要在其前面插入 ESCAPE_BYTE。
     */
    public static byte[] encodeFrame(byte[] data) {
        if (data == null || data.length < 1) {
            return null;
        }
        // The method counts the escapes first so that the output array can be allocated at its
        // exact size.
        int extraLen = 0;
        for (int i = 0; i < data.length; i++) {
            if (FrameCodec.FRAME_HEAD == data[i] || FrameCodec.ESCAPE_BYTE == data[i] || FrameCodec.FRAME_TAIL == data[i]) {
                extraLen++;
            }
        }
        // Two extra bytes hold the head and tail. For example, payload 0A 55 A1 becomes AA 0A A5
        // 55 A1 55, six bytes.
        byte[] sendData = new byte[data.length + extraLen + 2];
        int index = 0;
        sendData[index++] = FrameCodec.FRAME_HEAD;
        for (int i = 0; i < data.length; i++) {
            if (FrameCodec.FRAME_HEAD == data[i] || FrameCodec.ESCAPE_BYTE == data[i] || FrameCodec.FRAME_TAIL == data[i]) {
                sendData[index++] = FrameCodec.ESCAPE_BYTE;
            }
            sendData[index++] = data[i];
        }
        sendData[index] = FrameCodec.FRAME_TAIL;
        return sendData;
    }

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    /**
     * 收包入口：逐字节喂入 feedByte。
     */
    public void feed(byte[] bytes) {
        System.out.println("进入解码数据->" + ByteUtils.toHexString(bytes));
        for (byte dataByte : bytes) {
            feedByte(dataByte);
        }
    }

    /**
     * 单字节状态机。
     * 状态含义：
     * - escaped==true：上一字节为 ESCAPE，当前字节原样收入缓冲；
     * - inFrame==true：已收到 HEAD，等待 payload 或 TAIL；
     * - TAIL 出现：把缓冲区内容（去转义后的有效载荷）回调 onFrame；
     * - 未收到 HEAD 且不在帧内的字节会被直接丢弃。
     */
    public void feedByte(byte dataByte) {
        // This check comes before the marker checks, so an escaped AA, A5 or 55 is stored as data
        // rather than acted on.
        if (escaped) {
            // 上一字节是 ESCAPE，直接收录该字节（不再识别为控制符）
            buffer[writePos] = dataByte;
            writePos = (writePos + 1) % buffer.length; // 简单环形写，防越界
            escaped = false;
            return;
        }
        if (dataByte == FRAME_HEAD) {
            inFrame = true;
            // A HEAD inside an unfinished frame discards the partial payload and starts again.
            writePos = 0; // 新帧，清空
            return;
        }
        if (!inFrame) {
            // 不在任何帧内，且不是 HEAD，忽略。这里即“等待起始标志”
            return;
        }
        if (dataByte == ESCAPE_BYTE) {
            // 下一字节按原样收录
            escaped = true;
            return;
        }
        if (dataByte == FRAME_TAIL) {
            inFrame = false;
            escaped = false;
            // The payload is copied out because buffer is reused for the next frame.
            byte[] frameData = new byte[writePos];
            for (int i = 0; i < writePos; i++) {
                frameData[i] = buffer[i];
            }
            if (listener != null) {
                listener.onFrame(frameData); // 帧完整，交给上层业务处理
            }
            return;
        }
        buffer[writePos] = dataByte;
        writePos = (writePos + 1) % buffer.length;
    }

    /**
     * 计算“数据和的相反数”校验字节：
     * 协议要求：payload 中字节相加后，总和再加上 checksum 的低 8 位应为 0。
     * 用法：把 checksum 作为“填充字节”放进去（初始可写 0）后，调用本方法算出最终值。
     */
    public static byte computeChecksum(byte[] data, int length) {
        // The length is clamped to the array size; callers pass length-1 to leave out the checksum
        // slot.
        if (length > data.length) {
            length = data.length;
        }
        byte checksum = 0;
        for (int i = 0; i < length; i++) {
            checksum += data[i];
        }
        // The result is the negated sum, for example a sum of 0x09 gives 0xF7.
        return (byte) (-checksum);
    }


    public interface FrameListener {
        void onFrame(byte[] data);
    }
}
