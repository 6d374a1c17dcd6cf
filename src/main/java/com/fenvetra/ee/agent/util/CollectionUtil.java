/*
 * Static helpers that forward each call to CollectionUtils, or in the case of
 * synchronizedCollection to java.util.Collections; the only choice they make themselves is the
 * fixed size argument in newMap.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collection helpers of the agent, on top of {@link CollectionUtils}.
 */
public final class CollectionUtil {

    /**
     * The private constructor prevents instances; the class has only static members.
     */
    private CollectionUtil() {
    }

    public static <T> List<T> emptyList() {
        return CollectionUtils.emptyList();
    }

    public static <T> Set<T> emptySet() {
        return CollectionUtils.emptySet();
    }

    public static <K, V> Map<K, V> emptyMap() {
        return CollectionUtils.emptyMap();
    }

    public static <T> Collection<T> emptyCollection() {
        return CollectionUtils.emptyCollection();
    }

    public static <T> List<T> newList() {
        return CollectionUtils.newList();
    }

    public static <T> List<T> createList() {
        return CollectionUtils.createList();
    }

    public static <K, V> Map<K, V> newMap() {
        // Passes 16 as the size argument, the one value this facade chooses itself.
        return CollectionUtils.newMap(16);
    }

    public static <T> List<T> toList(T[] items) {
        return CollectionUtils.toList(items);
    }

    public static <T> boolean add(Collection<T> items, T item) {
        return CollectionUtils.add(items, item);
    }

    public static <T> Collection<T> synchronizedCollection(Collection<T> items) {
        // Returns a view that wraps items rather than a copy of them, so callers must synchronize
        // on the returned collection while iterating it.
        return Collections.synchronizedCollection(items);
    }

    public static String toDebugString(Object value) {
        return CollectionUtils.describe(value);
    }
}
