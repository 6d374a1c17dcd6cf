/*
 * Receives a handshake-completed event for one socket and, when debug logging is on, logs the
 * negotiated cipher suite and protocol from that socket's session. The socket factories attach it
 * only while debug is enabled. It fetches the logger from the owning factory on every event
 * instead of keeping its own.
 */
package com.fenvetra.ee.util.httpclient;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class HandshakeLogger implements HandshakeCompletedListener{
	private SSLSocket socket;
	final SslSocketFactory owner;
	
	public HandshakeLogger(SslSocketFactory owner, SSLSocket socket) { 
		this.owner = owner;
		this.socket = socket; 
	}
	
	public void handshakeCompleted(HandshakeCompletedEvent event){
		// Debug level is checked again here because the handshake may finish after the level has
		// changed since the listener was attached.
		if(SslSocketFactory.getLog(this.owner).isDebugEnabled()){
			final SSLSession session = this.socket.getSession();
			// Builds the message as label, cipher suite, label, protocol in that order.
			SslSocketFactory.getLog(this.owner).debug(handshakeLabels[0] + session.getCipherSuite() + handshakeLabels[1] + session.getProtocol());
		}
	}

	// Decodes an XOR-masked string constant.
	private static String decode(String encoded){
		// Each character is XORed with a mask chosen by its position modulo 5.
		char[] chars = encoded.toCharArray();
		for(int index = 0; index < chars.length; index++){
			int mask;
			switch(index % 5){
				case 0: mask = 74; break;
				case 1: mask = 45; break;
				case 2: mask = 48; break;
				case 3: mask = 67; break;
				default: mask = 55; break;
			}
			chars[index] = (char)(chars[index] ^ mask);
		}
		return new String(chars).intern();
	}
	
	private static final String[] handshakeLabels = { decode(""), decode("") };
}
