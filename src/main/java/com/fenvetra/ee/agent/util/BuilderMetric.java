/*
 * Fluent builder in which each with method stores one setting and returns this; build passes
 * options, name and description to a new IdentityMap, and the options stay an empty set when
 * withOptions is never called.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;

import java.util.EnumSet;

/** Builds an {@link IdentityMap}: its options (identity comparisons), name and description. */
public class BuilderMetric {
    private EnumSet<ConcurrentReferenceHashMap.Option> options = EnumSet.noneOf(ConcurrentReferenceHashMap.Option.class);
    private String name;
    private String description;

    public BuilderMetric withOptions(EnumSet<ConcurrentReferenceHashMap.Option> options) {
        // Copies the caller's set, so later changes to it do not reach maps built by this builder.
        this.options = EnumSet.copyOf(options);
        return this;
    }

    public BuilderMetric withName(String name) {
        this.name = name;
        return this;
    }

    public BuilderMetric withDescription(String description) {
        this.description = description;
        return this;
    }

    public <K, V> IdentityMap<K, V> build() {
        return new IdentityMap<K, V>(options, name, description);
    }
}
