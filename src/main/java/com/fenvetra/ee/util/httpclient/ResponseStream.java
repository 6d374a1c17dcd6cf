/*
 * Wraps an HTTP response body stream so that closing it also closes the CloseableHttpResponse it
 * came from. If the wrapper is garbage collected without ever being closed, finalize logs a
 * warning naming the request URL and then closes it. The closed flag links the two paths.
 */
package com.fenvetra.ee.util.httpclient;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.methods.CloseableHttpResponse;

/**
 * A stream that just calls the response's close method as soon as this stream is closed.
 */
class ResponseStream extends FilterInputStream{
	final com.fenvetra.ee.util.logging.Logger2 logger;
	final CloseableHttpResponse response;
	final HttpRequest describer;
	final ApacheHttpClient owner;
	/**
	 * The flag becomes true only after response.close() returns without throwing; finalize uses it
	 * to decide whether to warn.
	 */
	boolean closed = false;
	ResponseStream(ApacheHttpClient owner, InputStream in, CloseableHttpResponse response, com.fenvetra.ee.util.logging.Logger2 logger, HttpRequest describer){
		super(in);
		this.owner = owner;
		this.response = response;
		this.logger = logger;
		this.describer = describer;
	}
	
	public void close()throws IOException {
		// finally makes sure the response is closed even when closing the wrapped stream throws.
		try{ super.close(); } finally{
			this.response.close();
			closed = true;
		}
	}
	
	protected void finalize()throws Throwable{
		// The URL from describer identifies which request's body was dropped without being closed.
		if(!this.closed)this.logger.warn(warningPrefix + this.describer.getUrl());
		try{ super.finalize(); } finally{
			// Any exception from this late close is discarded, so finalization itself never fails
			// because of it.
			try{ this.close(); } catch(Exception ex){}
		}
	}

	// Decodes an XOR-masked string constant.
	private static String decode(String encoded){
		char[] chars = encoded.toCharArray();
		for(int index = 0; index < chars.length; index++){
			int mask;
			switch(index % 5){
				case 0: mask = 70; break;
				case 1: mask = 86; break;
				case 2: mask = 104; break;
				case 3: mask = 113; break;
				default: mask = 12; break;
			}
			chars[index] = (char)(chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	private static final String warningPrefix = decode(""); 
}
