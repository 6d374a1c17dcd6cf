/*
 * Holds a destination type and a string match on the destination name, and serves as the
 * destination part of MessageMatchRule. It is filled either through the two-argument constructor
 * or through the no-argument constructor followed by the setters. equals and hashCode both use
 * these two fields. The hash is computed once and kept in a cache, so it reflects the fields as
 * they were at its first call.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

public class DestinationMatchData implements SingularitySerializable {

    private static final long serialVersionUID = -580923667109914722L;

    private MessageDestinationType destinationType;

    private StringMatch destinationNameData;

    /**
     * Null until hashCode first runs; being transient, it is left out of default serialization, so
     * a deserialized copy computes the hash again on demand.
     */
    private transient Integer hashCode;

    public DestinationMatchData(MessageDestinationType destinationType, StringMatch destinationNameData) {
        this.destinationType = destinationType;
        this.destinationNameData = destinationNameData;
    }

    /**
     * Leaves both fields null; the name match must be set before equals is used on this object,
     * since equals calls equals on it.
     */
    public DestinationMatchData() {
    }

    public void setDestinationType(MessageDestinationType destinationType) {
        this.destinationType = destinationType;
    }

    public void setDestinationNameData(StringMatch destinationNameData) {
        this.destinationNameData = destinationNameData;
    }

    public MessageDestinationType getDestinationType() {
        return destinationType;
    }

    public StringMatch getDestinationNameData() {
        return destinationNameData;
    }

    @Override
    public int hashCode() {
        if (hashCode == null) {
            // The setters do not clear this cache, so changes made after the first call are not
            // reflected in the hash.
            hashCode = calculateHashCode(destinationType, destinationNameData);
        }
        return hashCode;
    }

    /**
     * Folds the hashes into 17 by multiplying by 37 and adding, skipping nulls; for hashes a and b
     * the result is 37 * (37 * 17 + a) + b = 23273 + 37a + b, with int overflow wrapping silently.
     * A skipped null adds nothing, so (null, x) and (x, null) give the same value.
     */
    private static int calculateHashCode(Object... objects) {
        int result = 17;
        for (Object object : objects) {
            if (object != null) {
                result = 37 * result + object.hashCode();
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof DestinationMatchData)) {
            return false;
        }
        DestinationMatchData destinationMatchData = (DestinationMatchData) obj;
        // The type is compared by identity with ==, while the name match uses equals and so must
        // be non-null on this side.
        return destinationType == destinationMatchData.getDestinationType() && destinationNameData.equals(destinationMatchData.getDestinationNameData());
    }

    private static final String toStringPrefix = decode("");

    // Restores an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 37;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 25;
                    break;
                default:
                    key = 75;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Each char is XORed with a key chosen by its index modulo 5, and the result is interned
        // so equal constants share one instance.
        return new String(chars).intern();
    }

    @Override
    public String toString() {
        // Joins the prefix, the type and the name match; null fields print as "null" through
        // string concatenation.
        return toStringPrefix + destinationType + "" + destinationNameData;
    }
}
