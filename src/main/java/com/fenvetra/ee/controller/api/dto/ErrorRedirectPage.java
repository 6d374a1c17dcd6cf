/*
 * Describes one error redirect page as a name, a StringMatch condition and a disable flag,
 * persisted through APersistentObject and mapped to ErrorMonitor.proto fields 2 to 4;
 * ErrorConfiguration holds an array of them.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

@ProtoFile(file = "ErrorMonitor.proto")
public class ErrorRedirectPage extends APersistentObject implements
		SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private String name;
	@ProtoField(3)
	private StringMatch match;
	/**
	 * Neither constructor sets this, so it starts false.
	 */
	@ProtoField(4)
	private boolean disable;

	private static final String[] strings;

	// Decodes the XOR-masked message strings.
	static {
		String[] encoded = { "", "", "", "" };
		strings = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int key;
				// Keys 32, 97, 50, 41, 124 repeat every five characters by position.
				switch (j % 5) {
					case 0:
						key = 32;
						break;
					case 1:
						key = 97;
						break;
					case 2:
						key = 50;
						break;
					case 3:
						key = 41;
						break;
					default:
						key = 124;
						break;
				}
				chars[j] = (char) (chars[j] ^ key);
			}
			strings[i] = new String(chars).intern();
		}
	}

	public ErrorRedirectPage() {
	}

	public ErrorRedirectPage(String name, StringMatch match) {
		this.name = name;
		this.match = match;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public StringMatch getMatch() {
		return match;
	}

	public void setMatch(StringMatch match) {
		this.match = match;
	}

	public boolean isDisable() {
		return disable;
	}

	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	@Override
	public String toString() {
		// Fragments are used in the order 2, 0, 3, 1; name is followed by a literal single quote,
		// and a null name or match prints as the text null through StringBuilder.append.
		StringBuilder sb = new StringBuilder();
		sb.append(strings[2]);
		sb.append(strings[0]).append(name).append('\'');
		sb.append(strings[3]).append(match);
		sb.append(strings[1]).append(disable);
		sb.append('}');
		return sb.toString();
	}
}
