/*
 * Base for persisted, named config objects: adds a name to the inherited id and version, equality
 * over id, version and name, array lookups by name, and an in-place deepCopy. Only name is proto
 * field 2; nameUnique starts true and is ProtoIgnore.
 */
package com.fenvetra.ee.controller.api.dto;

@ProtoFile(name = "DtoBase.proto")
public abstract class AConfigObject extends APersistentObject {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private String name;

	@ProtoIgnore
	private boolean nameUnique = true;

	// toString() text, stored XOR-masked and decoded when the class is loaded
	private static final String[] STRINGS;

	static {
		String[] encoded = {"", "", "", "", "", "", "", "", "", ""};
		int[] mask = {119, 22, 38, 52, 18};
		STRINGS = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			for (int j = 0; j < chars.length; j++) {
				chars[j] = (char) (chars[j] ^ mask[j % 5]);
			}
			STRINGS[i] = new String(chars).intern();
		}
	}

	public String getName() {
        return name;
	}

	public void setName(String name) {
        this.name = name;

	}

	public void setNameUnique(boolean nameUnique) {
        this.nameUnique = nameUnique;

	}

	public boolean isNameUnique() {
		return nameUnique;
	}

	/**
	 * Copies only the name; the target keeps its own id, version and nameUnique.
	 */
	public void deepCopy(AConfigObject copy) {

        copy.setName(this.name);

	}

	@Override
    public String toString() {
        return STRINGS[8] + super.toString() + STRINGS[4] + STRINGS[6] + getId() + STRINGS[2] + STRINGS[9] + name
                + STRINGS[5] + STRINGS[0] + nameUnique + STRINGS[7] + STRINGS[3];
	}

	public static String[] getNames(AConfigObject[] objs) {
        // objs and its entries must be non-null; names keep input order.
        String[] names = new String[objs.length];
        int i = 0;
		for (AConfigObject obj : objs) {
			names[i++] = obj.getName();
		}
		return names;
	}

	public static <T extends AConfigObject> T getByName(T[] objs,
			String name) {
		// The first match wins among duplicates, null means no match, and name must be non-null
		// since equals is called on it.
		for (T obj : objs) {
			if (name.equals(obj.getName())) {
				return obj;
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AConfigObject))
			return false;
		AConfigObject other = (AConfigObject) obj;
		// The same id and version with names x and null give false; two null names count as equal.
		return (super.equals(other))
				&& (this.name == null ? other.name == null : this.name
						.equals(other.name));
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
