/*
 * AES encryption helpers plus hex conversion. The byte-array overloads use the given key bytes
 * directly, and the one-argument ones use the bytes of the class constant. The String overloads
 * first derive a 128-bit key from the key string through getRawKey and carry ciphertext as
 * uppercase hex.
 */
package com.telvozo.access.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密工具类
 */
public class Coder {

    public static final String KEY = "AES_KEY_PLACEHLD";
    public static final String HEX = "0123456789ABCDEF";
    public static final byte[] Key_BYTES = KEY.getBytes();

    public static void appendHex(StringBuffer sb, byte b) {
        // Masking with 15 after the shift removes sign extension, so byte 0xA7 (-89) yields "A"
        // then "7".
        sb.append("0123456789ABCDEF".charAt(b >> 4 & 15)).append("0123456789ABCDEF".charAt(b & 15));
    }

    /**
     * 解密方法
     */
    public static byte[] decrypt(byte[] data)
            throws Exception {
        return decrypt(Key_BYTES, data);
    }

    public static byte[] encrypt(byte[] data)
            throws Exception {
        return encrypt(Key_BYTES, data);
    }

    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    /**
     * Seeds SHA1PRNG with the key string's bytes and lets KeyGenerator draw a 128-bit AES key from
     * it; the String encrypt and decrypt rely on the same seed producing the same key.
     */
    public static byte[] getRawKey(byte[] seed)
            throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
        secureRandom.setSeed(seed);
        keyGenerator.init(128, secureRandom);
        SecretKey secretKey = keyGenerator.generateKey();
        return secretKey.getEncoded();
    }

    public static byte[] toByte(String hex) {
        // Two characters make one byte, so "FF" gives 255, stored as -1; an odd trailing character
        // is ignored, and a non-hex pair throws NumberFormatException.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return result;
    }

    public static String toHex(String text) {
        return toHex(text.getBytes());
    }

    public static String decrypt(String key, String hex)
            throws Exception {
        byte[] rawKey = getRawKey(key.getBytes());
        byte[] encrypted = toByte(hex);
        byte[] decrypted = decrypt(rawKey, encrypted);

        return new String(decrypted);
    }

    public static String encrypt(String key, String text)
            throws Exception {
        // Key and text bytes use the platform default charset, so the encrypting and decrypting
        // sides must share it.
        byte[] rawKey = getRawKey(key.getBytes());
        byte[] plain = text.getBytes();
        byte[] encrypted = encrypt(rawKey, plain);
        return toHex(encrypted);
    }

    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(2 * data.length);
        for (int i = 0; i < data.length; i++) {
            appendHex(sb, data[i]);
        }
        return sb.toString();
    }

    public static byte[] encrypt(byte[] key, byte[] data)
            throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // Plain "AES" takes the provider's default mode and padding, and decrypt must use the same
        // transformation.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(data);

    }

    /**
     * 解密方法
     */
    public static byte[] decrypt(byte[] key, byte[] data)
            throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(data);
    }
}
