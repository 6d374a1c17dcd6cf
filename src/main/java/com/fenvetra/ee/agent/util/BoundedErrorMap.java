package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.bounded.BoundedCollection;
import com.fenvetra.ee.util.collections.bounded.BoundedCollectionDescriptor;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.LinkedHashMap;

/**
 * Map from names to values holding at most a given number of entries, in the order they were put;
 * entries under new names beyond the bound are dropped, with one warning per map (see
 * {@link BoundedErrorList}).
 */
public class BoundedErrorMap<V> extends LinkedHashMap<String, V> implements BoundedCollection {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(BoundedErrorMap.class);

    private final int maxSize;
    private final BoundedCollectionDescriptor descriptor;
    private boolean warned;

    public BoundedErrorMap(int maxSize, String name, String owner) {
        super(Math.min(maxSize, 16));
        this.maxSize = maxSize;
        this.descriptor = new BoundedCollectionDescriptor(name, owner, maxSize);
    }

    @Override
    public V put(String key, V value) {
        if (size() >= maxSize && !containsKey(key)) {
            if (!warned) {
                warned = true;
                LOG.warn("Bound of " + maxSize + " entries reached in " + descriptor.getName() + " ("
                        + descriptor.getClassName() + "); further entries are dropped");
            }
            return null;
        }
        return super.put(key, value);
    }

    @Override
    public BoundedCollectionDescriptor getDescriptor() {
        return descriptor;
    }
}
