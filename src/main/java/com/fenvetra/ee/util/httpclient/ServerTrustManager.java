/*
 * Decides whether the controller's server certificate chain is accepted, choosing per call among
 * three paths: accept anything when trustServerCerts is set, check store membership plus
 * signatures when validation is NO and a store exists, otherwise delegate to the platform's
 * default X509 trust manager built over the given store. Client checks and accepted issuers go to
 * that default manager, or fail or come back empty when none was found.
 */
package com.fenvetra.ee.util.httpclient;

import com.fenvetra.ee.util.logging.Logger2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager for the connection to the controller. Trusts every server when told to trust
 * server certificates; else validates the chain against the agent's trust store (or the JVM's
 * when none is given), by default PKIX validation, or, when default validation is turned off,
 * by requiring one of the chain's certificates to be in the store, each one before it signed by the next.
 */
public class ServerTrustManager implements X509TrustManager {

    private final KeyStore trustStore;
    private final Logger2 logger;
    private final boolean trustServerCerts;
    private final TrustManagerShouldDoDefaultValidation validation;
    private final X509TrustManager defaultTrustManager;

    public ServerTrustManager(KeyStore trustStore, Logger2 logger, boolean trustServerCerts,
                              TrustManagerShouldDoDefaultValidation validation)
            throws NoSuchAlgorithmException, KeyStoreException {
        this.trustStore = trustStore;
        this.logger = logger;
        this.trustServerCerts = trustServerCerts;
        this.validation = validation == null ? TrustManagerShouldDoDefaultValidation.UNSPECIFIED : validation;
        // Initialising with a null store makes the factory use the JVM's default trust material;
        // the first X509 manager it returns is kept, and null when there is none, which makes
        // delegated checks throw and getAcceptedIssuers return an empty array.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trustStore);
        X509TrustManager found = null;
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                found = (X509TrustManager) tm;
                break;
            }
        }
        this.defaultTrustManager = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (defaultTrustManager == null) {
            throw new CertificateException("No trust manager available");
        }
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (trustServerCerts) {
            if (logger != null && logger.isDebugEnabled() && chain != null && chain.length > 0) {
                logger.debug("Trusting server certificate " + chain[0].getSubjectX500Principal());
            }
            return;
        }
        // A NO setting without a store falls through to default validation, since there is nothing
        // to look certificates up in.
        if (validation == TrustManagerShouldDoDefaultValidation.NO && trustStore != null) {
            if (isInTrustStore(chain)) {
                return;
            }
            throw new CertificateException("Server certificate is not in the trust store");
        }
        if (defaultTrustManager == null) {
            throw new CertificateException("No trust manager available");
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    private boolean isInTrustStore(X509Certificate[] chain) throws CertificateException {
        if (chain == null) {
            return false;
        }
        try {
            // Walks from the leaf upward and stops at the first certificate found in the store,
            // first by alias lookup and then by comparing against each stored certificate; that
            // position alone decides the result, and later certificates are not tried.
            for (int i = 0; i < chain.length; i++) {
                X509Certificate cert = chain[i];
                if (trustStore.getCertificateAlias(cert) != null) {
                    return isSignedUpTo(chain, i);
                }
                Enumeration<String> aliases = trustStore.aliases();
                while (aliases.hasMoreElements()) {
                    Certificate stored = trustStore.getCertificate(aliases.nextElement());
                    if (stored != null && stored.equals(cert)) {
                        return isSignedUpTo(chain, i);
                    }
                }
            }
        } catch (KeyStoreException e) {
            // Store errors surface as a certificate failure, so the handshake rejects the chain
            // instead of seeing another exception type.
            throw new CertificateException(e);
        }
        return false;
    }

    private static boolean isSignedUpTo(X509Certificate[] chain, int trusted) {
        try {
            // Each certificate below the trusted one must verify with the next one's public key.
            // Example: chain leaf, intermediate, root with the intermediate stored gives trusted
            // 1, so only the leaf is checked against the intermediate; trusted 0 runs no check and
            // returns true.
            for (int i = 0; i < trusted; i++) {
                chain[i].verify(chain[i + 1].getPublicKey());
            }
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager == null ? new X509Certificate[0] : defaultTrustManager.getAcceptedIssuers();
    }
}
