/*
 * Adds two string constants, decoded at class initialization. A private transform XORs each
 * character with one of five keys picked by index modulo five, then interns the result.
 */
package com.fenvetra.protocol;

public class StringConstantsC extends StringConstants

{
	public static final String stringConstant20;
	public static final String stringConstant21;

	static {
		stringConstant21 = decode("");
		stringConstant20 = decode("");
	}

	// XOR-decodes an obfuscated constant with a key repeating every five characters
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 80;
				break;
			case 1:
				key = 32;
				break;
			case 2:
				key = 12;
				break;
			case 3:
				key = 72;
				break;
			default:
				key = 98;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// Interning means later lookups of an equal string get this same pooled instance.
		return new String(chars).intern();
	}
}
