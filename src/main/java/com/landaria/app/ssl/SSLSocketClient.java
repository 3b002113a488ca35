/*
 * Builds the TLS socket factory, trust manager and hostname verifier handed to an OkHttp client.
 * The factory's context uses TRUST_ALL, which passes each server chain to the platform's default
 * X509 trust manager, looked up anew on every check. getTrustManager returns that same instance,
 * so the factory and OkHttp's certificate handling agree. Any failure to build the context is
 * rethrown unchecked.
 */
package com.landaria.app.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * 使用系统默认证书与主机名校验的 SSL 设置（供 OkHttp 使用）
 */
public class SSLSocketClient {

    private static final X509TrustManager TRUST_ALL = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A failed lookup surfaces as a CertificateException, so the handshake fails when no
            // default manager can be found.
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{TRUST_ALL}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Wrapped unchecked, so a missing TLS implementation fails when the client is being
            // set up.
            throw new RuntimeException(e);
        }
    }

    /**
     * 与 getSSLSocketFactory() 配套的信任管理器（OkHttp 的 sslSocketFactory(factory, trustManager)）
     */
    public static X509TrustManager getTrustManager() {
        return TRUST_ALL;
    }

    public static HostnameVerifier getHostnameVerifier() {
        // OkHttp's own check of the name against the certificate; HttpsURLConnection's default
        // on a plain JVM refuses every host.
        return OkHostnameVerifier.INSTANCE;
    }

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            // The first X509 manager among those returned is used.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
