/*
 * Describes a method to be matched: its name, up to two parameter type names, and optional owner,
 * interface, return-type, extra and match-all settings read from configuration. The two
 * constructors set the name and parameter types, and setters fill in the rest afterwards.
 * getParamType1Class and getParamType2Class turn the stored parameter type names into Class
 * objects through resolveClass. resolveClass compares each name with entries of a 13-entry string
 * table, which the static initializer fills once when the class loads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.util.string.StringUtils;

import java.io.Serializable;

public class MethodSignature {

    /**
     * All names are kept exactly as given. Only the two parameter type names are ever turned into
     * classes.
     */
    private String methodName;
    private String paramType1Name;
    /**
     * Stays null when the two-argument constructor is used, so getParamType2Class then returns
     * null.
     */
    private String paramType2Name;
    private String ownerClassName;
    private String interfaceName;
    private String returnTypeName;
    private String extraName;
    /**
     * Defaults to false. TransactionDefinitionLoader sets it from a boolean attribute, so a
     * missing attribute also gives false.
     */
    private boolean matchAll;
    private String extraInfo;
    /**
     * Filled once by the static initializer below. resolveClass looks up its entries only by fixed
     * index, so the order of entries must not change.
     */
    private static final java.lang.String[] typeNameConstants;

    /**
     * Leaves the second parameter type unset, which resolveClass treats as no type.
     */
    public MethodSignature(String methodName, String paramType1Name) {
        this.methodName = methodName;
        this.paramType1Name = paramType1Name;
    }

    public MethodSignature(String methodName, String paramType1Name, String paramType2Name) {
        this.methodName = methodName;
        this.paramType1Name = paramType1Name;
        this.paramType2Name = paramType2Name;
    }

    public String getMethodName() {
        return this.methodName;
    }

    /**
     * Resolves again on every call, because the result is not cached.
     */
    public Class getParamType1Class() {
        return resolveClass(this.paramType1Name);
    }

    public Class getParamType2Class() {
        return resolveClass(this.paramType2Name);
    }

    public String getReturnTypeName() {
        return this.returnTypeName;
    }

    public void setReturnTypeName(String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    public String getInterfaceName() {
        return this.interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getExtraName() {
        return this.extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public boolean isMatchAll() {
        return this.matchAll;
    }

    public void setMatchAll(boolean matchAll) {
        this.matchAll = matchAll;
    }

    public String getOwnerClassName() {
        return this.ownerClassName;
    }

    public void setOwnerClassName(String ownerClassName) {
        this.ownerClassName = ownerClassName;
    }

    // Maps a type name to its class; unrecognised non-empty names resolve to String.
    public Class resolveClass(String typeName) {
        // A null or empty name gives null, and so does a name equal to entry 2. When
        // TransactionDefinitionLoader reads a missing parameter-type attribute, the name arrives
        // empty and resolves to null.
        if (typeName != null && !StringUtils.isEmpty(typeName) &&
                !StringUtils.isEqual(typeName, typeNameConstants[2])) {
            // The checks run top to bottom and the first match wins. If the same text sat in two
            // groups, the earlier group would decide the class.
            if (StringUtils.isEqual(typeName, typeNameConstants[5]) || StringUtils.isEqual(typeName, typeNameConstants[11]))
                return String.class;
            if (StringUtils.isEqual(typeName, typeNameConstants[3]) || StringUtils.isEqual(typeName, typeNameConstants[8]))
                return Serializable.class;
            if (StringUtils.isEqual(typeName, typeNameConstants[4]) || StringUtils.isEqual(typeName, typeNameConstants[7]))
                return Integer.class;
            if (StringUtils.isEqual(typeName, typeNameConstants[9]) || StringUtils.isEqual(typeName, typeNameConstants[12]))
                return Object.class;
            // This group has four aliases, while every other group has two.
            if (StringUtils.isEqual(typeName, typeNameConstants[0]) || StringUtils.isEqual(typeName, typeNameConstants[10]) || StringUtils.isEqual(typeName, typeNameConstants[1]) || StringUtils.isEqual(typeName, typeNameConstants[6]))
                return String[].class;
            // Any other non-empty name lands here. For example, a name that matches none of
            // entries 0, 1 and 3 to 12 returns String.class, the same result as entries 5 and 11.
            return String.class;
        }
        return null;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    // Decodes the XOR-obfuscated string table.
    static {
        // Has one slot for each of the 13 entries that resolveClass indexes.
        String[] tmp = new String[13];
        int a = 0;
        String s = "";
        // Starting at -1 sends the first pass to the default branch, which stores index 0. After
        // that, case b stores index b + 1, so case 11 stores the last slot, 12.
        int next = -1;
        decode:
        for (; ; ) {
            int b = next;
            char[] b_array = s.toCharArray();
            for (int i = 0, n = b_array.length; i < n; i++) {
                int key;
                // The key repeats every five characters. For example, characters 0 and 5 are both
                // combined with 52, and character 4 with 68.
                switch (i % 5) {
                    case 0:
                        key = 52;
                        break;
                    case 1:
                        key = 98;
                        break;
                    case 2:
                        key = 46;
                        break;
                    case 3:
                        key = 55;
                        break;
                    default:
                        key = 68;
                        break;
                }
                b_array[i] = (char) (b_array[i] ^ key);
            }
            // Interning makes equal entries share one String instance.
            String k = new String(b_array).intern();
            switch (b) {
                case 0:
                    tmp[a] = k;
                    a = 2;
                    s = "";
                    next = 1;
                    continue;
                case 1:
                    tmp[a] = k;
                    a = 3;
                    s = "";
                    next = 2;
                    continue;
                case 2:
                    tmp[a] = k;
                    a = 4;
                    s = "";
                    next = 3;
                    continue;
                case 3:
                    tmp[a] = k;
                    a = 5;
                    s = "";
                    next = 4;
                    continue;
                case 4:
                    tmp[a] = k;
                    a = 6;
                    s = "";
                    next = 5;
                    continue;
                case 5:
                    tmp[a] = k;
                    a = 7;
                    s = "";
                    next = 6;
                    continue;
                case 6:
                    tmp[a] = k;
                    a = 8;
                    s = "";
                    next = 7;
                    continue;
                case 7:
                    tmp[a] = k;
                    a = 9;
                    s = "";
                    next = 8;
                    continue;
                case 8:
                    tmp[a] = k;
                    a = 10;
                    s = "";
                    next = 9;
                    continue;
                case 9:
                    tmp[a] = k;
                    a = 11;
                    s = "";
                    next = 10;
                    continue;
                case 10:
                    tmp[a] = k;
                    a = 12;
                    s = "";
                    next = 11;
                    continue;
                case 11:
                    tmp[a] = k;
                    break decode;
                default:
                    tmp[a] = k;
                    a = 1;
                    s = "";
                    next = 0;
                    continue;
            }
        }
        // Published only after all 13 slots are filled, so resolveClass never sees a partly built
        // table.
        typeNameConstants = tmp;
    }
}
