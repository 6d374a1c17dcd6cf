/*
 * Holds one parser rule as a mutable bean. It carries a method definition, write and invoke method
 * and class names, a parameter integer, a header prefix and a name. The class and every field
 * except name are marked @ProtoIgnore. toString joins the fields with entries from a static string
 * table, which decode fills once when the class initializes.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

@ProtoIgnore
public class EUMParserRule extends APersistentObject {

    @ProtoIgnore
    private POJOMethodDefinition methodDefinition;
    @ProtoIgnore
    private String writeMethodParams;
    @ProtoIgnore
    private String writeMethodName;
    @ProtoIgnore
    private int paramIndexes;
    @ProtoIgnore
    private String invokeMethodName;
    @ProtoIgnore
    private String invokeClassName;
    @ProtoIgnore
    private String headerPrefix;
    private String name;

    // Encoded string table used by toString().
    private static final String[] TO_STRING_PARTS = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    /**
     * Uses the same position-mod-5 XOR scheme as EUMInjectionRule but with different masks. Text
     * encoded for one class's table cannot be reused in the other's.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 42;
                    break;
                case 1:
                    mask = 77;
                    break;
                case 2:
                    mask = 24;
                    break;
                case 3:
                    mask = 31;
                    break;
                default:
                    mask = 35;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Returns the interned instance, so equal decoded texts share one String object.
        return new String(chars).intern();
    }

    public String getHeaderPrefix() {
        return headerPrefix;
    }

    public void setHeaderPrefix(String headerPrefix) {
        this.headerPrefix = headerPrefix;
    }

    public String getWriteMethodParams() {
        return writeMethodParams;
    }

    public void setWriteMethodParams(String writeMethodParams) {
        this.writeMethodParams = writeMethodParams;
    }

    public String getWriteMethodName() {
        return writeMethodName;
    }

    public void setWriteMethodName(String writeMethodName) {
        this.writeMethodName = writeMethodName;
    }

    public int getParamIndexes() {
        return paramIndexes;
    }

    /**
     * Stores a single int. It stays 0 until set.
     */
    public void setParamIndexes(int paramIndexes) {
        this.paramIndexes = paramIndexes;
    }

    public String getInvokeMethodName() {
        return invokeMethodName;
    }

    public void setInvokeMethodName(String invokeMethodName) {
        this.invokeMethodName = invokeMethodName;
    }

    public String getInvokeClassName() {
        return invokeClassName;
    }

    public void setInvokeClassName(String invokeClassName) {
        this.invokeClassName = invokeClassName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public POJOMethodDefinition getMethodDefinition() {
        return methodDefinition;
    }

    public void setMethodDefinition(POJOMethodDefinition methodDefinition) {
        this.methodDefinition = methodDefinition;
    }

    @Override
    public String toString() {
        // Table entries are used in the order 7, 3, 4, 2, 6, 5, 0, 1, not by array position.
        // Editing or reordering TO_STRING_PARTS therefore shifts text between fields. A single
        // quote follows each of the six String fields. methodDefinition prints through its own
        // toString, or as "null" when unset.
        return TO_STRING_PARTS[7] + methodDefinition +
                TO_STRING_PARTS[3] + writeMethodParams + '\'' +
                TO_STRING_PARTS[4] + writeMethodName + '\'' +
                TO_STRING_PARTS[2] + paramIndexes +
                TO_STRING_PARTS[6] + invokeMethodName + '\'' +
                TO_STRING_PARTS[5] + invokeClassName + '\'' +
                TO_STRING_PARTS[0] + headerPrefix + '\'' +
                TO_STRING_PARTS[1] + name + '\'' +
                '}';
    }
}
