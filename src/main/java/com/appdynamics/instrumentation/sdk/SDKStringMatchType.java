package com.appdynamics.instrumentation.sdk;

/**
 * How an instrumentation SDK rule matches a name (of a class, a method, an annotation).
 */
public enum SDKStringMatchType {
    STARTSWITH,
    ENDSWITH,
    CONTAINS,
    EQUALS,
    REGEX,
    INLIST,
    NOT_EMPTY
}
