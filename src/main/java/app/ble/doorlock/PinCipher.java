/*
 * Turns an 8-byte block from a lock's data into a reply string. decode copies bytes 4 to 11 and
 * runs them through TeaCipher.encrypt with a key built from the PIN and a fixed secret.
 * getResponse then keeps result bytes 1 to 6 as text and appends a one-byte checksum in hex.
 * decode must store the PIN in the pin field first, because getResponse reads that field rather
 * than a parameter.
 */
package app.ble.doorlock;

public class PinCipher {
    public String pin = "13572468";

    public String decode(byte[] encryptedData, String pin) {
        try {
            this.pin = pin;
            byte[] dataBytes = new byte[8];
            // Input shorter than 12 bytes throws here, and like any failure in this block it ends
            // in the empty-string return.
            System.arraycopy(encryptedData, 4, dataBytes, 0, 8);

            TeaCipher teaCipher = new TeaCipher();
            String pinLog = "BleDoorCtrlConst.pin=" + this.pin;
            //加密
            byte[] results = teaCipher.encrypt(dataBytes,
                    generateTeaCipherKeys(this.pin, "<SECURITY_KEY>"));
            return getResponse(results);
        } catch (Exception e) {
        }
        return "";
    }

    private String getResponse(byte[] pData) {
        byte[] response = new byte[6];
        System.arraycopy(pData, 1, response, 0, 6);
        String result = new String(response);
        byte[] checkData = new byte[16];
        System.arraycopy(this.pin.getBytes(), 0, checkData, 0, 8);
        System.arraycopy(pData, 0, checkData, 8, 8);
        byte[] checkResult = calculateChecksum(checkData);
        result += toHex(checkResult);
        return result;
    }

    /**
     * Interleaves 4-byte halves as PIN 0-3, secret 0-3, PIN 4-7, secret 4-7; either string shorter
     * than 8 bytes throws.
     */
    private byte[] generateTeaCipherKeys(String pin, String securityPassword) {
        byte[] keys = new byte[16];
        byte[] pinBytes = pin.getBytes();
        byte[] spBytes = securityPassword.getBytes();
        System.arraycopy(pinBytes, 0, keys, 0, 4);
        System.arraycopy(spBytes, 0, keys, 4, 4);
        System.arraycopy(pinBytes, 4, keys, 8, 4);
        System.arraycopy(spBytes, 4, keys, 12, 4);
        return keys;
    }

    /**
     * Adds with byte wrap-around, so a total of 300 keeps 44 (0x2C).
     */
    private byte[] calculateChecksum(byte[] data) {
        byte[] checksum = new byte[1];
        byte sum = 0x00;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        checksum[0] = (byte) (sum & 0xFF);
        return checksum;
    }

    private String toHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(bytes.length);
        String sTemp;
        for (int i = 0; i < bytes.length; i++) {
            sTemp = Integer.toHexString(0xFF & bytes[i]);
            if (sTemp.length() < 2)
                stringBuffer.append(0);
            stringBuffer.append(sTemp.toUpperCase());
        }
        return stringBuffer.toString();
    }
}
