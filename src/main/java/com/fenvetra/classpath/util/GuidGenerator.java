/*
 * Makes random UUID strings. generate and newGuid just delegate to generateGuid, so all three give
 * the same kind of result.
 */
package com.fenvetra.classpath.util;

import java.util.UUID;

/**
 * Makes globally unique ids (random UUIDs).
 */
public final class GuidGenerator {

    private GuidGenerator() {
    }

    public static String generateGuid() {
        return UUID.randomUUID().toString();
    }

    public static String generate() {
        return generateGuid();
    }

    public static String newGuid() {
        return generateGuid();
    }
}
