/*
 * Holds a single boolean that can be changed after construction, with getValue/setValue and
 * get/set as two equivalent pairs of accessors. Equality and hash depend only on the flag. The
 * static parse and format methods convert to and from text using entries of the labels table.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.string.StringUtils;

public final class MutableBoolean
{
	private final static String FIRST_LABEL;

	private final static String SECOND_LABEL;

	private boolean value;

	public MutableBoolean() {
		value = false;
	}

	public MutableBoolean(boolean b) {
		value = b;
	}

	public boolean getValue(){
		return value;
	}

	public void setValue(boolean b){
		value = b;
	}

	public boolean get(){
		return value;
	}

	public void set(boolean b){
		value = b;
	}


	@Override
	public boolean equals(Object o){
		if(o == null || !(o instanceof MutableBoolean))
			return false;

		// Two instances are equal exactly when their flags match.
		return value == ((MutableBoolean)o).value ? true : false;
	}

	@Override
	public int hashCode(){
		// This is the same 1231/1237 pair that Boolean.hashCode uses, so equal instances hash
		// alike.
		return (value ? 1231 : 1237);
	}

	@Override
	public String toString(){
		return value ? labels[2] : labels[1];
	}


	public static MutableBoolean parse(String value){
		// Text that matches neither label yields null rather than an exception, so callers must
		// check the result.
		if(StringUtils.isEqual(labels[4], value)) {
			return new MutableBoolean(true);
		}
		else if(StringUtils.isEqual(labels[3], value)) {
			return new MutableBoolean(false);
		}
		else{
			return null;
		}
	}

	public static String format(MutableBoolean b){
		// A null argument gives labels[0]. Otherwise the text is Boolean.toString of the flag,
		// either "true" or "false".
		return b != null ? Boolean.toString(b.getValue()) : labels[0];
	}

	private final static String[] labels;

	static {
		FIRST_LABEL = decode("");
		SECOND_LABEL = decode("");
		String[] encoded = { "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			decoded[index] = decode(encoded[index]);
		}
		labels = decoded;
	}

	// Reverses the XOR encoding of the string constants.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int pos = 0; pos < chars.length; pos++) {
			int mod = pos % 5;
			int key = (mod == 0 ? 55 : mod == 1 ? 52 : mod == 2 ? 127 : mod == 3 ? 84 : 40);
			chars[pos] = (char) (chars[pos] ^ key);
		}
		return new String(chars).intern();
	}
}
