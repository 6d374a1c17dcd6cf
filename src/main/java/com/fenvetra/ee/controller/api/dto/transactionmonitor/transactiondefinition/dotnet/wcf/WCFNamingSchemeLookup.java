/*
 * Maps WCF naming scheme enum constants to scheme name strings and back, through one static
 * HashMap filled when the class loads. The first static block decodes the name, the second stores
 * it under SERVICE_NAME_AND_OPERATION_NAME, and both lookup methods read that map. They also read
 * and flip static flags shared in DynamicRulesManager_Factory.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.wcf;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.EnumUtils;

import java.util.HashMap;
import java.util.Map;

public class WCFNamingSchemeLookup
{
    private static final String schemeName;

    /**
     * The map block below reads schemeName, so this block has to stay above it: static
     * initializers run in text order.
     */
    static
    {
        // XOR-decodes the scheme name with a five-byte repeating key
        char[] decodedValue = "".toCharArray();
        int i = 0;
        for (int decodedValueLength = decodedValue.length; i < decodedValueLength; ++i) {
            int key;
            // The key depends on position modulo five; for index 7, 7 % 5 = 2 selects key 55.
            switch (i % 5) {
                case 0:
                    key = 78;
                    break;
                case 1:
                    key = 4;
                    break;
                case 2:
                    key = 55;
                    break;
                case 3:
                    key = 111;
                    break;
                default:
                    key = 57;
                    break;
            }
            decodedValue[i] = (char)(decodedValue[i] ^ key);
        }
        schemeName = new String(decodedValue).intern();
    }

    private static final Map<WCFNamingSchemeType, WCFNamingSchemeEntry> namingSchemes;

    static
    {
        namingSchemes = new HashMap<WCFNamingSchemeType, WCFNamingSchemeEntry>();
        namingSchemes.put(WCFNamingSchemeType.SERVICE_NAME_AND_OPERATION_NAME, new WCFNamingSchemeEntry(schemeName));
    }

    /**
     * Searches the map linearly and returns the first key whose entry name equals the argument.
     * With wcfGuard set, the loop stops after the first mismatch and flips guardToggle. Any miss,
     * a null argument included, ends in IllegalArgumentException.
     */
    public static WCFNamingSchemeType findType(final String schemeName)
    {
        boolean bool = DynamicRulesManager_Factory.wcfGuard;
        for (final WCFNamingSchemeType key : WCFNamingSchemeLookup.namingSchemes.keySet()) {
            if (WCFNamingSchemeLookup.namingSchemes.get(key).schemeName.equals(schemeName)) {
            	return key;
            }
            if (bool) {
                DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
                break;
            }
        }
        throw new IllegalArgumentException();
    }

    public static String resolveName(final String schemeUniqueName) {
        boolean bool = DynamicRulesManager_Factory.wcfGuard;
    	// Only SERVICE_NAME_AND_OPERATION_NAME has an entry, so any other constant makes get
    	// return null and the field read throw NullPointerException.
    	String name = WCFNamingSchemeLookup.namingSchemes.get(EnumUtils.valueOf(WCFNamingSchemeType.class, schemeUniqueName)).schemeName;
    	if (DynamicRulesManager_Factory.guardToggle) {
    		DynamicRulesManager_Factory.wcfGuard = !bool;
    	}
    	return name;
    }

    /**
     * A fresh empty array on each call, so nothing one caller does to it reaches another.
     */
    public static String[] getAliases() {
        return new String[0];
    }
}
