/*
 * Maps binary remoting naming scheme types to scheme names through a static map that holds one
 * entry, SIMPLE_CLASS_NAME_AND_METHOD_NAME named by defaultSchemeName. Both lookups read, and may
 * flip, static flags in DynamicRulesManager_Factory, so their behavior depends on those shared
 * flags and on earlier calls.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.binary.remoting;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.EnumUtils;

import java.util.HashMap;
import java.util.Map;

public class BinaryRemotingNamingSchemeRegistry {
    private static final Map<BinaryRemotingNamingSchemeType, NamingSchemeEntry> schemeEntries;
    private static final String defaultSchemeName;

    public static String[] getSchemeNames() {
        final String[] result = new String[0];

        return result;
    }

    public static BinaryRemotingNamingSchemeType findSchemeType(String schemeName) {
        boolean breakFlag = DynamicRulesManager_Factory.schemeLoopBreakFlag;
        // Returns the type whose entry name equals schemeName; a null schemeName never matches.
        // When the flag is set, only the first entry is checked and toggleFlag is flipped.
        for (BinaryRemotingNamingSchemeType type : schemeEntries.keySet()) {
            final NamingSchemeEntry entry = schemeEntries.get(type);
            if (entry.name.equals(schemeName))
                return type;
            if (breakFlag) {
                DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
                break;
            }
        }
        // An unknown name throws IllegalArgumentException rather than returning null.
        throw new IllegalArgumentException();
    }

    public static String getSchemeName(String typeName) {
        boolean breakFlag = DynamicRulesManager_Factory.schemeLoopBreakFlag;
        final BinaryRemotingNamingSchemeType typeValue =
                EnumUtils.valueOf(BinaryRemotingNamingSchemeType.class, typeName);
        // Only types present in the map resolve; for any other type get returns null and reading
        // name throws NullPointerException.
        String schemeName = schemeEntries.get(typeValue).name;
        if (DynamicRulesManager_Factory.toggleFlag) {
            DynamicRulesManager_Factory.schemeLoopBreakFlag = !breakFlag;
        }

        return schemeName;
    }

    static {
        // decodes the default scheme name
        char[] charArray = "".toCharArray();
        int n = charArray.length;
        for (int i = 0; n > i; i++) {
            char c = charArray[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 81;
                    break;
                case 1:
                    key = 31;
                    break;
                case 2:
                    key = 76;
                    break;
                case 3:
                    key = 5;
                    break;
                default:
                    key = 118;
                    break;
            }
            charArray[i] = (char) (c ^ key);
        }
        // Assigned before the map is filled, because the single entry is built from this name.
        defaultSchemeName = new String(charArray).intern();
        schemeEntries = new HashMap<>();
        schemeEntries.put(BinaryRemotingNamingSchemeType.SIMPLE_CLASS_NAME_AND_METHOD_NAME,
                new NamingSchemeEntry(defaultSchemeName));
    }
}
