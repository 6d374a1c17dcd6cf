package com.fenvetra.ee.util.collections;

import java.util.Map;

/**
 * Null-safe hashing and text of maps.
 */
public final class MapSupport {

    private MapSupport() {
    }

    /** The hash of the map's mappings (0 for null); equal maps hash alike. */
    public static int hashOf(Map<?, ?> map) {
        return map == null ? 0 : map.hashCode();
    }

    /** The mappings as text ("null" for null). */
    public static String describe(Map<?, ?> map) {
        return String.valueOf(map);
    }
}
