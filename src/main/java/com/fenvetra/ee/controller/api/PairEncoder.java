/*
 * Encodes NameValuePair arrays into one string in which every name and every value is followed by
 * the separator, and splits such a string back into a map or a pair array with StringSplitter.
 * join checks each pair and rejects blank, duplicate or separator-containing entries before
 * appending it. The failure messages come from a six-entry table decoded in the static
 * initializer, which then creates the shared INSTANCE with the EMPTY separator. Each loop reads
 * the shared guardFlag once at entry and stops after its first step when that flag is set.
 */
package com.fenvetra.ee.controller.api;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.util.string.StringSplitter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Joins name/value pairs with a separator, and vice versa.
 */
public final class PairEncoder {
    public static final String EMPTY = "";
    /**
     * Fixed at construction, because setSeparator always throws; the no-argument constructor and
     * INSTANCE both use EMPTY.
     */
    private final String separator;
    public static final PairEncoder INSTANCE;
    private static final String[] messages;

    // Decodes the message table, then creates the shared instance.
    static {
        String[] all = new String[6];
        String[] target = all;
        int index = 0;
        String encoded = "";
        int state = -1;

        while (true) {
            int current = state;
            char[] chars = encoded.toCharArray();
            int length = chars.length;

            for (int pos = 0; length > pos; pos++) {
                int key;

                switch (pos % 5) {
                    case 0:
                        key = 9;
                        break;
                    case 1:
                        key = 81;
                        break;
                    case 2:
                        key = 117;
                        break;
                    case 3:
                        key = 4;
                        break;
                    default:
                        key = 75;
                }

                chars[pos] = (char) (chars[pos] ^ key);
            }

            String decoded = (new String(chars)).intern();

            switch (current) {

                case 0:
                    target[index] = decoded;
                    target = all;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;

                case 1:
                    target[index] = decoded;
                    target = all;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;

                case 2:
                    target[index] = decoded;
                    target = all;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;

                case 3:
                    target[index] = decoded;
                    target = all;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;

                case 4:
                    target[index] = decoded;
                    break;

                default:
                    target[index] = decoded;
                    target = all;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
        messages = all;
        INSTANCE = new PairEncoder();
    }

    public PairEncoder() {
        this(EMPTY);
    }

    public PairEncoder(String separator) {
        this.separator = separator;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        throw new UnsupportedOperationException(messages[0]);
    }

    public String join(NameValuePair[] array) {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        String sep = this.separator;

        // A null or empty array yields null rather than an empty string.
        if (array == null || array.length == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        Set<String> seen = new HashSet<String>();

        NameValuePair[] pairs = array;
        int length = pairs.length;

        for (int i = 0; length > i; i++) {

            NameValuePair pair = pairs[i];
            String name = pair.getName();
            String value = pair.getValue();

            // The checks run in a fixed order: blank name, separator in the name, duplicate name,
            // blank value, separator in the value. The first one that fails decides the message.
            if (isBlank(name)) {
                throw new IllegalArgumentException(
                        messages[1]);
            }

            if (name.contains(sep)) {
                throw new IllegalArgumentException(messages[2]
                        + sep);
            }

            // seen.add returns false for a name met before, so a repeated name fails even when its
            // value differs.
            if (!seen.add(name)) {
                throw new IllegalArgumentException(name + messages[4]);
            }

            if (isBlank(value)) {
                throw new IllegalArgumentException(messages[5] + name);
            }

            if (value.contains(sep)) {
                throw new IllegalArgumentException(messages[3] + sep);
            }

            // Every pair, the last one included, is followed by the separator, so pairs a=1 and
            // b=2 with ";" give "a;1;b;2;".
            builder.append(name).append(sep).append(value).append(sep);

            // With guardFlag set at entry, only the first pair is checked and appended.
            if (flag) {
                break;
            }
        }

        return builder.toString();
    }

    public Map<String, String> parseMap(String text) {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        Map<String, String> map = new HashMap<String, String>();

        if (text == null) {
            return map;
        }

        // Parts are taken two at a time as name then value; an odd count makes parts[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        String[] parts = StringSplitter.split(text, separator);

        for (int i = 0; i < parts.length; i += 2) {
            // HashMap.put replaces an existing entry, so the last value for a repeated name wins.
            map.put(parts[i], parts[i + 1]);

            if (flag) {
                break;
            }
        }

        return map;
    }

    public NameValuePair[] parsePairs(String text) {
        boolean flag = DynamicRulesManager_Factory.guardFlag;

        // Null or empty text gives an empty array, whereas parseMap still splits empty text.
        if (text == null || text.length() == 0) {
            return new NameValuePair[0];
        }

        String[] parts = StringSplitter.split(text, separator);

        // The size rounds down to whole pairs. With guardFlag set, only slot 0 is filled and the
        // rest stay null.
        NameValuePair[] result = new NameValuePair[parts.length / 2];

        for (int i = 0; i < parts.length; i += 2) {
            result[i / 2] = new NameValuePair(parts[i], parts[i + 1]);

            if (flag) {
                break;
            }
        }

        return result;
    }

    /**
     * Check if a string is empty or contains only whitespace characters. A
     * <code>null</code> string is considered blank.
     */
    private boolean isBlank(String s) {
        if (s == null) {
            return true;
        }

        boolean flag = DynamicRulesManager_Factory.guardFlag;
        int length = s.length();

        if (length == 0) {
            return true;
        }

        for (int i = 0; length > i; i++) {
            if (Character.isWhitespace(s.charAt(i)) == false) {
                return false;
            }

            // With guardFlag set, only the first character is examined, so " x" counts as blank.
            if (flag) {
                break;
            }
        }

        return true;
    }

}
