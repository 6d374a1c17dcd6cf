/*
 * Checks that a TLS connection made through SslSocketFactory fails when the server's certificate
 * names a host other than the one connected to. The client trusts that exact certificate, so only
 * the host name check can refuse it. A server socket on loopback does the handshake in a separate
 * thread while the client connects to "localhost". The test requires an SSLException.
 */
package com.fenvetra.ee.util.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpHost;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A TLS connection through the factory checks that the server certificate was issued for the host
 * connected to; the certificate is made with keytool.
 */
public class SslSocketFactoryTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs keytool from the running JDK in the temp folder, drains its merged output so it cannot
     * block, and requires exit code 0.
     */
    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).directory(folder.getRoot()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
    }

    @Test
    public void certificateOfAnotherHostIsRefused() throws Exception {
        // The certificate names only elsewhere.test, both as CN and as a DNS subject alternative
        // name, so it cannot match localhost.
        keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=elsewhere.test",
                "-ext", "SAN=dns:elsewhere.test", "-validity", "2", "-storetype", "PKCS12", "-keystore", "server.p12",
                "-storepass", "changeit");
        KeyStore serverStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(folder.getRoot(), "server.p12"))) {
            serverStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(serverStore, "changeit".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        // Null trust managers leave the server with the defaults; it only needs its key to present
        // the certificate.
        serverContext.init(keyManagers.getKeyManagers(), null, null);

        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);
        // The client trusts the server's own certificate, so the chain itself passes and a refusal
        // can come only from the host check.
        trustStore.setCertificateEntry("server", serverStore.getCertificate("server"));
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, new TrustManager[] { new ServerTrustManager(trustStore, null, false, null) }, null);

        // Port 0 with a backlog of 1 on the loopback address gives one free local port;
        // try-with-resources closes the server socket when the test ends.
        try (final SSLServerSocket server = (SSLServerSocket) serverContext.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept blocks, so the server side of the handshake runs in its own thread; its
            // exception is ignored because the client is expected to abort.
            Thread accepter = new Thread() {
                public void run() {
                    try (SSLSocket accepted = (SSLSocket) server.accept()) {
                        accepted.startHandshake();
                    } catch (Exception e) {
                        // the client gave up on the handshake
                    }
                }
            };
            accepter.start();
            int port = server.getLocalPort();
            // The target host is "localhost" but the address is the server socket's own, so the
            // TCP connect succeeds and the handshake reaches the host check.
            try (Socket socket = new SslSocketFactory(null, clientContext, true).connectSocket(5000, null,
                    new HttpHost("localhost", port, "https"), new InetSocketAddress(server.getInetAddress(), port), null, null)) {
                fail("the certificate of elsewhere.test was taken for localhost");
            } catch (SSLException expected) {
            }
            // The 10-second bound keeps a stuck accepter from hanging the test.
            accepter.join(10000);
        }
    }
}
