/*
 * Connects a socket directly to the remote address, ignoring any local address. If the connect
 * fails, it closes the socket, reports the failure and rethrows. After connecting, a socket that
 * is already SSL is handshaken here, with the same debug logging the parent uses. A plain socket
 * goes to the inherited createLayeredSocket, which wraps it, applies the timeout and hostname
 * settings, and handshakes it.
 */
package com.fenvetra.ee.util.httpclient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpHost;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.protocol.HttpContext;

/**
 * Variant of SslSocketFactory that does not bind a local address and logs connect failures at info level.
 */
public class DebugSslSocketFactory extends SslSocketFactory implements LayeredConnectionSocketFactory{
	final com.fenvetra.ee.util.logging.Logger2 log3;
	
	public DebugSslSocketFactory(com.fenvetra.ee.util.logging.Logger2 logger, SSLContext sslContext, boolean verifyHostname) {
		super(logger, sslContext, verifyHostname);
		// log3 is the same logger the parent settled on: the one passed in, or the parent's
		// default when that was null.
		this.log3 = SslSocketFactory.getLog(this);
	}
	
	/**
	 * Any two instances of exactly this class compare equal whatever their context or hostname
	 * flag, and a plain SslSocketFactory never equals one because the classes must match exactly.
	 * hashCode stays consistent by hashing only the class.
	 */
	public boolean equals(Object o){ return o != null && o.getClass().equals(DebugSslSocketFactory.class); }
	public int hashCode(){ return DebugSslSocketFactory.class.hashCode(); }
	
	public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpContext context) throws IOException {
		// A null socket is replaced by a fresh unconnected one from the inherited createSocket,
		// which already carries the 60 second read timeout.
		Socket sock = socket != null ? socket : this.createSocket(context);		
		try{
			sock.connect(remoteAddress,connectTimeout);
		}catch(IOException ex){
			// A failure while closing is swallowed so that the original connect exception is the
			// one logged and rethrown.
			try{ sock.close(); } catch(IOException exx){}
			this.log3.info(connectLabels[2],ex);
			throw ex;
		}
		
		// Only a caller-supplied socket can be an SSLSocket here, because createSocket returns a
		// plain socket; that SSL path skips createLayeredSocket and with it the hostname check.
		if(sock instanceof SSLSocket){
			final SSLSocket sslSocket = (SSLSocket)sock;
			if(this.log3.isDebugEnabled()){
				sslSocket.addHandshakeCompletedListener(new HandshakeLogger(this, sslSocket));
				this.logCipherSuites(connectLabels[1],sslSocket.getEnabledCipherSuites());
				this.logProtocols(connectLabels[0],sslSocket.getEnabledProtocols());
			}
			// The handshake is started eagerly, so certificate or protocol errors surface from
			// this call rather than on the first read.
			sslSocket.startHandshake();
			return sslSocket;
		}else return this.createLayeredSocket(sock, host.getHostName(), remoteAddress.getPort(), context);
	}

	// Decodes an XOR-masked string constant.
	private static String decode(String encoded){
		char[] chars = encoded.toCharArray();
		// The XOR mask cycles through five values chosen by the character position modulo 5, and
		// the result is interned.
		for(int index = 0; index < chars.length; index++){
			int mask;
			switch(index % 5){
				case 0: mask = 90; break;
				case 1: mask = 118; break;
				case 2: mask = 15; break;
				case 3: mask = 108; break;
				default: mask = 116; break;
			}
			chars[index] = (char)(chars[index] ^ mask);
		}
		return new String(chars).intern();
	}
	
	private static final String[] connectLabels = { decode(""), decode(""), decode("") };
}
