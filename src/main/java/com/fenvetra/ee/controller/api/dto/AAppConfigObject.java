/*
 * Adds a long application id, sent as proto field 2 of DtoBase.proto, to the named persisted
 * config object it extends; toString places the id after the parent's text, between decoded
 * pieces.
 */
package com.fenvetra.ee.controller.api.dto;

@ProtoFile(name = "DtoBase.proto")
public class AAppConfigObject extends AConfigObject {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private long applicationId;

	// toString() text, stored XOR-masked and decoded when the class is loaded
	private static final String[] STRINGS;

	static {
		String[] encoded = {"", "", "", "", "", ""};
		int[] mask = {50, 116, 113, 62, 60};
		STRINGS = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			for (int j = 0; j < chars.length; j++) {
				// Position j uses mask[j % 5], so the mask wraps every five chars.
				chars[j] = (char) (chars[j] ^ mask[j % 5]);
			}
			STRINGS[i] = new String(chars).intern();
		}
	}

	@Override
	public String toString() {
		return STRINGS[1] + super.toString() + STRINGS[3] + STRINGS[4]
				+ applicationId + STRINGS[2] + STRINGS[5];
	}

	public long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(long applicationId) {
		this.applicationId = applicationId;
	}

}
