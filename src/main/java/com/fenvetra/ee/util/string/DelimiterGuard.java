/*
 * Rejects a string that contains a given delimiter character by throwing IllegalArgumentException
 * with a message built from MESSAGE_PARTS; a null string throws NullPointerException.
 */
package com.fenvetra.ee.util.string;

class DelimiterGuard {

	private static final String[] MESSAGE_PARTS;
	
	static {
		int i = 0;
		String[] tmpStrings = new String[2];

		tmpStrings[i++] = "".intern();
		tmpStrings[i++] = "".intern();

		MESSAGE_PARTS = tmpStrings;
	}
	
	private DelimiterGuard() {
	}
	
	public static void checkNoDelimiter(String str, char delimiter) {
		
		if (str.indexOf(delimiter) != -1) { 
			throw new IllegalArgumentException(MESSAGE_PARTS[0] + str + MESSAGE_PARTS[1] + delimiter + "");
		}
		
	}
	
}
