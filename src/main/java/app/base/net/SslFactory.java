/*
 * Produces a TLS socket factory that uses trust managers from the platform's default algorithm and
 * key store. ApiClient installs it on clients whose base URL is https.
 */
package app.base.net;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SslFactory {

    public static SSLSocketFactory createSocketFactory() {
        try {
            // Validate server certificates against the platform's default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any checked failure from the algorithm lookup or context init is rethrown unchecked,
            // so callers need no try block.
            throw new RuntimeException(e);
        }
    }

}
