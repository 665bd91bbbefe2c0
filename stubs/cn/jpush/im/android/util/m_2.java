// Stand-in for the JMessage (Jiguang IM) SDK's obfuscated digest helper cn.jpush.im.android.util.m_2,
// used by the app's resumable uploader for the digest of each block: b(bytes) is the MD5 of the
// bytes as hex.
package cn.jpush.im.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class m_2 {

    public static String b(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte x : digest) {
                sb.append(String.format("%02X", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
