package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.bounded.BoundedCollection;
import com.fenvetra.ee.util.collections.bounded.BoundedCollectionDescriptor;
import com.fenvetra.ee.util.collections.bounded.BoundsHandler;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

/**
 * Concurrent map holding at most a given number of entries. A new key offered when the map is
 * full is handled by the bounds policy: dropped quietly, dropped with a warning (the default) or
 * refused with an exception.
 */
public class BoundedCache<K, V> extends ConcurrentLongMap<K, V> implements BoundedCollection,
        com.fenvetra.ee.util.collections.bounded.BoundedPolicy {

    private static final Logger LOG = Logger.getLogger(BoundedCache.class);

    private final Bounds bounds;
    private final BoundsPolicy policy;
    private final BoundedCollectionDescriptor descriptor;
    private final BoundsHandler handler;
    private volatile boolean warned;

    public BoundedCache(int initialCapacity, int maxSize) {
        this(initialCapacity, maxSize, BoundsPolicy.WARN_IF_BOUND_EXCEEDED, null, null);
    }

    public BoundedCache(int initialCapacity, int maxSize, String name, String owner, Object context) {
        this(initialCapacity, maxSize, BoundsPolicy.WARN_IF_BOUND_EXCEEDED, name, owner);
    }

    public BoundedCache(int initialCapacity, int maxSize, String name, String owner) {
        this(initialCapacity, maxSize, BoundsPolicy.WARN_IF_BOUND_EXCEEDED, name, owner);
    }

    public BoundedCache(int maxSize, String name, String owner) {
        this(16, maxSize, BoundsPolicy.WARN_IF_BOUND_EXCEEDED, name, owner);
    }

    public BoundedCache(int maxSize, String name, String owner, Object context) {
        this(16, maxSize, BoundsPolicy.WARN_IF_BOUND_EXCEEDED, name, owner);
    }

    public BoundedCache(int maxSize, BoundsPolicy policy, String name, String owner) {
        this(16, maxSize, policy, null, name, owner);
    }

    public BoundedCache(int maxSize, BoundsPolicy policy, String name, String owner, Object context) {
        this(16, maxSize, policy, null, name, owner);
    }

    /** A cache whose policy CALL_ACTION_IF_BOUND_EXCEEDED hands each key that does not fit to the handler. */
    public BoundedCache(int maxSize, BoundsPolicy policy, BoundsHandler handler, String name, String owner) {
        this(16, maxSize, policy, handler, name, owner);
    }

    private BoundedCache(int initialCapacity, int maxSize, BoundsPolicy policy, String name, String owner) {
        this(initialCapacity, maxSize, policy, null, name, owner);
    }

    private BoundedCache(int initialCapacity, int maxSize, BoundsPolicy policy, BoundsHandler handler, String name,
                         String owner) {
        super(Math.max(1, Math.min(initialCapacity, maxSize)));
        this.bounds = new Bounds(maxSize);
        this.policy = policy;
        this.handler = handler;
        this.descriptor = new BoundedCollectionDescriptor(name, owner, maxSize);
    }

    /** Whether a new key may be added; applies the policy when not. */
    private boolean admit(K key) {
        int maxSize = bounds.getLimit();
        if (size() < maxSize || containsKey(key)) {
            return true;
        }
        switch (policy) {
            case EXCEPTION_IF_BOUND_EXCEEDED:
                String message = "Bound of " + maxSize + " entries exceeded in " + descriptor.getName();
                throw new IllegalStateException(message, new com.fenvetra.ee.util.collections.bounded.BoundedException(message));
            case WARN_IF_BOUND_EXCEEDED:
                if (!warned) {
                    warned = true;
                    LOG.warn("Bound of " + maxSize + " entries reached in " + descriptor.getName() + " ("
                            + descriptor.getClassName() + "); further entries are dropped");
                }
                return false;
            case CALL_ACTION_IF_BOUND_EXCEEDED:
                if (handler != null) {
                    handler.onBoundExceeded(key);
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public synchronized V put(K key, V value) {
        return admit(key) ? super.put(key, value) : null;
    }

    @Override
    public synchronized V putIfAbsent(K key, V value) {
        return admit(key) ? super.putIfAbsent(key, value) : null;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    public int getEntryCount() {
        return size();
    }

    /** The bound of this cache; it can be changed while the cache is in use. */
    public Bounds getBounds() {
        return bounds;
    }

    @Override
    public void setBound(int bound) {
        bounds.setLimit(bound);
    }

    @Override
    public BoundedCollectionDescriptor getDescriptor() {
        return descriptor;
    }

    /** The number of entries a cache holds at most. */
    public static final class Bounds {
        private volatile int limit;

        Bounds(int limit) {
            this.limit = limit;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }
}
