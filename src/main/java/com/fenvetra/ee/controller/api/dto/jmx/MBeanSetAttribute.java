/*
 * Carries what is needed to write one attribute on a JMX MBean: the target object name, the
 * attribute name and the new value, which may be of any type. It is a plain mutable holder used as
 * transient-operation parameters. toString writes the attribute name, then the value, then the
 * object name, using fragments built once in the static initializer.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;

public class MBeanSetAttribute implements ITransientOperationParameters {

    private static final long serialVersionUID = 1L;
    private String objectName;
    private String attributeName;
    /**
     * Typed as Object so any attribute type can be carried. String concatenation in toString
     * prints a null value as null rather than throwing.
     */
    private Object value;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toStringFragments[0] + attributeName + '\'' + toStringFragments[1] + value + toStringFragments[2] + objectName + '\'' + '}';
    }

    private static final String[] toStringFragments;

    static {
        // Three fragments, indexed in the same order toString uses them.
        toStringFragments = new String[] { decode(""), decode(""), decode("") };
    }

    // Reverses the XOR scrambling applied to the string literals of this class.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        // Each char is XORed with one of five keys chosen by its index modulo 5.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 120;
                    break;
                case 1:
                    key = 14;
                    break;
                case 2:
                    key = 22;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 104;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning returns the pooled instance of the result.
        return new String(chars).intern();
    }
}
