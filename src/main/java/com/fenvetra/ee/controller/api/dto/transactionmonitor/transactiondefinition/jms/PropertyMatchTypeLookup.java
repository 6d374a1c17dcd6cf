/*
 * Maps the three PropertyMatchType constants to MatchLabel names that are decoded at class load,
 * and converts between constants and names. fromMatchName scans the map for a label equal to the
 * given name and throws IllegalArgumentException if none matches. getMatchName looks up the label
 * by constant.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.HashMap;
import java.util.Map;

public class PropertyMatchTypeLookup {
    private static final Map<PropertyMatchType, MatchLabel> matchDescriptors;
    private static final String[] messages;

    static {
        // Match names and messages are stored XOR-encoded and decoded once at class load.
        String[] abc = new String[4];
        abc[0] = decode("");
        abc[1] = decode("");
        abc[2] = decode("");
        abc[3] = decode("");
        // Slot 0 is not a label; it is only used as the prefix of the exception message in
        // fromMatchName.
        messages = abc;
        matchDescriptors = new HashMap<PropertyMatchType, MatchLabel>();
        matchDescriptors.put(PropertyMatchType.CHECK_FOR_EXISTENCE, new MatchLabel(messages[2]));
        matchDescriptors.put(PropertyMatchType.CHECK_FOR_NON_EXISTENCE, new MatchLabel(messages[1]));
        matchDescriptors.put(PropertyMatchType.COMPARE_VALUE, new MatchLabel(messages[3]));
    }

    /**
     * Same cyclic XOR decode as the other lookups but with its own five keys, so position 4 uses
     * key 111.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 47;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 13;
                    break;
                default:
                    key = 111;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public static PropertyMatchType fromMatchName(String name) {
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        for (PropertyMatchType lookup : matchDescriptors.keySet()) {
            if (matchDescriptors.get(lookup).label.equals(name)) return lookup;
            if (earlyExit) break;
        }
        // The message is messages[0] followed by the rejected name; a null name is appended as the
        // text null.
        throw new IllegalArgumentException(messages[0] + name);
    }

    public static String getMatchName(PropertyMatchType type) {
        return matchDescriptors.get(type).label;
    }
}
