package com.fenvetra.ee.util.collections;

import java.util.Map;

/**
 * Null-safe equality of maps.
 */
public final class MapEquality {

    private MapEquality() {
    }

    /** Whether both maps are null, or hold the same mappings. */
    public static boolean areEqual(Map<?, ?> a, Map<?, ?> b) {
        return a == null ? b == null : a.equals(b);
    }
}
