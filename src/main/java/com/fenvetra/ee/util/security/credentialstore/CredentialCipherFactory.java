/*
 * Loads a JCEKS key store from a file and wraps the first secret key found in a cipher that turns
 * Base64 text into UTF-8 plain text. createCipher must succeed before decrypt can be used. Each
 * decrypt call builds a new javax.crypto Cipher, so the returned object holds only the key.
 */
package com.fenvetra.ee.util.security.credentialstore;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Opens the secure credential store (a JCEKS key store holding the secret key) and makes a
 * {@link CredentialCipher} for the credentials encrypted with that key (Base64 text).
 */
public class CredentialCipherFactory {

    private static final String STORE_TYPE = "JCEKS";

    public CredentialCipher createCipher(String storePath, String storePassword) throws CredentialException {
        if (storePath == null || storePassword == null) {
            throw new CredentialException("Credential store path and password are required");
        }
        // The store password is also used to unlock the key entry, so the key must share the
        // store's password.
        char[] password = storePassword.toCharArray();
        try {
            KeyStore store = KeyStore.getInstance(STORE_TYPE);
            InputStream in = new FileInputStream(storePath);
            try {
                store.load(in, password);
            } finally {
                in.close();
            }
            // Aliases are walked in the store's enumeration order. The first key entry holding a
            // SecretKey is used; other key kinds and certificate entries are passed over.
            Enumeration<String> aliases = store.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (store.isKeyEntry(alias)) {
                    Key key = store.getKey(alias, password);
                    if (key instanceof SecretKey) {
                        return new SecretKeyCipher((SecretKey) key);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure inside, such as a wrong password or a key that cannot be recovered, is
            // wrapped together with the store path.
            throw new CredentialException("Cannot open credential store " + storePath, e);
        }
        // This is reached only when the store opened but held no secret key entry.
        throw new CredentialException("No secret key in credential store " + storePath);
    }

    private static final class SecretKeyCipher implements CredentialCipher {
        private final SecretKey key;

        SecretKeyCipher(SecretKey key) {
            this.key = key;
        }

        @Override
        public String decrypt(String encrypted) throws CredentialException {
            if (encrypted == null) {
                return null;
            }
            try {
                // The transformation is the key's algorithm name alone, so the provider's default
                // mode and padding for that algorithm apply.
                Cipher cipher = Cipher.getInstance(key.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted.trim()));
                return new String(plain, StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new CredentialException("Cannot decrypt credential", e);
            }
        }
    }
}
