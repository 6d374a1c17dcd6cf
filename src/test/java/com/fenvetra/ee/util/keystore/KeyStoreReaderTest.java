/*
 * Tests the KeyStoreReader command-line tool against a PKCS12 store made with keytool. Given
 * source path, target path and password as arguments, it writes a target store that can be loaded
 * back. When run with no arguments and given an empty first answer on standard input, it creates
 * no target file.
 */
package com.fenvetra.ee.util.keystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeyStoreReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Makes a PKCS12 store with a single RSA key pair under the alias "server". Passing the full
     * path means no working directory is needed.
     */
    private File createKeyStore() throws Exception {
        File store = new File(folder.getRoot(), "source.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=localhost", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        // The output is drained before waiting so keytool cannot block on a full pipe.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return store;
    }

    @Test
    public void copiesTheCertificatesOfTheStoreNamedOnTheCommandLine() throws Exception {
        File source = createKeyStore();
        File target = new File(folder.getRoot(), "target.p12");

        KeyStoreReader.main(new String[] { source.getPath(), target.getPath(), "changeit" });

        // The copy holds the alias as a certificate entry, not a key entry, and exactly one entry,
        // so only the certificate was carried over.
        KeyStore copy = KeyStoreReader.loadKeyStore(target.getPath(), "changeit");
        assertTrue(copy.isCertificateEntry("server"));
        assertEquals(1, copy.size());
    }

    @Test
    public void emptyAnswerAtThePromptIsRefused() throws Exception {
        File target = new File(folder.getRoot(), "never.p12");
        InputStream stdin = System.in;
        try {
            // The first line is empty and the second is the target path, so the tool sees an empty
            // first answer before the path.
            System.setIn(new ByteArrayInputStream(("\n" + target.getPath() + "\n").getBytes()));
            KeyStoreReader.main(new String[0]);
        } finally {
            // Standard input is restored in finally so later tests read the real stream.
            System.setIn(stdin);
        }
        assertFalse(target.exists());
    }
}
