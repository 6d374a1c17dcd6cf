package com.fenvetra.ee.agent.appagent.services;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Checks that a plugin jar is signed by a certificate of the agent's trust store: every class and
 * resource of the jar (but the signature files themselves) must carry a signer whose certificate
 * chain holds a certificate of the trust store.
 */
public class JarTrustVerifier {

    private final boolean verificationDisabled;

    public JarTrustVerifier(boolean verificationDisabled) {
        this.verificationDisabled = verificationDisabled;
    }

    public boolean isVerificationDisabled() {
        return this.verificationDisabled;
    }

    public boolean verify(KeyStore trustStore, JarFile jarFile) {
        if (this.verificationDisabled) {
            return true;
        }
        if (trustStore == null) {
            return false;
        }
        try {
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || isSignatureFile(entry.getName())) {
                    continue;
                }
                // an entry's signers are known only once it has been read to its end
                InputStream in = jarFile.getInputStream(entry);
                try {
                    while (in.read(buffer) != -1) {
                    }
                } finally {
                    in.close();
                }
                if (!isTrusted(trustStore, entry.getCodeSigners())) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } catch (SecurityException e) {
            // a tampered entry fails its digest check while it is read
            return false;
        } catch (KeyStoreException e) {
            return false;
        }
    }

    private static boolean isSignatureFile(String name) {
        String upper = name.toUpperCase();
        if (!upper.startsWith("META-INF/") || upper.indexOf('/', "META-INF/".length()) >= 0) {
            return false;
        }
        return upper.equals("META-INF/MANIFEST.MF") || upper.endsWith(".SF") || upper.endsWith(".RSA")
                || upper.endsWith(".DSA") || upper.endsWith(".EC") || upper.startsWith("META-INF/SIG-");
    }

    private static boolean isTrusted(KeyStore trustStore, CodeSigner[] signers) throws KeyStoreException {
        if (signers == null) {
            return false;
        }
        for (CodeSigner signer : signers) {
            for (Certificate certificate : signer.getSignerCertPath().getCertificates()) {
                if (trustStore.getCertificateAlias(certificate) != null) {
                    return true;
                }
            }
        }
        return false;
    }
}
