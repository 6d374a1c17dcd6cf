/*
 * Loads a key store file once, in the constructor, and pairs it with a caller-given alias that is
 * never checked against the store's entries. The file path is the folder and file name joined by
 * the platform separator. Callers read both values through the getters.
 */
package com.fenvetra.ee.util.keystore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class KeyStoreHolder {

    private KeyStore store;
    final String alias;

    public KeyStoreHolder(String keyStoreFolder, String keyStoreFileName, String keyStorePassword, String alias) throws IOException, KeyStoreException,
                                                                                                      CertificateException, NoSuchAlgorithmException {

        // build the path of the key store file
        String keyStoreFullPath = keyStoreFolder + File.separator + keyStoreFileName; // (file separator is platform-dependent)
        File keyStoreFile = new File(keyStoreFullPath);

        // load the key store
        FileInputStream fis_ks = new FileInputStream(keyStoreFile);
        // The type comes from the JVM's default key store type, so the file must be in that format
        // or loading fails.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // A null password still loads the store, but the store's integrity is then not checked.
        keyStore.load(fis_ks, (keyStorePassword != null ? keyStorePassword.toCharArray() : null));
        this.store = keyStore;
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * @return the store
     */
    public KeyStore getStore() {
        return store;
    }

}
