/*
 * Carries the parameters for invoking one operation on a JMX MBean: the target object name, the
 * operation name, the argument values and their type signature. It is a plain mutable holder
 * passed on as transient-operation parameters. toString builds its text from fragments that the
 * static initializer prepares once.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;

import java.util.Arrays;

public class MBeanExecuteOperation implements ITransientOperationParameters {

    private static final long serialVersionUID = 1L;
    private String objectName;
    private String operationName;
    /**
     * Argument values for the operation. Position i lines up with signature[i], the same pairing
     * that JMX invoke uses for its params and signature arrays.
     */
    private Object[] params;
    private String[] signature;

    public String[] getSignature() {
        return signature;
    }

    public void setSignature(String[] signature) {
        this.signature = signature;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object's state.
     */
    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    @Override
    public String toString() {
        // Arrays.toString renders each array element by element and prints null for a null array,
        // so a missing params or signature does not throw here.
        return toStringFragments[0] + operationName + '\'' + toStringFragments[1] + Arrays.toString(params) + toStringFragments[3] + Arrays.toString(signature) + toStringFragments[2] + objectName + '\'' + '}';
    }

    /**
     * Filled once in the static initializer, before any instance can call toString.
     */
    private static final String[] toStringFragments;

    static {
        toStringFragments = new String[] { decode(""), decode(""), decode(""), decode("") };
    }

    // Reverses the XOR scrambling applied to the string literals of this class.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        // Each char is XORed with a key picked by its index modulo 5, so the five keys repeat
        // every five chars. XOR undoes itself, so applying the same keys twice returns the input.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 95;
                    break;
                case 3:
                    key = 79;
                    break;
                default:
                    key = 110;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning returns the pooled instance, so equal results share one object.
        return new String(chars).intern();
    }
}
