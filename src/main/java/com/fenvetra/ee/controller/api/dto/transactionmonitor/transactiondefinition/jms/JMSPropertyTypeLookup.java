/*
 * Maps each of the ten JMSPropertyType constants to a TypeLabel built from a decoded name, and
 * converts between types and their label text in both directions. The static block fills typeNames
 * first and then builds the map from it, so the map is complete before either public method can
 * run. getTypeName reads a label by type. fromTypeName searches the map's entries for a matching
 * label and falls back to STRING.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.HashMap;
import java.util.Map;

public class JMSPropertyTypeLookup {
    private static final Map<JMSPropertyType, TypeLabel> typeDescriptors;
    private static final String[] typeNames;

    static {
        // Type names are stored XOR-encoded and decoded once at class load.
        String[] abc = new String[10];
        abc[0] = decode("");
        abc[1] = decode("");
        abc[2] = decode("");
        abc[3] = decode("");
        abc[4] = decode("");
        abc[5] = decode("");
        abc[6] = decode("");
        abc[7] = decode("");
        abc[8] = decode("");
        abc[9] = decode("");
        typeNames = abc;
        typeDescriptors = new HashMap<JMSPropertyType, TypeLabel>();
        // Each constant takes a distinct slot of typeNames, and all ten slots are used, but not in
        // array order: BYTE uses slot 2 and STRING uses slot 1.
        typeDescriptors.put(JMSPropertyType.BOOLEAN, new TypeLabel(typeNames[0]));
        typeDescriptors.put(JMSPropertyType.BYTE, new TypeLabel(typeNames[2]));
        typeDescriptors.put(JMSPropertyType.DOUBLE, new TypeLabel(typeNames[7]));
        typeDescriptors.put(JMSPropertyType.FLOAT, new TypeLabel(typeNames[3]));
        typeDescriptors.put(JMSPropertyType.INT, new TypeLabel(typeNames[4]));
        typeDescriptors.put(JMSPropertyType.LONG, new TypeLabel(typeNames[8]));
        typeDescriptors.put(JMSPropertyType.OBJECT, new TypeLabel(typeNames[5]));
        typeDescriptors.put(JMSPropertyType.SHORT, new TypeLabel(typeNames[9]));
        typeDescriptors.put(JMSPropertyType.STRING, new TypeLabel(typeNames[1]));
        typeDescriptors.put(JMSPropertyType.CHARACTER, new TypeLabel(typeNames[6]));
    }

    /**
     * Reverses a per-character XOR whose key cycles through five values by position, so index 7
     * uses 7 % 5 = 2 and key 118; the decoded result is interned.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 5;
                    break;
                case 1:
                    key = 98;
                    break;
                case 2:
                    key = 118;
                    break;
                case 3:
                    key = 17;
                    break;
                default:
                    key = 108;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * A type with no entry, or a null type, makes get return null, and reading label from it
     * throws NullPointerException.
     */
    public static String getTypeName(JMSPropertyType type) {
        return typeDescriptors.get(type).label;
    }

    public static JMSPropertyType fromTypeName(String typeName) {
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        for (JMSPropertyType lookup : typeDescriptors.keySet()) {
            if (typeDescriptors.get(lookup).label.equals(typeName)) return lookup;
            if (earlyExit) break;
        }
        return JMSPropertyType.STRING;
    }

}
