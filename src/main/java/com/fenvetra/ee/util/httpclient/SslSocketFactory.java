/*
 * Creates client sockets for an HTTP connection manager. createSocket makes a plain socket with a
 * 60 second read timeout, and connectSocket binds and connects it. A socket that is already SSL is
 * handshaken directly; any other socket goes to createLayeredSocket. That method wraps the socket
 * with SSL from the given context, optionally turns on HTTPS hostname verification and starts the
 * handshake. Each path attaches a HandshakeLogger and logs the enabled suites and protocols only
 * while debug logging is enabled.
 */
package com.fenvetra.ee.util.httpclient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpHost;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.protocol.HttpContext;

/**
 * Socket factory that layers SSL from the given context over plain sockets, sets a 60 second read timeout
 * and logs the enabled cipher suites, protocols and handshake results at debug level.
 */
public class SslSocketFactory implements LayeredConnectionSocketFactory{
	/**
	 * This default logger is kept when the constructor receives a null logger.
	 */
	private com.fenvetra.ee.util.logging.Logger2 log = new com.fenvetra.ee.util.logging.PrintStreamLogger(SslSocketFactory.class.getName());
	private SSLContext sslContext = null;
	private boolean verifyHostname;
	private static final int SOCKET_TIMEOUT_MS = 60000;
	
	public SslSocketFactory(com.fenvetra.ee.util.logging.Logger2 logger, SSLContext sslContext, boolean verifyHostname) {
		if(logger != null)this.log = logger;
		this.sslContext = sslContext;
		this.verifyHostname = verifyHostname;
	}
	
	public boolean equals(Object o){ return o != null && o.getClass().equals(SslSocketFactory.class); }
	public int hashCode(){ return SslSocketFactory.class.hashCode(); }

	public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {		
		// The last argument, autoClose true, means closing the SSL socket also closes the plain
		// socket beneath it.
		final SSLSocket sslSocket = (SSLSocket)sslContext.getSocketFactory().createSocket(socket, target, port, true);
		sslSocket.setSoTimeout(SOCKET_TIMEOUT_MS);
		if(this.verifyHostname){
			SSLParameters sslParameters = sslSocket.getSSLParameters();
			// Setting the endpoint identification algorithm to HTTPS makes the handshake check the
			// server certificate against target. When verifyHostname is false, this code does no
			// hostname check.
			sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
			sslSocket.setSSLParameters(sslParameters);
		}
		if(this.log.isDebugEnabled()){
			sslSocket.addHandshakeCompletedListener(new HandshakeLogger(this, sslSocket));
			this.logCipherSuites(debugLabels[6],sslSocket.getEnabledCipherSuites());
			this.logProtocols(debugLabels[5],sslSocket.getEnabledProtocols());
		}
		// The handshake is started eagerly, so TLS failures are thrown from socket creation
		// instead of from the first read.
		sslSocket.startHandshake();
		return sslSocket;
	}

	public Socket createSocket(HttpContext arg0) throws IOException {
		// The socket comes back unconnected; connectSocket is expected to bind and connect it.
		Socket socket = SocketFactory.getDefault().createSocket();
		socket.setSoTimeout(SOCKET_TIMEOUT_MS);
		return socket;
	}

	public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpContext context) throws IOException {
		Socket sock = socket != null ? socket : this.createSocket(context);
		// Binding has to happen before connect, because a socket cannot be bound once it is
		// connected.
		if(localAddress != null) sock.bind(localAddress);
		try{
			sock.connect(remoteAddress,connectTimeout);
		}catch(IOException ex){
			// Closing failures are swallowed so that the connect exception reaches the caller
			// unchanged.
			try{ sock.close(); } catch(IOException exx){}
			throw ex;
		}
		
		if(sock instanceof SSLSocket){
			final SSLSocket sslSocket = (SSLSocket)sock;
			if(this.log.isDebugEnabled()){
				sslSocket.addHandshakeCompletedListener(new HandshakeLogger(this, sslSocket));
				this.logCipherSuites(debugLabels[3],sslSocket.getEnabledCipherSuites());
				this.logProtocols(debugLabels[2],sslSocket.getEnabledProtocols());
			}
			sslSocket.startHandshake();
			return sslSocket;
		}else{
			if(this.log.isDebugEnabled())this.log.debug(debugLabels[4] + sock);
			// The HttpHost name, not the resolved address, is passed as the SSL target, so
			// hostname verification compares the certificate against the name the request used.
			return this.createLayeredSocket(sock, host.getHostName(), remoteAddress.getPort(), context);
		}
	}
	/**
	 * Both loggers check the debug level themselves, so callers such as the subclass can call them
	 * without checking first.
	 */
	protected final void logCipherSuites(String suiteName, String[] suites){ 
		if(this.log.isDebugEnabled())this.log.debug(debugLabels[7] + suiteName + debugLabels[8] + Arrays.toString(suites)); 
	}
	protected final void logProtocols(String protocolName, String[] protocols){ 
		if(this.log.isDebugEnabled())this.log.debug(debugLabels[1] + protocolName + debugLabels[0] + 
				java.util.Arrays.toString(protocols));  
	}
	
	/**
	 * This static package-level accessor lets HandshakeLogger and DebugSslSocketFactory reach the
	 * private logger without widening its visibility.
	 */
	static com.fenvetra.ee.util.logging.Logger2 getLog(SslSocketFactory factory){ return factory.log; }

	// Decodes an XOR-masked string constant.
	private static String decode(String encoded){
		char[] chars = encoded.toCharArray();
		// Each character is XORed with a mask selected by its position modulo 5.
		for(int index = 0; index < chars.length; index++){
			int mask;
			switch(index % 5){
				case 0: mask = 88; break;
				case 1: mask = 115; break;
				case 2: mask = 34; break;
				case 3: mask = 46; break;
				default: mask = 23; break;
			}
			chars[index] = (char)(chars[index] ^ mask);
		}
		return new String(chars).intern();
	}
	
	/**
	 * All labels are decoded once, when the class initialises, and each method above picks its
	 * label by fixed index.
	 */
	private static final String[] debugLabels = {
		decode(""), decode(""), decode(""), decode(""), decode(""),
		decode(""), decode(""), decode(""), decode("")
	};
}
