/*
 * Opens plain java.net.Socket connections to a host and port and logs through the Logger2 passed
 * at construction. Each of the three named create methods writes a debug message, then connects at
 * once with new Socket(host, port). createLoggedSocket also logs the target and local endpoint
 * and, if the connect fails, logs an error. Message texts come from a table decoded once at class
 * load.
 */
package com.fenvetra.ee.util.httpclient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import com.fenvetra.ee.util.logging.Logger2;
import org.apache.http.HttpHost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HttpContext;

public class LoggingSocketFactory implements ConnectionSocketFactory {

    /**
     * Never null-checked, so a null logger makes the first create call throw NullPointerException.
     */
    private final Logger2 logger;
    private static final String[] TEXT;

    static {
        // Encoded texts, decoded with a repeating five-value XOR key
        String[] encoded = {"", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // Uses the same position-mod-5 XOR as HttpRequest with other keys: position 6
                // gives 6 % 5 = 1, so key 11.
                switch (pos % 5) {
                    case 0:
                        key = 103;
                        break;
                    case 1:
                        key = 11;
                        break;
                    case 2:
                        key = 31;
                        break;
                    case 3:
                        key = 88;
                        break;
                    default:
                        key = 67;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        TEXT = decoded;
    }

    public LoggingSocketFactory(Logger2 logger) {
        this.logger = logger;
    }

    public Socket createPlainSocket(String host, int port) throws IOException, UnknownHostException, IOException {
        logger.debug(TEXT[7]);
        // The Socket constructor resolves the host and connects before it returns, so the call
        // blocks until the connect finishes.
        return new Socket(host, port);
    }

    public Socket createLoggedSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        // A null localAddress is logged as a fixed text; localAddress and localPort are only
        // logged, and the socket is not bound to them.
        logger.debug(TEXT[4] + host + TEXT[1] + port + TEXT[5] + (localAddress != null ? localAddress.toString() : TEXT[3]) + TEXT[2] + localPort);

        // Create and return a standard socket
        try {
            return new Socket(host, port);
        } catch (IOException e) {
            logger.error(TEXT[6] + e.getMessage());
            // The same exception is rethrown after logging, so callers still see the failure.
            throw e;
        }
    }

    public Socket createSocketWithParams(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams httpConnectionParams) throws IOException, UnknownHostException, ConnectTimeoutException {
        logger.debug(TEXT[0]);
        // httpConnectionParams is never read, so no timeout from it applies to this connect.
        return new Socket(host, port);
    }

    @Override
    public Socket createSocket(HttpContext context) throws IOException {
        return null;
    }

    @Override
    public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpContext httpContext) throws IOException {
        return null;
    }


}
