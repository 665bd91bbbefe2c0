/*
 * Turns unlock parameters into QR code text. It fills the shared UnlockProtocol with a QR
 * card-type request, encrypts the frame with Coder's class-constant key, and maps the ciphertext
 * bytes to a string. Both public methods return null on any exception.
 */
package com.telvozo.access.utils;

import com.telvozo.access.protocol.UnlockProtocol;

public class TelvozoQRCodeOperation {
    public final String TAG = TelvozoQRCodeOperation.class.getSimpleName();

    public static TelvozoQRCodeOperation mQRCodeOperation;

    private String getData(long deviceId, long startTime, long endTime, byte type) throws
            Exception {
        byte[] encodeData = Coder.encrypt(UnlockProtocol.getInstance().getRequestData(deviceId,
                startTime, endTime, UnlockProtocol.CardType.QR, type));

        // ISO-8859-1 maps each byte value 0–255 to one character and back, so the encrypted bytes
        // survive the String round trip.
        return new String(encodeData, "ISO-8859-1");
    }

    public static TelvozoQRCodeOperation getInstance() {
        if (mQRCodeOperation == null) {
            mQRCodeOperation = new TelvozoQRCodeOperation();
        }

        return mQRCodeOperation;
    }

    /**
     * the input format is "type@deviceId@startTime@endTime",
     * example "0@000100000003@0@0"
     * type：卡的使用类型
     * deviceId ：目标设备ID
     * startTime：有效期起始时间，毫秒时间戳
     * endTime：有效期终止时间，毫秒时间戳
     */
    public String generateQRCode(String input) {
        // Fewer than four fields raise ArrayIndexOutOfBoundsException, which is caught below, and
        // a type outside -128..127 fails Byte.valueOf. With "0@000100000003@0@0", type is 0 and
        // deviceId is 100000003.
        String[] array = input.split("@");
        byte type = 0;
        long deviceId = 0;
        long startTime = 0;
        long endTime = 0;
        try {
            type = (byte) (Byte.valueOf(array[0]));
            deviceId = Long.parseLong(array[1]);
            startTime = Long.parseLong(array[2]);
            endTime = Long.parseLong(array[3]);
            String qrCode = getData(deviceId, startTime, endTime, type);
            return qrCode;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 在设备ID前加上 "3" 作为卡号生成二维码，卡的使用类型为 1
     *
     * @param deviceId  设备ID
     * @param startTime 有效期起始时间，毫秒时间戳
     * @param endTime   有效期终止时间，毫秒时间戳
     * @return 二维码内容，失败时为 null
     */
    public String generateQRCode(String deviceId, long startTime, long endTime) {
        try {
            // For "000100000003" the card number becomes 3000100000003; an ID that pushes past the
            // long range fails parseLong, and the method returns null.
            deviceId = "3" + deviceId;
            byte[] encodeData = Coder.encrypt(UnlockProtocol.getInstance().getRequestData(

                    Long.parseLong(deviceId), startTime, endTime,
                    UnlockProtocol.CardType.QR, (byte) 1));
            return new String(encodeData, "ISO-8859-1");
        } catch (Exception e) {
            return null;
        }
    }
}
