/*
 * Wraps a request body held fully in memory as a byte array for Apache HttpClient. The bytes are
 * either produced from an object by the shared serializer or taken as already built. Because the
 * bytes are kept, the entity reports itself repeatable and non-streaming, and every write or
 * getContent call serves the same array. The constructor used sets prebuilt, which decides whether
 * getContentType returns the fixed binary header or one carrying the serializer's format name.
 */
package com.fenvetra.ee.util.httpclient;

import com.fenvetra.classpath.util.Serializer;
import com.fenvetra.classpath.util.SerializerRegistry;
import com.fenvetra.ee.util.logging.Logger2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.message.BasicHeader;

/**
* An HTTP entity holding serialized content in memory.
*/
public class StreamEntity
extends AbstractHttpEntity
{

	/**
	 * The plain binary representation.
	 */
	private byte[] content;

	/**
	 * A logger to aid in debugging
	 */
	private Logger2 log;

	/**
	 * The registered serialization mechanism.
	 * @see {@link SerializerRegistry} for more details
	 */
	private static Serializer codec;

	/**
	 * Whether the content was supplied already serialized.
	 */
	boolean prebuilt;

	/**
	 * Content type header used for prebuilt content.
     */
    private static final Header binaryContentType;

    public StreamEntity(Object src, Logger2 logger)
		throws IOException
	{
		log = logger;
		// Serialization happens here, once, so writeTo and getContent reuse the same bytes without
		// serializing again.
		content = codec.serialize(src);
		prebuilt = false;
	}

    public StreamEntity(byte[] src, Logger2 logger)
		throws IOException
	{
		log = logger;
		// The caller's array is stored without copying, so later changes by the caller show up in
		// what is sent.
		content = src;
		prebuilt = true;
	}

	@Override
	public boolean isRepeatable() {
		return true;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		outstream.write(content);
		// The whole array is written in one call. The logged count is content.length, for example
		// 512 for a 512-byte body.
		if(log.isDebugEnabled())
			log.debug(messages[0] + content.length + messages[1]);
	}

	@Override
	public InputStream getContent() {
		return new ByteArrayInputStream(content);
	}

	@Override
	public long getContentLength() {
		return content.length;
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

	@Override
	public Header getContentType(){
		if(prebuilt){
			return binaryContentType;
		}else{
			// A new header is built on each call, its value taken from the codec's format name.
			return new BasicHeader(messages[2], codec.getFormatName());
		}
	}

	private final static String prefixLabel;

	private final static String suffixLabel;

	private static final String[] messages;

	static {
		prefixLabel = decode("");
		suffixLabel = decode("");
		String[] encoded = { "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			decoded[index] = decode(encoded[index]);
		}
		messages = decoded;
		// The serializer is looked up once, when the class initializes, and shared by all
		// instances.
		codec = SerializerRegistry.getSerializer();
		// This is built after messages is filled, because it reads entries 3 and 4.
		binaryContentType = new BasicHeader(messages[4], messages[3]);
	}

	// Reverses the XOR encoding of the string constants.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int pos = 0; pos < chars.length; pos++) {
			int mod = pos % 5;
			int key = (mod == 0 ? 81 : mod == 1 ? 10 : mod == 2 ? 113 : mod == 3 ? 70 : 33);
			chars[pos] = (char) (chars[pos] ^ key);
		}
		return new String(chars).intern();
	}

}
