package com.fenvetra.ee.util.dtobootimpl;

/**
 * Boot-side copy of the controller's POJO class match types.
 */
public enum POJOMatchTypeBoot {
    MATCHES_CLASS, IMPLEMENTS_INTERFACE, INHERITS_FROM_CLASS, HAS_CLASS_ANNOTATION
}
