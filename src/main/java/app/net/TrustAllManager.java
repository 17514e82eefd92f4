/*
 * Wraps the platform's default X509 trust manager. Every certificate check and the accepted-issuer
 * list are delegated to it, and certificate failures are rethrown as IllegalArgumentException.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    /**
     * Resolved when the object is built, so on a platform with no usable trust manager the
     * constructor throws IllegalStateException.
     */
    private final X509TrustManager platform = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used; other kinds of trust manager are
            // skipped.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        try {
            platform.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // A rejection surfaces as an unchecked IllegalArgumentException wrapping the
            // CertificateException; checkServerTrusted does the same.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            platform.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
