/*
 * Describes a servlet payload profiling operation by an operation id, a session id, an operation
 * type, a profile type string and a custom match point definition. Unlike the two introspection
 * configs, it has no parent session id. The static block decodes ten public string constants once
 * at class load: a STOP and a START constant plus eight PROFILE_TYPE_ constants. Setters store any
 * string without comparing it with these constants.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

@InstrumentationHint(enabled = true)
public class ServletPayloadProfileOperationConfig implements ITransientOperationParameters {
    private static final long serialVersionUID = 1L;

    private String transientSessionOpId;
    private String transientSessionId;
    private String operationType;
    /**
     * Holds a single string; setProfileType does not check it against the PROFILE_TYPE_ constants.
     */
    private String profileType;
    /**
     * Kept by reference, so later changes to the definition are visible through this config.
     */
    private CustomMatchPointDefinition customMatchPointDefinition;

    public static final String STOP_INTROSPECTION_PROFILING;
    public static final String START_INTROSPECTION_PROFILING;

    public static final String PROFILE_TYPE_URI;
    public static final String PROFILE_TYPE_PARAMETERS;
    public static final String PROFILE_TYPE_HEADERS;
    public static final String PROFILE_TYPE_HOSTNAME;
    public static final String PROFILE_TYPE_PORT;
    public static final String PROFILE_TYPE_SERVLET_CLASS;
    public static final String PROFILE_TYPE_SERVLET_NAME;
    public static final String PROFILE_TYPE_COOKIES;

    static {
        PROFILE_TYPE_URI = decode("");
        PROFILE_TYPE_SERVLET_CLASS = decode("");
        PROFILE_TYPE_COOKIES = decode("");
        PROFILE_TYPE_PARAMETERS = decode("");
        PROFILE_TYPE_SERVLET_NAME = decode("");
        STOP_INTROSPECTION_PROFILING = decode("");
        START_INTROSPECTION_PROFILING = decode("");
        PROFILE_TYPE_HEADERS = decode("");
        PROFILE_TYPE_PORT = decode("");
        PROFILE_TYPE_HOSTNAME = decode("");
    }

    // reverses the XOR encoding of the string constants
    private static String decode(String encoded) {
        // Keys cycle 93, 76, 5, 92, 57; index 4 uses 57, and index 5 starts the cycle again at 93.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 93;
                    break;
                case 1:
                    key = 76;
                    break;
                case 2:
                    key = 5;
                    break;
                case 3:
                    key = 92;
                    break;
                default:
                    key = 57;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }


    public String getTransientSessionId() {
        return transientSessionId;
    }

    public void setTransientSessionId(String transientSessionId) {
        this.transientSessionId = transientSessionId;
    }

    public String getTransientSessionOpId() {
        return transientSessionOpId;
    }

    public void setTransientSessionOpId(String transientSessionOpId) {
        this.transientSessionOpId = transientSessionOpId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public CustomMatchPointDefinition getCustomMatchPointDefinition() {
        return customMatchPointDefinition;
    }

    public void setCustomMatchPointDefinition(CustomMatchPointDefinition customMatchPointDefinition) {
        this.customMatchPointDefinition = customMatchPointDefinition;
    }
}
