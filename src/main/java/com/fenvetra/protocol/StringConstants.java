/*
 * Holds nineteen public string constants, which the static initializer fills once at class
 * initialization. Each encoded literal is run through a private character-wise XOR transform. The
 * transform keys each character by its position modulo five and interns the result, so equal
 * constants share one instance.
 */
package com.fenvetra.protocol;

public class StringConstants implements RuleConverter {

	public static final String stringConstant1;
	public static final String stringConstant2;
	public static final String stringConstant3;
	public static final String stringConstant4;
	public static final String stringConstant5;
	public static final String stringConstant6;
	public static final String stringConstant7;
	public static final String stringConstant8;
	public static final String stringConstant9;
	public static final String stringConstant10;
	public static final String stringConstant11;
	public static final String stringConstant12;
	public static final String stringConstant13;
	public static final String stringConstant14;
	public static final String stringConstant15;
	public static final String stringConstant16;
	public static final String stringConstant17;
	public static final String stringConstant18;
	public static final String stringConstant19;

	static {
		// Every final field must be assigned exactly once in this block, or the class does not
		// compile.
		stringConstant14 = decode("");
		stringConstant2 = decode("");
		stringConstant5 = decode("");
		stringConstant6 = decode("");
		stringConstant4 = decode("");
		stringConstant10 = decode("");
		stringConstant19 = decode("");
		stringConstant7 = decode("");
		stringConstant13 = decode("");
		stringConstant1 = decode("");
		stringConstant16 = decode("");
		stringConstant17 = decode("");
		stringConstant12 = decode("");
		stringConstant11 = decode("");
		stringConstant15 = decode("");
		stringConstant9 = decode("");
		stringConstant3 = decode("");
		stringConstant18 = decode("");
		stringConstant8 = decode("");
	}

	// XOR-decodes an obfuscated constant with a key repeating every five characters
	private static String decode(String encoded) {
		// toCharArray returns a fresh copy, so the loop can overwrite characters in place without
		// touching the input String.
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The key repeats with period five: index 7 uses the same key as index 2, because 7 %
			// 5 = 2.
			switch (index % 5) {
			case 0:
				key = 46;
				break;
			case 1:
				key = 33;
				break;
			case 2:
				key = 86;
				break;
			case 3:
				key = 21;
				break;
			default:
				key = 126;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// intern() returns the pooled instance, so identical constants compare equal with ==.
		return new String(chars).intern();
	}
}
