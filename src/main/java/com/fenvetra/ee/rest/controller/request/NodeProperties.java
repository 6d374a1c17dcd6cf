/*
 * Holds a node's name-value properties with their timestamp as a serializable payload whose fields
 * are numbered by ProtoField. toString builds a one-line summary from a static string table
 * decoded once at class load. getNameValuePairsCount treats a null array as empty.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ProtoFile
public class NodeProperties implements SingularitySerializable {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private long timestamp;

	@ProtoField(3)
	private NameValuePair[] nameValuePairs;

	private static final String[] STRINGS;

	// Decodes the obfuscated string table used by toString()
	static {
		String[] encoded = { "", "", "" };
		STRINGS = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			STRINGS[index] = decode(encoded[index]);
		}
	}

	/**
	 * XORs each character with one of five masks picked by position modulo 5, so position 6 uses
	 * mask 72, then interns the result.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int position = 0; position < chars.length; position++) {
			int mask;
			switch (position % 5) {
				case 0:
					mask = 4;
					break;
				case 1:
					mask = 72;
					break;
				case 2:
					mask = 2;
					break;
				case 3:
					mask = 43;
					break;
				default:
					mask = 49;
					break;
			}
			chars[position] = (char) (chars[position] ^ mask);
		}
		return new String(chars).intern();
	}
	

	/** 
	 * The 'timestamp' field.	
	 * @return This field.
	 */
	public long getTimestamp() {
		return timestamp;
	}

	public NodeProperties(long timestamp, NameValuePair[] nameValuePairs) {
		super();
		this.timestamp = timestamp;
		this.nameValuePairs = nameValuePairs;
	}

	public NodeProperties() {
		super();
	}

	/** 
	 * The 'timestamp' field.	
	 * @param timestamp The new field value.
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/** 
	 * The 'nameValuePairs' field.	
	 * @return This field.
	 */
	public NameValuePair[] getNameValuePairs() {
		return nameValuePairs;
	}

	/** 
	 * The 'nameValuePairs' field.	
	 * @param nameValuePairs The new field value.
	 */
	public void setNameValuePairs(NameValuePair... nameValuePairs) {
		// Through varargs, calling with no arguments stores an empty array rather than null.
		// Passing an array stores that same array.
		this.nameValuePairs = nameValuePairs;
	}
	

	@Override
	public String toString() {
		
		StringBuilder stringBuilder = new StringBuilder();
		
		// Table entries are appended in the order 1, 0, 2, each before the value it labels.
		stringBuilder.append(STRINGS[1]);
		stringBuilder.append(STRINGS[0]).append(timestamp);
		stringBuilder.append(STRINGS[2]).append(CollectionUtils.arrayToString(nameValuePairs));
		stringBuilder.append('}');

		return stringBuilder.toString();
	}

	/** Returns the number of name value pairs
	 */
	public int getNameValuePairsCount(){
		// Null counts as 0, so an instance built with the no-argument constructor reports 0 pairs.
		return ( this.nameValuePairs != null ) ? this.nameValuePairs.length : 0;
	}
}
