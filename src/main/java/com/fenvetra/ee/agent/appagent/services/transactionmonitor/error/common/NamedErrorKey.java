/*
 * An error category keyed by a name string. Equality and hashing follow String.equals and
 * String.hashCode on that name, so two keys built from the same text are interchangeable in maps
 * and sets.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;

public class NamedErrorKey implements ErrorCategory {
    /**
     * Package-private and not final, so code in this package can reassign it. A key reassigned
     * while stored in a hash map stays filed under its old hash.
     */
    String name;

    public NamedErrorKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedErrorKey)) {
            return false;
        }
        NamedErrorKey namedKey = (NamedErrorKey) o;
        // The name must be non-null, because both equals and hashCode call methods on it.
        if (!name.equals(namedKey.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        // The text is two table fragments, then the name in single quotes, then a closing square
        // bracket.
        StringBuilder builder = new StringBuilder();
        builder.append(ENCODED_STRINGS[1]);
        builder.append(ENCODED_STRINGS[0]).append(this.name).append('\'');
        builder.append(']');
        return builder.toString();
    }

    private static final String[] ENCODED_STRINGS = new String[] {
        decode(""),
        decode(""),
    };

    /** Undoes the XOR obfuscation of the string table. */
    private static String decode(String encoded) {
        // Uses the same position-cycled XOR scheme with this class's own five keys.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 90;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 120;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 56;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
