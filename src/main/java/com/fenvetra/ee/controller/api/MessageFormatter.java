/*
 * Builds string keys and labelled strings by prefixing values with entries from a nine-entry
 * message table that the static initializer fills when the class loads. buildKey picks one of two
 * key layouts depending on which inputs are usable, and firstNonEmpty picks between two strings;
 * both throw IllegalArgumentException when no usable input is given. buildKey can also toggle the
 * shared branchFlag that HashUtil.hashCombineWithLong reads.
 */
package com.fenvetra.ee.controller.api;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public class MessageFormatter {
    public static String buildKey(long agentId, String encodePrefix, int senderId, String traceContext) {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        // The prefix layout needs a non-empty encodePrefix and a positive senderId; with senderId
        // 0 or below, a given prefix is ignored and traceContext is tried instead.
        if (encodePrefix != null && encodePrefix.length() > 0 && senderId > 0) {
            String keyString = MessageFormatter.strings[3] + agentId + MessageFormatter.strings[1] + encodePrefix + MessageFormatter.strings[4] + senderId;
            return keyString;
        } else
        if (traceContext != null && traceContext.length() > 0) {
            // traceContext is appended straight after agentId, with no table entry between them.
            String keyString = MessageFormatter.strings[0] + agentId + traceContext;

            // branchFlag is flipped only on the traceContext path, and only if guardFlag was true
            // when the call began.
            if (flag) {
                DynamicRulesManager_Factory.branchFlag ^= 1;
            }

            return keyString;
        } else
        {
            // Reached when neither a usable prefix and sender pair nor a non-empty traceContext is
            // supplied, which includes all-null input.
            throw new IllegalArgumentException(MessageFormatter.strings[2]);
        }

    }

    public static String formatLong(long value) {
        return MessageFormatter.strings[5] + value;
    }

    public static String identity(String value) {
        return value;
    }

    public static String formatName(String value) {
        return MessageFormatter.strings[6] + value;
    }

    /**
     * Empty strings count the same as null, so firstNonEmpty("", "b") returns "b", and two null or
     * empty arguments throw.
     */
    public static String firstNonEmpty(String first, String second) {
        if (first != null && first.length() > 0) {
            return first;
        }
        if (second != null && second.length() > 0) {
            return second;
        }
        throw new IllegalArgumentException(MessageFormatter.strings[7]);
    }

    public static String passThrough(String value) {
        return value;
    }

    public static String formatLongEntry(long value) {
        return MessageFormatter.strings[8] + value;
    }

    private static final String[] strings;

    // Decodes the message table.
    static {
        String[] all = new String[9];
        String[] target = all;
        int index = 0;
        String encoded = "";
        int state = -1;

        while (true) {
            int current = state;
            // Each pass XORs every character with a key that cycles through five values by
            // position; position 7, for example, uses the key for 7 % 5 = 2.
            char[] chars = encoded.toCharArray();
            int length = chars.length;

            for (int pos = 0; length > pos; pos++) {
                int key;

                switch (pos % 5) {
                    case 0:
                        key = 43;
                        break;
                    case 1:
                        key = 4;
                        break;
                    case 2:
                        key = 96;
                        break;
                    case 3:
                        key = 89;
                        break;
                    default:
                        key = 29;
                }

                chars[pos] = (char) (chars[pos] ^ key);
            }

            String decoded = (new String(chars)).intern();

            // state starts at -1, so the first pass takes the default branch, stores slot 0 and
            // moves to state 0. Each later case stores the current slot and advances both index
            // and state by one, until state 7 stores slot 8 and leaves the loop.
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
                    target = all;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;

                case 5:
                    target[index] = decoded;
                    target = all;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;

                case 6:
                    target[index] = decoded;
                    target = all;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;

                case 7:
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
        // strings is assigned only after all nine slots have been stored.
        strings = all;
    }

}
