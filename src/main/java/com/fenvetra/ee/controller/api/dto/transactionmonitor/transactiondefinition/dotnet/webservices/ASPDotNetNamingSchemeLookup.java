/*
 * Maps ASP.NET web service naming scheme constants to scheme name strings and back, through a
 * static HashMap built when the class loads. One static block decodes the name and the next stores
 * it under SERVICE_NAME_AND_OPERATION_NAME. The two lookups read that map and touch static flags
 * shared in DynamicRulesManager_Factory.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.webservices;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.EnumUtils;

import java.util.HashMap;
import java.util.Map;

public class ASPDotNetNamingSchemeLookup
{
    private static final String schemeName;

    /**
     * Must precede the map block below, which reads schemeName; static initializers run top to
     * bottom.
     */
    static
    {
        // XOR-decodes the scheme name with a five-byte repeating key
        char[] decodedValue = "".toCharArray();
        int i = 0;
        for (int decodedValueLength = decodedValue.length; i < decodedValueLength; ++i) {
            int key;
            // Position modulo five picks the key; index 6 gives 6 % 5 = 1, so key 35.
            switch (i % 5) {
                case 0:
                    key = 7;
                    break;
                case 1:
                    key = 35;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 52;
                    break;
                default:
                    key = 111;
                    break;
            }
            decodedValue[i] = (char)(decodedValue[i] ^ key);
        }
        schemeName = new String(decodedValue).intern();
    }

    private static final Map<ASPDotNetWebServiceNamingSchemeType, ASPDotNetNamingSchemeEntry> namingSchemes;

    static
    {
        namingSchemes = new HashMap<ASPDotNetWebServiceNamingSchemeType, ASPDotNetNamingSchemeEntry>();
        namingSchemes.put(ASPDotNetWebServiceNamingSchemeType.SERVICE_NAME_AND_OPERATION_NAME, new ASPDotNetNamingSchemeEntry(schemeName));
    }

    /**
     * Returns the first constant whose stored name equals the argument; a null argument never
     * matches. If webServiceGuard is set, the loop flips guardToggle and stops after one mismatch.
     * No match leads to IllegalArgumentException.
     */
    public static ASPDotNetWebServiceNamingSchemeType findType(final String schemeName) {
        boolean flag = DynamicRulesManager_Factory.webServiceGuard;
        for (final ASPDotNetWebServiceNamingSchemeType type : ASPDotNetNamingSchemeLookup.namingSchemes.keySet()) {
            if (ASPDotNetNamingSchemeLookup.namingSchemes.get(type).schemeName.equals(schemeName)) {
                return type;
            }
            if (flag) {
                DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
                break;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * The constant is resolved from its unique name by EnumUtils. The flag is read before the
     * lookup, so webServiceGuard ends up inverted from its prior value whenever guardToggle is
     * set. A constant with no map entry makes get return null and the field read throw
     * NullPointerException.
     */
    public static String resolveName(final String schemeUniqueName) {
    	boolean flag = DynamicRulesManager_Factory.webServiceGuard;
        String schemeName = ASPDotNetNamingSchemeLookup.namingSchemes.get(EnumUtils.valueOf(ASPDotNetWebServiceNamingSchemeType.class, schemeUniqueName)).schemeName;
        if (DynamicRulesManager_Factory.guardToggle) {
        	DynamicRulesManager_Factory.webServiceGuard = !flag;
        }
        return schemeName;
    }

    /**
     * Allocates a new empty array each time, so callers cannot share or alter a common instance.
     */
    public static String[] getAliases() {
        return new String[0];
    }
}
