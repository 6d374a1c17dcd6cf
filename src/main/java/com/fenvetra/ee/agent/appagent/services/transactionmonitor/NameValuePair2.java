/*
 * Mutable holder for a name and a value, both strings, with no checks on either; toString puts
 * them between two labels from a decoded table.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

public class NameValuePair2 {
	private String name;
	private String value;
	private static final String[] strings = new String[] { decode(""),
			decode("") };

	public NameValuePair2(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		// The quotes around each field and the closing brace are literals in code, while only the
		// two labels come from the table; a null field prints as null.
		return strings[0] + this.name + '\'' + strings[1]
				+ this.value + '\'' + '}';
	}

	// Strings are stored XOR-encoded and decoded when the class loads.
	private static String decode(String encoded) {
		// Position modulo 5 picks the key; the result is interned.
		char[] data = encoded.toCharArray();
		for (int i = 0; i < data.length; i++) {
			int xorb;
			switch (i % 5) {
			case 0: xorb = 73; break;
			case 1: xorb = 17; break;
			case 2: xorb = 47; break;
			case 3: xorb = 13; break;
			default: xorb = 1; break;
			}
			data[i] ^= xorb;
		}
		return new String(data).intern();
	}
}
