/*
 * Adds three string constants of its own, decoded once at class initialization. A private
 * transform XORs each character with a key chosen by its index modulo five, then interns the
 * result.
 */
package com.fenvetra.protocol;

public class StringConstantsB extends StringConstants

{
	public static final String stringConstant20;
	public static final String stringConstant21;
	public static final String stringConstant22;

	static {
		// Assignment order is free here, because each decode call reads only its own literal.
		stringConstant21 = decode("");
		stringConstant20 = decode("");
		stringConstant22 = decode("");
	}

	// XOR-decodes an obfuscated constant with a key repeating every five characters
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 27;
				break;
			case 1:
				key = 126;
				break;
			case 2:
				key = 4;
				break;
			case 3:
				key = 6;
				break;
			default:
				key = 28;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
