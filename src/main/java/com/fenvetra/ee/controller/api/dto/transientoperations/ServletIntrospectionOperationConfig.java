/*
 * Same shape as the POJO introspection config, used for servlet introspection: an operation id, a
 * session id, a parent session id, an operation type and a custom match point definition, each a
 * plain property. Its START_INTROSPECTION and STOP_INTROSPECTION constants come from this class's
 * own decode and keys, so nothing here makes them equal to the POJO class's constants of the same
 * names.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

@InstrumentationHint(enabled = true)
public class ServletIntrospectionOperationConfig implements ITransientOperationParameters {
    private static final long serialVersionUID = 1L;

    private String transientSessionOpId;
    private String transientSessionId;
    private String parentTransientSessionId;
    /**
     * Any string is accepted; any check against START_INTROSPECTION or STOP_INTROSPECTION has to
     * happen in the code that reads it.
     */
    private String operationType;

    private CustomMatchPointDefinition customMatchPointDefinition;
    /**
     * Blank finals, each assigned exactly once in the static block at class load.
     */
    public static final String STOP_INTROSPECTION;
    public static final String START_INTROSPECTION;


    public String getTransientSessionOpId() {
        return transientSessionOpId;
    }

    public void setTransientSessionOpId(String transientSessionOpId) {
        this.transientSessionOpId = transientSessionOpId;
    }

    public String getTransientSessionId() {
        return transientSessionId;
    }

    public void setTransientSessionId(String transientSessionId) {
        this.transientSessionId = transientSessionId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getParentTransientSessionId() {
        return parentTransientSessionId;
    }

    public void setParentTransientSessionId(String parentTransientSessionId) {
        this.parentTransientSessionId = parentTransientSessionId;
    }

    public CustomMatchPointDefinition getCustomMatchPointDefinition() {
        return customMatchPointDefinition;
    }

    public void setCustomMatchPointDefinition(CustomMatchPointDefinition customMatchPointDefinition) {
        this.customMatchPointDefinition = customMatchPointDefinition;
    }

    // reverses the XOR encoding of the string constants
    private static String decode(String encoded) {
        // Keys cycle 74, 122, 9, 112, 34; for example index 9 gives 9 % 5 = 4 and key 34.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 74;
                    break;
                case 1:
                    key = 122;
                    break;
                case 2:
                    key = 9;
                    break;
                case 3:
                    key = 112;
                    break;
                default:
                    key = 34;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        // These run in the reverse order of the POJO config's, which changes nothing because
        // decode holds no state.
        START_INTROSPECTION = decode("");
        STOP_INTROSPECTION = decode("");
    }
}
