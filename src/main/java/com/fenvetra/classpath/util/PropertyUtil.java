package com.fenvetra.classpath.util;

/**
 * Reads the agent's settings given as JVM system properties.
 */
public final class PropertyUtil {
    private PropertyUtil() {
    }

    /** The system property of the given name, null when it is not set. */
    public static String getProperty(String name) {
        return name == null || name.isEmpty() ? null : System.getProperty(name);
    }

    /** The system property of the given name, or the default when it is not set. */
    public static String getPropertyOrDefault(String name, String defaultValue) {
        String value = getProperty(name);
        return value == null ? defaultValue : value;
    }
}
