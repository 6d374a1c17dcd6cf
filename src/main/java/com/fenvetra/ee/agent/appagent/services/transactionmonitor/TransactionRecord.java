/*
 * Mutable record of a key, label, index, path and value with plain getters and setters and no
 * checks. Only toString adds behavior, joining the fields with labels from a decoded table.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

public class TransactionRecord {
	private String key;
	private String label;
	private int index;
	private String path;
	private String value;
	/**
	 * toString reads these in the order 2, 4, 3, 0, 1, so each entry belongs to a fixed field and
	 * reordering the table would mislabel the output.
	 */
	private static final String[] strings = new String[] { decode(""),
			decode(""), decode(""), decode(""), decode("") };

	public TransactionRecord(String key, String label, int index, String path,
			String value) {
		this.key = key;
		this.label = label;
		this.index = index;
		this.path = path;
		this.value = value;
	}

	public String getKey() {
		return this.key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getIndex() {
		return this.index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getPath() {
		return this.path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		// The int index is printed without quotes, unlike the four string fields; a null string
		// field prints as null between its quotes.
		return strings[2] + this.key + '\''
				+ strings[4] + this.label + '\'' + strings[3] + this.index
				+ strings[0] + this.path + '\'' + strings[1] + this.value + '\''
				+ '}';
	}

	// Strings are stored XOR-encoded and decoded when the class loads.
	private static String decode(String encoded) {
		// Every fifth char shares a key, and intern returns the pooled copy of the result.
		char[] data = encoded.toCharArray();
		for (int i = 0; i < data.length; i++) {
			int xorb;
			switch (i % 5) {
			case 0: xorb = 93; break;
			case 1: xorb = 19; break;
			case 2: xorb = 56; break;
			case 3: xorb = 55; break;
			default: xorb = 112; break;
			}
			data[i] ^= xorb;
		}
		return new String(data).intern();
	}
}
