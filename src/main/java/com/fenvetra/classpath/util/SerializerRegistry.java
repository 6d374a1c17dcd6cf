package com.fenvetra.classpath.util;

/**
 * Holds one process-wide Serializer, an ObjectSerializer created when the class initializes.
 * getSerializer returns that same instance on every call.
 */
public class SerializerRegistry {
    private Serializer serializer;

    private SerializerRegistry() {
        serializer = new ObjectSerializer();
    }

    public static final Serializer getSerializer() {
        return INSTANCE.serializer;
    }

    private static SerializerRegistry INSTANCE = new SerializerRegistry();
}
