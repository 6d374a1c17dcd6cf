/*
 * Describes one JMS property check: a property name, its property type, how the value is matched,
 * and a string match for the value. equals compares all four fields and hashCode combines the same
 * four, caching the result on its first call. toString interleaves four labels with the fields.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

public class MessagePropertyMatchData implements SingularitySerializable {

    private static final long serialVersionUID = -7140054542265742665L;

    private String name;

    private JMSPropertyType type;

    private PropertyMatchType matchType;

    private StringMatch value;

    /**
     * Null until hashCode first runs; transient, so left out of default serialization, and never
     * cleared by the setters.
     */
    private transient Integer hashCode;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(JMSPropertyType type) {
        this.type = type;
    }

    public void setMatchType(PropertyMatchType matchType) {
        this.matchType = matchType;
    }

    public void setValue(StringMatch value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public JMSPropertyType getType() {
        return type;
    }

    public PropertyMatchType getMatchType() {
        return matchType;
    }

    public StringMatch getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MessagePropertyMatchData)) {
            return false;
        }
        MessagePropertyMatchData that = (MessagePropertyMatchData) obj;
        // The name is dereferenced here, so this object's name must be non-null; a null name on
        // the other side simply compares unequal.
        if (!name.equals(that.getName())) {
            return false;
        }
        // type and matchType are compared by identity with ==.
        if (type != that.getType()) {
            return false;
        }
        if (matchType != that.getMatchType()) {
            return false;
        }
        // Only value is compared null-safely: two nulls are equal, and null against non-null is
        // not.
        if (value != null) {
            if (!value.equals(that.getValue())) {
                return false;
            }
        } else if (that.getValue() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (hashCode == null) {
            // For hashes n, t, m and v of the four fields the result is (((17 * 37 + n) * 37 + t)
            // * 37 + m) * 37 + v, wrapping on int overflow; null fields are skipped.
            hashCode = calculateHashCode(name, type, matchType, value);
        }
        return hashCode;
    }

    private static int calculateHashCode(Object... objects) {
        int result = 17;
        for (Object object : objects) {
            if (object != null)  result = 37 * result + object.hashCode();
        }
        return result;
    }

    private static final String[] propertyLabels = new String[]{decode(""), decode(""), decode(""), decode("")};

    // Restores an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 26;
                    break;
                case 1:
                    key = 117;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 95;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String toString() {
        // Each label precedes its field in the order name, type, matchType, value; null fields
        // print as "null".
        return propertyLabels[0] + name + propertyLabels[1] + type + propertyLabels[2] + matchType + propertyLabels[3] + value + "";
    }
}
