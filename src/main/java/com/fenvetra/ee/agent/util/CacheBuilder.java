/*
 * Fluent wrapper around one RuleCounterMapBuilder: each with method forwards its setting to that
 * builder and returns this, and build delegates to it, so every setting must be made before build
 * is called.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.collections.RuleCounterMap;

import java.util.EnumSet;

/**
 * Builds a bounded reference cache of a transaction monitor (see {@link RuleCounterMapBuilder}).
 */
public class CacheBuilder {

    /**
     * A single inner builder per instance gathers all the settings.
     */
    private final RuleCounterMapBuilder builder = new RuleCounterMapBuilder();

    public CacheBuilder withOptions(EnumSet<ConcurrentReferenceHashMap.Option> options) {
        builder.options(options);
        return this;
    }

    public CacheBuilder withMaxSize(int maxSize) {
        builder.maxSize(maxSize);
        return this;
    }

    public CacheBuilder withName(String name) {
        builder.name(name);
        return this;
    }

    public CacheBuilder withDescription(String description) {
        builder.description(description);
        return this;
    }

    /** The agent context the cache belongs to. */
    public CacheBuilder withContext(Object context) {
        // The context is handed to the inner builder as its listener.
        builder.listener(context);
        return this;
    }

    public <K, V> RuleCounterMap<K, V> build() {
        return builder.build();
    }
}
