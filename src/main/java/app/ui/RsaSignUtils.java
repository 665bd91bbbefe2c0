/*
 * Signs text with SHA256withRSA using a private key from a PKCS12 keystore in assets and returns
 * the signature as Base64. It verifies such signatures against the public key of an X.509
 * certificate in assets. buildSignContent builds the text to be signed: the map's values ordered
 * by sorted key and joined with "@".
 */
package app.ui;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Map;

/**
 * 验签工具类
 */
public class RsaSignUtils {
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * RSA2私钥签名
     */
    public static String signWithPkcs12(Context context, String content, String keyPath, String keyPwd) throws
            NoSuchAlgorithmException,
            InvalidKeySpecException, InvalidKeyException, SignatureException, IOException, KeyStoreException,
            CertificateException, UnrecoverableKeyException {
        // The same password opens both the keystore and the key.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        InputStream inputStream = context.getAssets().open(keyPath);
        char[] pwd = keyPwd.toCharArray();
        ks.load(inputStream, pwd);

        Enumeration<String> aliasEnum = ks.aliases();
        String keyAlias = null;
        // Only the first alias the keystore enumerates is used.
        if (aliasEnum.hasMoreElements()) {
            keyAlias = aliasEnum.nextElement();
        }
        PrivateKey priK = (PrivateKey) ks.getKey(keyAlias, pwd);
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(priK);
        signature.update(content.getBytes(CHARSET_UTF8));

        byte[] signed = signature.sign();
        // Base64.DEFAULT output contains line breaks; verifySignature decodes with the same flag.
        return Base64.encodeToString(signed, Base64.DEFAULT);
    }

    /**
     * 验签处理
     * content 待验签内容
     * signed  Base64 编码的签名字符串
     * crtName assets 中的证书文件名
     */
    public static boolean verifySignature(Context context, String content, String signed, String crtName) throws
            Exception {
        // Null input returns false before any asset is opened.
        if (content == null || signed == null || crtName == null) {
            return false;
        }

        InputStream inputStream = context.getAssets().open(crtName);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // Failures opening or parsing the certificate propagate as exceptions, while failures
        // inside the try below become false.
        Certificate certificate = cf.generateCertificate(inputStream);
        PublicKey publicKey = certificate.getPublicKey();

        // Decoding happens outside the try, so malformed Base64 raises IllegalArgumentException
        // instead of returning false.
        byte[] signedBytes = Base64.decode(signed, Base64.DEFAULT);
        boolean bverify = false;
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(publicKey);
            signature.update(content.getBytes(CHARSET_UTF8));
            bverify = signature.verify(signedBytes);
        } catch (Exception e) {
            bverify = false;
        }
        return bverify;
    }

    /**
     * 将Map中的数据按键排序后拼接成@分割交易参数字符串
     */
    public static String buildSignContent(Map params) {
        StringBuilder buf = new StringBuilder();
        // Keys must be mutually Comparable for the sort. Only values are joined, so {b=2, a=1}
        // gives "1@2". A null value appears as "null", and an empty map makes substring(0, -1)
        // throw.
        Object[] k = params.keySet().toArray();
        Arrays.sort(k);

        for (Object key : k) {
            buf.append(params.get(key));
            buf.append("@");
        }
        return buf.toString().substring(0, buf.length() - 1);
    }
}
