package com.fenvetra.ee.agent.util;

/**
 * Told of the object a watched static field holds.
 */
public interface StaticFieldListener {
    void objectFound(Object rootObject, String fqClassName, String fieldName);
}
