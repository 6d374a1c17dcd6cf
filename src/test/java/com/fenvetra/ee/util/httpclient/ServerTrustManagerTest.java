/*
 * Creates a CA, a server key pair and a server certificate signed by that CA, all with the JDK's
 * keytool in a temporary folder. This is done once, before any test runs. A ServerTrustManager
 * whose store holds only the CA certificate then accepts the chain signed by the CA. It refuses
 * the server's self-signed certificate, even though that chain also lists the CA.
 */
package com.fenvetra.ee.util.httpclient;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * With default validation turned off, the server's chain is trusted through the certificate of it that the
 * trust store holds; the certificates are made with keytool.
 */
public class ServerTrustManagerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static X509Certificate ca;
    private static X509Certificate issued;
    private static X509Certificate selfSigned;

    /**
     * Runs keytool from the running JDK's bin folder with the temp folder as working directory, so
     * relative file names land there. It drains the merged output so the process cannot block on a
     * full pipe, then requires exit code 0.
     */
    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).directory(folder.getRoot()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
    }

    private static X509Certificate read(String file) throws Exception {
        try (InputStream in = new FileInputStream(new File(folder.getRoot(), file))) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    @BeforeClass
    public static void makeCertificates() throws Exception {
        // Each alias gets its own PKCS12 store holding a self-signed RSA key pair valid for 2
        // days, and its certificate is exported as name.cer.
        for (String name : new String[] { "ca", "server" }) {
            keytool("-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + name,
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", name + ".p12", "-storepass", "changeit");
            keytool("-exportcert", "-alias", name, "-keystore", name + ".p12", "-storepass", "changeit",
                    "-file", name + ".cer");
        }
        // A signing request for the server key, signed with the CA key, gives issued.cer: the same
        // key as server.cer, but issued by the CA.
        keytool("-certreq", "-alias", "server", "-keystore", "server.p12", "-storepass", "changeit",
                "-file", "server.csr");
        keytool("-gencert", "-alias", "ca", "-keystore", "ca.p12", "-storepass", "changeit", "-validity", "2",
                "-infile", "server.csr", "-outfile", "issued.cer");
        ca = read("ca.cer");
        issued = read("issued.cer");
        selfSigned = read("server.cer");
    }

    private ServerTrustManager trustingTheCa() throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        // A KeyStore must be loaded before entries can be set, and loading with null gives an
        // empty store.
        store.load(null, null);
        store.setCertificateEntry("ca", ca);
        return new ServerTrustManager(store, null, false, TrustManagerShouldDoDefaultValidation.NO);
    }

    @Test
    public void chainIssuedByTheStoredCertificateIsTrusted() throws Exception {
        // The test passes when no exception is thrown.
        trustingTheCa().checkServerTrusted(new X509Certificate[] { issued, ca }, "RSA");
    }

    @Test(expected = CertificateException.class)
    public void serverCertificateNotIssuedByTheStoredCertificateIsRefused() throws Exception {
        // The chain lists the CA, but its first certificate is self-signed and not issued by the
        // CA, so a CertificateException is expected.
        trustingTheCa().checkServerTrusted(new X509Certificate[] { selfSigned, ca }, "RSA");
    }
}
