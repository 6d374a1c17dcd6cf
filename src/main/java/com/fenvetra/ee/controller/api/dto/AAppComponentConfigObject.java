/*
 * Adds a long application component id, proto field 2 of DtoBase.proto, to a named persisted
 * config object; toString puts it after the parent's text, and deepCopy writes the name and this
 * id onto a target the caller supplies.
 */
package com.fenvetra.ee.controller.api.dto;

@ProtoFile(name = "DtoBase.proto")
public class AAppComponentConfigObject extends AConfigObject implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private long applicationComponentId;

	// toString() text, stored XOR-masked and decoded when the class is loaded
	private static final String[] STRINGS;

	static {
		String[] encoded = {"", "", "", "", "", ""};
		int[] mask = {14, 99, 106, 120, 43};
		STRINGS = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			for (int j = 0; j < chars.length; j++) {
				// The five mask values repeat along each string, so position 7 uses mask[7 % 5],
				// which is mask[2].
				chars[j] = (char) (chars[j] ^ mask[j % 5]);
			}
			STRINGS[i] = new String(chars).intern();
		}
	}

	@Override
    public String toString() {
        return STRINGS[1] + super.toString() + STRINGS[0] + STRINGS[3] + applicationComponentId + STRINGS[4] + STRINGS[2];
    }

    public long getApplicationComponentId() {
        return applicationComponentId;
    }

    public void setApplicationComponentId(long applicationComponentId) {
        this.applicationComponentId = applicationComponentId;
    }


    public void deepCopy(AAppComponentConfigObject copy) {
        // Parent first, so the name is set before this id.
        super.deepCopy(copy);
        copy.setApplicationComponentId(this.applicationComponentId);
	}

}
