/*
 * Reads system properties through SystemProperties as long or int numbers, returning the caller's
 * default when a property is absent or does not parse.
 */
package com.fenvetra.classpath.util;

/**
 * Reads numeric system properties, falling back to a default when unset or not a number.
 */
public final class PropertyReader {

    private PropertyReader() {
    }

    public static long getLong(String name, long defaultValue) {
        String value = SystemProperties.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Trimming first lets " 42 " read as 42.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getIntProperty(String name, int defaultValue) {
        String value = SystemProperties.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // An out-of-range value such as "3000000000" throws NumberFormatException here and so
            // yields the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
