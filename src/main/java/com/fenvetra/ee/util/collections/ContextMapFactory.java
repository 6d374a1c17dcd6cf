package com.fenvetra.ee.util.collections;

import java.util.EnumSet;

/**
 * Makes the maps that hold per-request context objects.
 */
public interface ContextMapFactory {

    <K, V> RuleCounterMap<K, V> create(int initialCapacity, EnumSet<ConcurrentReferenceHashMap.Option> options, int maxSize);
}
