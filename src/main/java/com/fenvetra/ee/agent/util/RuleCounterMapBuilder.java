/*
 * Collects settings through chained setters and turns them into a RuleCounterMap in build. When a
 * ContextMapFactory has been set, build delegates to it; otherwise it constructs the map directly
 * with weak keys and strong values. Only toString reads name, description and listener.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.collections.ContextMapFactory;
import com.fenvetra.ee.util.collections.RuleCounterMap;

import java.util.EnumSet;

/**
 * Builds the agent's reference caches: weak keys, strong values, optionally bounded.
 */
public class RuleCounterMapBuilder {

    private ContextMapFactory mapFactory;
    private EnumSet<ConcurrentReferenceHashMap.Option> options = EnumSet.noneOf(ConcurrentReferenceHashMap.Option.class);
    /**
     * Passed unchanged to the map or the factory, and also used as an upper limit on the initial
     * capacity in build.
     */
    private int maxSize = Integer.MAX_VALUE;
    private int initialCapacity = 16;
    private String name;
    private String description;
    private Object listener;

    public RuleCounterMapBuilder mapFactory(ContextMapFactory factory) {
        this.mapFactory = factory;
        return this;
    }

    public RuleCounterMapBuilder options(EnumSet<ConcurrentReferenceHashMap.Option> options) {
        this.options = options;
        return this;
    }

    public RuleCounterMapBuilder maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public RuleCounterMapBuilder initialCapacity(int initialCapacity) {
        this.initialCapacity = initialCapacity;
        return this;
    }

    public RuleCounterMapBuilder name(String name) {
        this.name = name;
        return this;
    }

    public RuleCounterMapBuilder description(String description) {
        this.description = description;
        return this;
    }

    /** Listener of the cache's events (kept with the cache's name and description). */
    public RuleCounterMapBuilder listener(Object listener) {
        this.listener = listener;
        return this;
    }

    public <K, V> RuleCounterMap<K, V> build() {
        // The initial capacity is clamped into the range 1 to maxSize. For example,
        // initialCapacity 16 with maxSize 10 gives 10, and maxSize 0 gives 1, so the map is never
        // created with a capacity of zero.
        int capacity = Math.max(1, Math.min(initialCapacity, maxSize));
        // A factory, once set, takes precedence, and the key and value reference types chosen
        // below are then not applied.
        if (mapFactory != null) {
            return mapFactory.create(capacity, options, maxSize);
        }
        return new RuleCounterMap<K, V>(capacity, ConcurrentReferenceHashMap.ReferenceType.WEAK,
                ConcurrentReferenceHashMap.ReferenceType.STRONG, options, maxSize);
    }

    @Override
    public String toString() {
        // Fields that were never set appear as "null", for example "cache null (null), max
        // 2147483647".
        return "cache " + name + " (" + description + "), max " + maxSize + (listener != null ? ", listened" : "");
    }
}
