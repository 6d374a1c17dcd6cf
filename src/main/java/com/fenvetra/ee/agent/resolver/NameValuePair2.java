/*
 * A mutable name/value pair used as a resolver context. Construction can reject null parts.
 * isComplete tests that neither part is null or equal to its placeholder entry in strings.
 * mergeFrom fills blank parts from another pair. equals and hashCode compare both parts with nulls
 * counting as equal, so filling a part through mergeFrom changes the hash of a pair already used
 * as a key.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.string.StringUtils;

public class NameValuePair2 {
    private String name;
    private String value;

    private static final String[] strings;

    // Decodes the masked placeholder values and error messages.
    static {
        String[] encoded = {"", "", "", ""};
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 5) {
                    case 0:
                        mask = 30;
                        break;
                    case 1:
                        mask = 15;
                        break;
                    case 2:
                        mask = 6;
                        break;
                    case 3:
                        mask = 92;
                        break;
                    default:
                        mask = 86;
                        break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            strings[index] = new String(chars).intern();
        }
    }

    public NameValuePair2(String name, String value) {
        // This form always rejects a null name or value.
        this(name, value, true);
    }

    /**
     * With requireValues false either part may be null, which isComplete then reports as
     * incomplete.
     */
    public NameValuePair2(String name, String value, boolean requireValues) {
        if (requireValues) {
            if (name == null) {
                throw new NullPointerException(strings[2]);
            }
            if (value == null) {
                throw new NullPointerException(strings[3]);
            }
        }
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isComplete() {
        // The name is compared with strings[0] and the value with strings[1]; a match counts as
        // missing, the same as null.
        return (this.name == null || this.name.equals(strings[0]) || this.value == null || this.value.equals(strings[1])) ? false : true;
    }

    /**
     * Each part is copied only when this pair's part is blank and the other's is not, so a
     * non-blank part is never overwritten. Example: ("a", null) merged with ("b", "v") becomes
     * ("a", "v"). The argument is dereferenced without a null check.
     */
    public void mergeFrom(NameValuePair2 nameValuePair2) {
        if (StringUtils.isBlank(this.name) && !StringUtils.isBlank(nameValuePair2.getName())) {
            this.name = nameValuePair2.getName();
        }
        if (StringUtils.isBlank(this.value) && !StringUtils.isBlank(nameValuePair2.getValue())) {
            this.value = nameValuePair2.getValue();
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof NameValuePair2) {
            NameValuePair2 nameValuePair2 = (NameValuePair2) object;
            return (getName() == null ? nameValuePair2.getName() == null : getName().equals(nameValuePair2.getName())) && (getValue() == null ? nameValuePair2.getValue() == null : getValue().equals(nameValuePair2.getValue()));
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null part contributes -1. Example: both parts null gives (629 - 1) * 37 - 1 = 23235.
        // Pairs that equals treats as equal always get the same hash.
        int result = (((17 * 37) + (getName() == null ? -1 : getName().hashCode())) * 37) + (getValue() == null ? -1 : getValue().hashCode());
        return result;
    }
}
