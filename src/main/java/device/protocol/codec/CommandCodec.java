/*
 * Turns command requests into framed byte arrays, and turns received bytes back into listener
 * callbacks. Each static build method fills a payload with the function code first and the
 * checksum last, then wraps it with FrameCodec.encodeFrame. Incoming bytes go to receiveBytes,
 * then to the shared FrameCodec, which calls frameListener once per complete frame. frameListener
 * drops payloads that fail the checksum and passes the rest to handleFrame, which picks a
 * CommandListener callback by function code. Replies with the high bit set in the function code
 * are treated as errors.
 */
package device.protocol.codec;

import ble.request.BleConfig;
import com.sdk.ble.util.ByteUtils;

/**
 * 指令编解码层：负责把各种指令封装成协议帧（内部会调用 FrameCodec 编解码），
 * 以及把接收到的字节流解包并解析成结构化回调事件。
 *
 * 典型用法：
 * 1) 发指令：CommandCodec.buildXxx(...) 得到封帧后的字节数组
 * 2) 收数据：调用 receiveBytes(byte[]) 送入；内部缓冲/拼包后回调 CommandListener
 */
public class CommandCodec {
    public FrameCodec frameDecoder;   // 低层帧解码器：完成拼包/校验
    public CommandListener listener;

    // 指令错误码描述
    public static final String[] ERROR_MESSAGES = {"指令校验失败", "指令ID错误", "指令长度错误", "提醒器内存不足", "指令参数超出范围", "指令参数错误", "需要验证密码", "密码验证失败", "文件名错误", "文件过大"};

    /**
     * Java runs instance field initializers before the constructor body, so frameListener is
     * already built when it is registered here.
     */
    public CommandCodec() {
        this.frameDecoder = new FrameCodec();
        this.frameDecoder.setListener(this.frameListener);
    }

    /**
     * 构建查询配置指令（0x09 的响应帧读取在 handleFrame 里）
     */
    public static byte[] buildQueryConfig() {
        byte[] data = new byte[2];
        data[0] = 0x09;
        // The checksum is the negated sum of the bytes before it, so for this payload data[1] is
        // -0x09, which is 0xF7. That makes 0x09 + 0xF7 = 0x100, which wraps to 0 and passes
        // isChecksumValid.
        data[data.length - 1] = FrameCodec.computeChecksum(data, data.length - 1);
        return FrameCodec.encodeFrame(data);
    }

    /**
     * 构建设置公共广播参数指令（0x0A），此处完成封帧。
     * - data[1]：扫描超时除以 100 后的值
     * - data[2]：扫描模式
     *
     * 返回：封帧后的字节数组
     */
    public static byte[] buildPublicBeaconParams(BleConfig config) {
        byte[] data = new byte[4];
        data[0] = 0x0A;
        // 扫描超时除以 100 后写入
        data[1] = ByteUtils.lowByte(config.getScanTimeout() / 100);
        // 扫描模式
        data[2] = ByteUtils.lowByte(config.getScanMode());
        data[data.length - 1] = FrameCodec.computeChecksum(data, data.length - 1);
        byte[] sendData = FrameCodec.encodeFrame(data);
        System.out.println("setPublicBeaconParams->" + ByteUtils.toHexString(sendData));
        return sendData;
    }

    /**
     * 生成设定设备名称指令（0x10）。结构：
     * 0x10 [type] [name...] [checksum]
     * 仅当 type 为 0x42 时携带 name。
     */
    public static byte[] buildSetDeviceName(int type, String name) {
        byte[] data;
        // Only type 0x42 carries a name; every other type builds a 3-byte payload. If type is 0x42
        // and the name is null, the method returns null instead of a frame.
        if (type == 0x42) {
            if (name == null) {
                return null;
            }
            // This uses the platform default charset, as does the String decoding of 0x06 replies
            // in handleFrame.
            byte[] nameBytes = name.getBytes();
            data = new byte[(nameBytes.length + 3)]; // [head][type][name...][checksum]
            data[0] = 0x10;
            data[1] = (byte) (type >> 0 & 255);
            ByteUtils.copyBytes(nameBytes, 0, data, 2, nameBytes.length);
        } else {
            data = new byte[3];
            data[0] = 0x10;
            data[1] = (byte) (type >> 0 & 255);
        }
        data[data.length - 1] = FrameCodec.computeChecksum(data, data.length - 1);
        return FrameCodec.encodeFrame(data);
    }

    /**
     * 构建发送消息指令（0x0D）。
     */
    public static byte[] buildSendMessage(String message) {
        if (message == null) {
            return null;
        }
        byte[] msgBytes = message.getBytes();
        // For example, "hi" gives a 4-byte payload: 0x0D, 'h', 'i', checksum.
        byte[] data = new byte[msgBytes.length + 2]; // [head][content...][checksum]
        data[0] = 0x0D;
        ByteUtils.copyBytes(msgBytes, 0, data, 1, msgBytes.length);
        data[data.length - 1] = FrameCodec.computeChecksum(data, data.length - 1);
        return FrameCodec.encodeFrame(data);
    }

    /**
     * 构建设备数据帧（0x0F）。结构解析：
     * data[0]=cmd；data[1]=connectTimeout；data[2]=rssiThreshold；
     * data[3..6] 为固定字节 0x4C 0x00 0x02 0x15；data[7..22] 为服务 UUID；
     * 随后为 packetSize、retryCount（各两字节）与 MTU。
     */
    public static byte[] buildSendData(BleConfig requestData) {
        // Bytes 0..27 carry the fields and byte 28 the checksum. The index arithmetic below lands
        // on 23 only when the UUID hex decodes to exactly 16 bytes.
        byte[] data = new byte[29];
        data[0] = 0x0F;
        data[1] = (byte) (requestData.getConnectTimeout() >> 0 & 255);
        data[2] = (byte) (requestData.getRssiThreshold() >> 0 & 255);
        data[3] = 0x4C;
        data[4] = 0x00;
        data[5] = 0x02;
        data[6] = 0x15;
        byte[] serviceUuidBytes = ByteUtils.hexToBytes(requestData.getServiceUuid());
        ByteUtils.copyBytes(serviceUuidBytes, 0, data, 7, serviceUuidBytes.length); // 7..22（共16 byte）
        int index = 7 + serviceUuidBytes.length;
        data[index++] = ByteUtils.highByte(requestData.getPacketSize()); // 23
        data[index++] = ByteUtils.lowByte(requestData.getPacketSize()); // 24
        data[index++] = ByteUtils.highByte(requestData.getRetryCount()); // 25
        data[index++] = ByteUtils.lowByte(requestData.getRetryCount()); // 26
        // The MTU is stored negated, for example 23 becomes -23 (0xE9); the 0x0E reply parser
        // undoes this with Math.abs.
        data[index] = (byte) (-Math.abs(requestData.getMtu())); //27 MTU（写入负的绝对值）
        data[data.length - 1] = FrameCodec.computeChecksum(data, data.length - 1);
        byte[] timeFrame = FrameCodec.encodeFrame(data);
        System.out.println("发送数据->" + ByteUtils.toHexString(timeFrame));
        return timeFrame;
    }

    /**
     * 构建查询文本指令（0x06）。
     */
    public static byte[] buildQueryText() {
        byte[] data = new byte[2];
        data[0] = 0x06;
        data[data.length - 1] = FrameCodec.computeChecksum(data, data.length - 1);
        return FrameCodec.encodeFrame(data);
    }

    /**
     * 查询设备信息（0x0E）
     */
    public static byte[] buildDeviceIdRequest(int another) {
        byte[] data = new byte[3];
        data[0] = 0x0E;
        // Only the low 8 bits of the argument are sent.
        data[1] = (byte) (another >> 0 & 255);
        data[data.length - 1] = FrameCodec.computeChecksum(data, data.length - 1);
        return FrameCodec.encodeFrame(data);
    }

    /**
     * 喂入原始字节流，由内部 FrameCodec 拼包，再回调到 handleFrame。
     */
    public void receiveBytes(byte[] bytes) {
        // A call may hold part of a frame or several frames; FrameCodec keeps its parsing state
        // between calls, so chunks must be fed in arrival order.
        frameDecoder.feed(bytes);
    }

    public FrameCodec.FrameListener frameListener = new FrameCodec.FrameListener() {
        @Override
        public void onFrame(byte[] payload) {
            // The checksum byte is still the last element of the payload, so a correct frame sums
            // to 0 mod 256.
            if (!FrameCodec.isChecksumValid(payload)) {
                // 解包后有效载荷的校验：总和 & 0xFF == 0 才有效
                System.out.println("校验错误");
                return;
            }
            // 打印解包数据
            System.out.println("解包数据->" + ByteUtils.toHexString(payload));
            handleFrame(payload);
        }
    };

    /**
     * 根据 data[0] 的功能码/长度等字段，解析为具体业务回调。
     * 注意：若功能码高位为 1（data[0] < 0），代表“错误响应”，此时
     *   data[0] & 0x7F 为功能码
     *   data[2] 为错误码（取值 1..ERROR_MESSAGES.length）
     * 这里通过 data[0] < 0 判断高位并按对应格式解析。
     */
    private void handleFrame(byte[] data) {
        // With no listener set, frames that pass the checksum are discarded here.
        if (listener == null) {
            return;
        }
        if (data == null || data.length < 1) {
            return; // 空帧，无功能码，丢弃
        }
        boolean isFail = false;
        // A high-bit function code marks an error reply; clearing the high bit restores the code, so for
        // example 0x8E is treated as 0x0E with isFail set.
        if (data[0] < 0) { // 负数 => 高位为 1，代表错误响应域
            // An error reply needs at least four bytes: function code, one byte, error code at
            // data[2], and checksum.
            if (data.length < 4) {
                return; // 长度不足，丢弃
            }
            // This clears the high bit in the caller's array in place, so the branches below see
            // the plain code.
            data[0] &= 0x7F; // 还原为“纯功能码”
            // The error code must fall within 1..ERROR_MESSAGES.length (10); it is only
            // range-checked here, and every callback below receives 0 as its error code.
            if (data[2] < 1 || data[2] > ERROR_MESSAGES.length) {
                return; // 错误码越界
            }
            isFail = true;
        }
        if (data[0] == 0x0E) { // 读取设备信息
            if (isFail) {
                listener.onDeviceInfo(null, false, 0);
                return;
            }
            // Any success reply that is not the full 29-byte layout built by buildSendData is read
            // for data[1] only.
            if (data.length != 29) {
                // 非完整长度，仅解析 data[1]
                BleConfig config = new BleConfig();
                config.setConnectTimeout(ByteUtils.toUnsigned(data[1]));
                listener.onDeviceInfo(config, true, 0);
                return;
            }
            BleConfig config = new BleConfig();
            config.setConnectTimeout(ByteUtils.toUnsigned(data[1]));
            config.setRssiThreshold(ByteUtils.toUnsigned(data[2]));
            // Bytes 7..22 become hex text grouped 8-4-4-4-12, with dashes after bytes 10, 12, 14
            // and 16.
            config.setServiceUuid(ByteUtils.byteToHex(data[7]) + "" + ByteUtils.byteToHex(data[8]) + "" + ByteUtils.byteToHex(data[9]) + "" + ByteUtils.byteToHex(data[10]) + "-" + ByteUtils.byteToHex(data[11]) + "" + ByteUtils.byteToHex(data[12]) + "-" + ByteUtils.byteToHex(data[13]) + "" + ByteUtils.byteToHex(data[14]) + "-" + ByteUtils.byteToHex(data[15]) + "" + ByteUtils.byteToHex(data[16]) + "-" + ByteUtils.byteToHex(data[17]) + "" + ByteUtils.byteToHex(data[18]) + ByteUtils.byteToHex(data[19]) + ByteUtils.byteToHex(data[20]) + ByteUtils.byteToHex(data[21]) + ByteUtils.byteToHex(data[22]));
            config.setPacketSize(ByteUtils.bytesToInt(data[23], data[24]));
            config.setRetryCount(ByteUtils.bytesToInt(data[25], data[26]));
            config.setMtu(Math.abs(data[27]));
            listener.onDeviceInfo(config, true, 0);
        } else if (data[0] == 0x0F) { // 发送数据应答
            if (isFail) {
                listener.onSendAck(false, 0);
                return;
            }
            listener.onSendAck(true, 0);
        } else if (data[0] == 0x09) { // 查询配置应答
            // A valid config reply is exactly function code, timeout, mode and checksum.
            if (isFail || data.length != 4) {
                listener.onConfig(null, false, 0);
                return;
            }
            BleConfig config = new BleConfig();
            // A received value of 30 becomes a scan timeout of 3000.
            config.setScanTimeout(ByteUtils.toUnsigned(data[1]) * 100);
            config.setScanMode(ByteUtils.toUnsigned(data[2]));
            listener.onConfig(config, true, 0);
        } else if (data[0] == 0x0A) { // 设置公共广播参数应答
            if (isFail) {
                listener.onBeaconAck(false, 0);
                return;
            }
            listener.onBeaconAck(true, 0);
        } else if (data[0] == 0x10) { // 修改名称
            if (isFail) {
                listener.onNameAck(false, 0);
                return;
            }
            listener.onNameAck(true, 0);
        } else if (data[0] == 0x0D) { // 发短消息
            if (isFail) {
                listener.onMessageAck(false, 0);
                return;
            }
            listener.onMessageAck(true, 0);
        } else if (data[0] == 0x06) { // 查询文本
            if (isFail || data.length < 2) {
                listener.onText(null, false, 0);
                return;
            }
            // The text is every byte between the function code and the trailing checksum, so a
            // 2-byte reply gives an empty string.
            byte[] data0 = new byte[data.length - 2];
            ByteUtils.copyBytes(data, 1, data0, 0, data0.length);
            String text = new String(data0);
            listener.onText(text, true, 0);
        }
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    // 每条指令一个独立回调，格式统一：(业务结构体/字符串/无, 是否成功, 错误码)
    public interface CommandListener {
        /**
         * In the failure branches the config is null and success is false.
         */
        void onDeviceInfo(BleConfig config, boolean success, int errorCode);

        void onConfig(BleConfig config, boolean success, int errorCode);

        void onText(String text, boolean isSuccess, int errorCode);

        void onSendAck(boolean success, int errorCode);

        void onBeaconAck(boolean success, int errorCode);

        void onNameAck(boolean success, int errorCode);

        void onMessageAck(boolean success, int errorCode);

        void onRawFrame(byte[] bytes);
    }
}
