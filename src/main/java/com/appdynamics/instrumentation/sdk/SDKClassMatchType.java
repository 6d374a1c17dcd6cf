package com.appdynamics.instrumentation.sdk;

/**
 * How an instrumentation SDK rule matches the class it instruments.
 */
public enum SDKClassMatchType {
    HAS_CLASS_ANNOTATION,
    INHERITS_FROM_CLASS,
    IMPLEMENTS_INTERFACE,
    MATCHES_CLASS
}
