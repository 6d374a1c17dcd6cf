package com.fenvetra.ee.util.keystore;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Enumeration;

public abstract class KeyStoreReader {

    private static final String storeTypeName;
    public static final String providerName;
    private static final String[] messages;

    static {
        storeTypeName = decode("");
        providerName = decode("");
        messages = new String[] {
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")
        };
    }

    /**
     * Removes the XOR mask from a stored text constant.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 24;
                    break;
                case 1:
                    mask = 45;
                    break;
                case 2:
                    mask = 31;
                    break;
                case 3:
                    mask = 20;
                    break;
                default:
                    mask = 53;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Loads the key store file from the given directory, retrying without a password if an empty one fails.
     */
    public static KeyStore loadKeyStoreInDir(String fileName, String password, String directory)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        return loadKeyStoreInDir(fileName, password, directory, true);
    }

    /**
     * Loads the key store file from the given directory; an empty file name selects the default file name.
     */
    public static KeyStore loadKeyStoreInDir(final String fileName, final String password, final String directory,
            final boolean backupAndTry) throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            IOException {

        String keyStoreName = null;

        if (fileName == null || fileName.length() == 0) {
            keyStoreName = messages[0];
        } else {
            keyStoreName = fileName;
        }

        return loadKeyStoreFile(directory + File.separator + keyStoreName, password, backupAndTry);
    }

    public static KeyStore loadKeyStore(final String fileName, final String password) throws IOException,
            KeyStoreException, CertificateException, NoSuchAlgorithmException {
        return loadKeyStoreFile(fileName, password, true);
    }

    public static KeyStore loadKeyStoreFile(final String fileName, final String password, final boolean backupAndTry)
            throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {

        //
        // load the key store file from the defined location
        //
        final File keyStoreFile = new File(fileName);
        FileInputStream fis = new FileInputStream(keyStoreFile);

        // create a key store of the default type
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

        try {
            // load the key store
            keyStore.load(fis, (password != null ? password.toCharArray() : null));
        } catch (IOException e) {
            if (password == null || password.length() != 0 || !backupAndTry) {
                throw e;
            }

            // the empty password failed, retry without a password
            fis = new FileInputStream(keyStoreFile);
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(fis, null);
        }

        return keyStore;
    }

    /**
     * Copies the certificates of a source key store into a new target key store file.
     */
    public static void main(String[] args)

            throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
        //
        // read the inputs
        //

        // get the source file
        String source = args.length > 0 ? args[0] : promptLine(messages[8]).trim();

        // if the input invalid
        if (source == null || source.length() == 0) {
            System.out.println(messages[5]);
            return;
        }

        // get the destination file
        String target = args.length > 1 ? args[1] : promptLine(messages[3]).trim();

        // if the input invalid
        if (target == null || target.length() == 0) {
            System.out.println(messages[6]);

            return;
        }

        // get the password
        String password = args.length > 2 ? args[2] : promptLine(messages[2]).trim();

        // if password empty we need to store it null
        if (password.length() == 0) {
            password = null;
        }

        // without a password the target is stored with the default one
        String storePassword = password != null ? password : messages[7];

        //
        // initialize the source store
        //
        KeyStore source_keystore = loadKeyStore(source, password);

        //
        // create the target store
        //
        KeyStore target_keystore = KeyStore.getInstance(source_keystore.getType(),

                source_keystore.getProvider());
        target_keystore.load(null, (password != null ? password.toCharArray() : null));

        //
        // copy the certificates from the source to target
        //
        Enumeration aliases = source_keystore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = (String) aliases.nextElement();
            target_keystore.setCertificateEntry(alias, source_keystore.

                    getCertificate(alias));
        }

        //
        // store the newly created target store

        //
        BufferedOutputStream is = null;

        try {
            // create the output stream
            is = new BufferedOutputStream(new FileOutputStream(target));
            // store the file
            target_keystore.store(is, storePassword.toCharArray());

        } finally {
            if (is != null) {
                is.close();
            }
        }

        System.out.println(messages[1] + source
                + messages[4] + target);
    }

    /**
     * Prints the prompt and reads one line from the standard input; exits the process on a read error.
     */
    private static String promptLine(String prompt) {
        // create a local input
        BufferedReader localInput = new BufferedReader(new InputStreamReader(System.in));

        String line = null;

        try {
            System.out.print(prompt + " ");
            line = localInput.readLine();
        } catch (IOException exc) {
            System.exit(1);
        }

        return line;

    }

}
