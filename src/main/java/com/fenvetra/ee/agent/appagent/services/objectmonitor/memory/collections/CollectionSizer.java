package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Counts the entries of the collections and maps the collection memory scan inspects. A collection
 * whose size() walks all its entries (rather than reading a count) is problematic for the scan: its
 * count takes time in proportion to its size.
 */
final class CollectionSizer {
    private static final Set<String> PROBLEMATIC_CLASSES = new HashSet<String>(Arrays.asList(
            "java.util.concurrent.ConcurrentLinkedQueue",
            "java.util.concurrent.ConcurrentLinkedDeque",
            "java.util.concurrent.LinkedTransferQueue"));

    private CollectionSizer() {
    }

    static boolean isProblematicClass(String className) {
        return PROBLEMATIC_CLASSES.contains(className);
    }

    /** The number of entries, or 0 if the collection cannot be counted (modified while counted). */
    static int sizeOf(Collection<?> collection) {
        try {
            return collection.size();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The number of keys, or 0 if the map cannot be counted (modified while counted). */
    static int sizeOf(Map<?, ?> map) {
        try {
            return map.size();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
