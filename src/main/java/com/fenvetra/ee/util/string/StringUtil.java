/*
 * Null-safe string helpers that mostly delegate: parsing with a fallback goes to StringHelper, and
 * comma list splitting and joining go to StringUtils with the shared comma separator.
 */
package com.fenvetra.ee.util.string;

import java.util.Collection;
import java.util.List;

/**
 * Small null-safe string helpers (comparison, parsing with defaults, comma lists).
 */
public final class StringUtil {

    private static final String LIST_SEPARATOR = ",";

    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean equals(String a, String b) {
        // Two nulls count as equal; a null and a non-null never do.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean safeEquals(String a, String b) {
        return equals(a, b);
    }

    public static boolean contentEquals(String a, String b) {
        // Unlike equals, two nulls give false here, because both values must be present.
        return a != null && b != null && a.contentEquals(b);
    }

    public static boolean parseBoolean(String value, boolean defaultValue) {
        return StringHelper.toBoolean(value, defaultValue);
    }

    public static boolean toBoolean(String value, boolean defaultValue) {
        return StringHelper.toBoolean(value, defaultValue);
    }

    public static int parseInt(String value, int defaultValue) {
        return StringHelper.toIntOrDefault(value, defaultValue);
    }

    public static long parseLong(String value, long defaultValue) {
        return StringHelper.toLongOrDefault(value, defaultValue);
    }

    /** The number, or -1 when the text is not one. */
    public static long parseLong(String value) {
        // The text "-1" and unparsable text both yield -1, so the result alone cannot tell them
        // apart.
        return StringHelper.toLongOrDefault(value, -1L);
    }

    /** Comma separated list, items trimmed; empty for null. */
    public static List<String> split(String value) {
        // Null is turned into an empty string before splitting, so the splitter never receives
        // null.
        return StringUtils.splitToList(value == null ? "" : value, LIST_SEPARATOR);
    }

    public static String[] splitList(String value) {
        List<String> items = split(value);
        return items.toArray(new String[items.size()]);
    }

    public static String join(Collection<String> items) {
        // A null collection joins to the empty string instead of failing.
        return items == null ? "" : StringUtils.join(items, LIST_SEPARATOR);
    }
}
