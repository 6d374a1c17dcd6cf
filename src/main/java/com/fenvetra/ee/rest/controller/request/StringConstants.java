/*
 * Defines nine public string constants on top of ConfigKeys and assigns each one once in the
 * static initializer through decode. decode XORs each character with a mask chosen by its position
 * modulo 5 (49, 25, 36, 89, 5) and interns the result.
 */
package com.fenvetra.ee.rest.controller.request;

public class StringConstants extends ConfigKeys {
	public static final String KEY_ALPHA;
	public static final String KEY_BETA;
	public static final String KEY_GAMMA;
	public static final String KEY_DELTA;
	public static final String KEY_EPSILON;
	public static final String KEY_ZETA;
	public static final String KEY_ETA;
	public static final String KEY_THETA;
	public static final String KEY_IOTA;

	static {
		// The assignments need not follow declaration order, but each static final field must be
		// assigned exactly once here for the class to compile.
		KEY_THETA = decode("");
		KEY_IOTA = decode("");
		KEY_DELTA = decode("");
		KEY_BETA = decode("");
		KEY_ETA = decode("");
		KEY_ZETA = decode("");
		KEY_EPSILON = decode("");
		KEY_GAMMA = decode("");
		KEY_ALPHA = decode("");
	}

	// Reverses the XOR masking applied to the string literals.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			// For example, index 6 gives 6 % 5 = 1 and so mask 25.
			switch (index % 5) {
				case 0:
					mask = 49;
					break;
				case 1:
					mask = 25;
					break;
				case 2:
					mask = 36;
					break;
				case 3:
					mask = 89;
					break;
				default:
					mask = 5;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		// Interning lets equal constants share one String instance.
		return new String(chars).intern();
	}

}
