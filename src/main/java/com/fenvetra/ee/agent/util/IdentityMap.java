package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;

import java.util.EnumSet;

/**
 * A concurrent map from objects, held weakly, to values, built by {@link BuilderMetric}; its name and
 * description say what it holds.
 */
public class IdentityMap<K, V> extends ConcurrentReferenceHashMap<K, V> {
    private final String name;
    private final String description;

    IdentityMap(EnumSet<Option> options, String name, String description) {
        super(16, ReferenceType.WEAK, ReferenceType.STRONG, options);
        this.name = name;
        this.description = description;
    }

    @Override
    public String toString() {
        return name + " (" + description + "): " + size();
    }
}
