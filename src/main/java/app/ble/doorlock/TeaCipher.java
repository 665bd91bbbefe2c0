/*
 * Runs a TEA-style 64-bit block transform on 32-bit words held in longs. loadKey splits a 16-byte
 * key into four words in the key fields. encrypt and decrypt each read an 8-byte block as two
 * little-endian words, run the rounds with DELTA, and write the words back in the same byte order.
 * encrypt subtracts, starting from sum 0xC6EF3720 (32 x DELTA mod 2^32) and counting down, while
 * decrypt adds, starting from zero, so each undoes the other under the same key.
 */
package app.ble.doorlock;

public class TeaCipher {
    public static long MASK_32 = 0xFFFFFFFFL;
    public static long MASK_8 = 0xFFL;
    public static long MASK_16 = 0xFFFFL;
    public static long MASK_24 = 0xFFFFFFL;
    public static long MASK_32_HIGH = 0xFFFFFFFFL;
    public static long DELTA = 2654435769L;

    public int rounds = 32;
    public long key0, key1, key2, key3;

    public byte[] encrypt(byte[] plainText, byte[] keyBytes) {
        // A key that is not exactly 16 bytes gives an empty array instead of a block; plainText
        // needs at least 8 bytes.
        if (!loadKey(keyBytes)) return new byte[0];
        long v0 = bytesToLong(new byte[]{plainText[3], plainText[2], plainText[1], plainText[0]});
        long v1 = bytesToLong(new byte[]{plainText[7], plainText[6], plainText[5], plainText[4]});
        // This start value equals rounds x DELTA only for rounds = 32, so changing rounds alone
        // stops encrypt and decrypt from inverting each other.
        long sum = 0xC6EF3720L;
        for (int i = 0; i < rounds; i++) {
            long temp1 = mask32((key3 + mask32(v0 >> 5)));
            long temp2 = (v0 + sum);
            long temp3 = (key2 + mask32(v0 << 4));
            long temp4 = temp1 ^ mask32(temp2) ^ mask32(temp3);
            // Masking after each subtraction wraps negative results into 32 bits, so 1 - 3 becomes
            // 0xFFFFFFFE.
            v1 = v1 - temp4;
            v1 = mask32(v1);
            temp1 = (key1 + mask32(v1 >> 5));
            temp2 = (v1 + sum);
            temp3 = (key0 + mask32(v1 << 4));
            temp4 = temp1 ^ mask32(temp2) ^ mask32(temp3);
            v0 = v0 - temp4;
            v0 = mask32(v0);
            sum = sum - DELTA;
            sum = mask32(sum);
        }
        byte[] b0 = longToBytes(v0, 4);
        byte[] b1 = longToBytes(v1, 4);
        // Reversing each word's big-endian bytes restores the little-endian layout read at the
        // start.
        return new byte[]{b0[3], b0[2], b0[1], b0[0], b1[3], b1[2], b1[1], b1[0]};
    }

    public byte[] decrypt(byte[] cipherText, byte[] keyBytes) {
        if (!loadKey(keyBytes)) return new byte[0];
        long v0 = bytesToLong(new byte[]{cipherText[3], cipherText[2], cipherText[1], cipherText[0]});
        long v1 = bytesToLong(new byte[]{cipherText[7], cipherText[6], cipherText[5], cipherText[4]});
        long sum = 0;
        for (int i = 0; i < rounds; i++) {
            sum = sum + DELTA;
            sum = mask32(sum);
            long temp1 = (key1 + mask32(v1 >> 5));
            long temp2 = (v1 + sum);
            long temp3 = (key0 + mask32(v1 << 4));
            long temp4 = temp1 ^ mask32(temp2) ^ mask32(temp3);
            v0 = v0 + temp4;
            v0 = mask32(v0);
            temp1 = (key3 + mask32(v0 >> 5));
            temp2 = (v0 + sum);
            temp3 = (key2 + mask32(v0 << 4));
            temp4 = temp1 ^ mask32(temp2) ^ mask32(temp3);
            v1 = v1 + temp4;
            v1 = mask32(v1);
        }
        byte[] b0 = longToBytes(v0, 4);
        byte[] b1 = longToBytes(v1, 4);
        return new byte[]{b0[3], b0[2], b0[1], b0[0], b1[3], b1[2], b1[1], b1[0]};
    }

    /**
     * With maxbits 4 it returns the low 32 bits high byte first, so 0x01020304 gives 01 02 03 04;
     * any other value puts the upper four bytes in front.
     */
    private byte[] longToBytes(long l, int maxbits) {
        byte msb0 = (byte) ((l & MASK_32_HIGH) >> 24);
        byte msb1 = (byte) ((l & MASK_24) >> 16);
        byte msb2 = (byte) ((l & MASK_16) >> 8);
        byte msb3 = (byte) (l & MASK_8);
        if (maxbits == 4)
            return new byte[]{msb0, msb1, msb2, msb3};
        byte msb4 = (byte) (l >> 56),
                msb5 = (byte) ((l >> 48) & MASK_8),
                msb6 = (byte) ((l >> 40) & MASK_8),
                msb7 = (byte) ((l >> 32) & MASK_8);
        return new byte[]{msb4, msb5, msb6, msb7, msb0, msb1, msb2, msb3};
    }

    private long bytesToLong(byte[] b) {
        // Each byte is sign-extended to int before shifting, and the masks clear the extra high
        // bits, so {0x80,0,0,1} gives 0x80000001.
        long l1 = (b[0] << 24 & (MASK_32_HIGH)) + (b[1] << 16 & (MASK_24)) + (b[2] << 8 & (MASK_16)) + (b[3] & (MASK_8));
        l1 = mask32(l1);
        return l1;
    }

    /**
     * The key fields are instance state, replaced on every encrypt or decrypt call. Each word is
     * little-endian, so key bytes {1,2,3,4} give key0 0x04030201.
     */
    private boolean loadKey(byte[] keyBytes) {
        if (keyBytes.length != 16) return false;
        key0 = bytesToLong(new byte[]{keyBytes[3], keyBytes[2], keyBytes[1], keyBytes[0]});
        key0 = mask32(key0);
        key1 = bytesToLong(new byte[]{keyBytes[7], keyBytes[6], keyBytes[5], keyBytes[4]});
        key1 = mask32(key1);
        key2 = bytesToLong(new byte[]{keyBytes[11], keyBytes[10], keyBytes[9], keyBytes[8]});
        key2 = mask32(key2);
        key3 = bytesToLong(new byte[]{keyBytes[15], keyBytes[14], keyBytes[13], keyBytes[12]});
        key3 = mask32(key3);
        return true;
    }

    private long mask32(long x) {
        return x & MASK_32;
    }
}
