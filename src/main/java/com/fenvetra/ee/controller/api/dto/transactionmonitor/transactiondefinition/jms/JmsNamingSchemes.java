/*
 * Maps each JMS naming scheme type to a NamingScheme holding its primary value and optional
 * aliases, built once in the static block from the labels table. findSchemeType resolves a string
 * to its type, getPrimaryName goes from an enum label to the primary value, and getLabels returns
 * a type's aliases. The map is filled only during class initialization and only read afterwards.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Supports a generic way to treat named JMS entities
 */
public class JmsNamingSchemes {
    /**
     * Assigned in the static block; only four types get entries, so a lookup for any other type
     * returns null.
     */
    private static final Map<JMSNamingSchemeType, NamingScheme> schemes;

    /**
     * Walks the map keys in HashMap order and returns the first type whose primary value, or whose
     * name from EnumUtils.nameOf, equals the identifier; with no match it throws
     * IllegalArgumentException without a message.
     */
    public static JMSNamingSchemeType findSchemeType(String identifier) {
        for (JMSNamingSchemeType schemeType : schemes.keySet()) {
            if (StringUtils.isEqual(schemes.get(schemeType).value, identifier)
                    || StringUtils.isEqual(EnumUtils.nameOf(schemeType, schemeType), identifier)) {
                return schemeType;
            }
        }
        throw new IllegalArgumentException();
    }

    public static String[] getLabels(JMSNamingSchemeType schemeType) {
        // Returns the stored array itself, not a copy; it is null for DESTINATION_NAME and
        // CORRELATION_ID, which were built with the one-argument constructor.
        return schemes.get(schemeType).aliases;
    }

    public static String getPrimaryName(String label) {
        // The label is turned into an enum constant first; a type without a map entry makes get
        // return null and the field access throw NullPointerException.
        JMSNamingSchemeType schemeType = EnumUtils.valueOf(JMSNamingSchemeType.class, label);
        return schemes.get(schemeType).value;
    }

    /**
     * Declared above the static block because static initializers run in textual order; moved
     * below it, this array would still be null when the block indexes into it.
     */
    private static final String[] labels = new String[]{
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")};

    // Restores an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 92;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 96;
                    break;
                case 3:
                    key = 123;
                    break;
                default:
                    key = 27;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        // Each of the six labels is used once: four as primary values and two as the single
        // aliases of the two property schemes.
        schemes = new HashMap<JMSNamingSchemeType, NamingScheme>();
        schemes.put(JMSNamingSchemeType.DESTINATION_NAME, new NamingScheme(labels[3]));
        schemes.put(JMSNamingSchemeType.MESSAGE_PROPERTY, new NamingScheme(labels[0], new String[]{labels[5]}));
        schemes.put(JMSNamingSchemeType.MAP_MESSAGE_PROPERTY, new NamingScheme(labels[4], new String[]{labels[1]}));
        schemes.put(JMSNamingSchemeType.CORRELATION_ID, new NamingScheme(labels[2]));
    }
}
