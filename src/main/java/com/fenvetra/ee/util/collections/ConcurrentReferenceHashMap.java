/*
 * Keeps entries in a ConcurrentHashMap whose keys are wrapped in strong, weak or soft key holders
 * and whose values are stored raw or in weak or soft holders, as the two reference types choose.
 * Every weak or soft holder registers with one shared queue. purge, run at the start of most
 * operations, drains that queue and deletes the entry each cleared holder belongs to. Lookups wrap
 * the caller's key in a temporary strong holder that matches stored holders by hash and referent.
 * Reads unwrap values through deref, so a cleared value reads as absent.
 */
package com.fenvetra.ee.util.collections;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Concurrent map whose keys and values may be held weakly or softly, so that entries vanish when
 * the garbage collector reclaims their key or value. Keys are compared with equals, or by
 * identity with {@link Option#IDENTITY_COMPARISONS}.
 */
public class ConcurrentReferenceHashMap<K, V> extends AbstractMap<K, V> implements ConcurrentMap<K, V> {

    public enum ReferenceType {
        STRONG,
        WEAK,
        SOFT
    }

    public enum Option {
        IDENTITY_COMPARISONS
    }

    private final ConcurrentHashMap<Object, Object> table;
    private final ReferenceType keyType;
    private final ReferenceType valueType;
    /**
     * True only when the options set is non-null and contains IDENTITY_COMPARISONS; keys then hash
     * with System.identityHashCode and match with ==.
     */
    private final boolean identity;
    private final ReferenceQueue<Object> queue = new ReferenceQueue<Object>();

    public ConcurrentReferenceHashMap() {
        this(16, ReferenceType.WEAK, ReferenceType.STRONG, EnumSet.noneOf(Option.class));
    }

    public ConcurrentReferenceHashMap(ReferenceType keyType, ReferenceType valueType) {
        this(16, keyType, valueType, EnumSet.noneOf(Option.class));
    }

    public ConcurrentReferenceHashMap(int initialCapacity, ReferenceType keyType, ReferenceType valueType) {
        this(initialCapacity, keyType, valueType, EnumSet.noneOf(Option.class));
    }

    public ConcurrentReferenceHashMap(int initialCapacity, ReferenceType keyType, ReferenceType valueType,
                                      EnumSet<Option> options) {
        // Capacities below 1 become 1, e.g. -5 gives 1, since ConcurrentHashMap rejects a negative
        // size.
        this.table = new ConcurrentHashMap<Object, Object>(Math.max(1, initialCapacity));
        this.keyType = keyType;
        this.valueType = valueType;
        this.identity = options != null && options.contains(Option.IDENTITY_COMPARISONS);
    }

    // ---- references ----

    private interface KeyRef {
        /**
         * The key object held, or null once a weak or soft holder has been cleared.
         */
        Object referent();
    }

    private static final class WeakKey extends WeakReference<Object> implements KeyRef {
        final int hash;
        final boolean identity;

        WeakKey(Object key, ReferenceQueue<Object> q, boolean identity) {
            super(key, q);
            this.identity = identity;
            // The hash is fixed here while the key is still reachable, so it stays the same after
            // clearing; purge relies on this to find a cleared holder's entry by the holder
            // itself.
            this.hash = identity ? System.identityHashCode(key) : key.hashCode();
        }

        public Object referent() {
            return get();
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            return keyEquals(this, o, identity);
        }
    }

    private static final class SoftKey extends SoftReference<Object> implements KeyRef {
        final int hash;
        final boolean identity;

        SoftKey(Object key, ReferenceQueue<Object> q, boolean identity) {
            super(key, q);
            this.identity = identity;
            this.hash = identity ? System.identityHashCode(key) : key.hashCode();
        }

        public Object referent() {
            return get();
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            return keyEquals(this, o, identity);
        }
    }

    private static final class StrongKey implements KeyRef {
        final Object key;
        final int hash;
        final boolean identity;

        StrongKey(Object key, boolean identity) {
            this.key = key;
            this.identity = identity;
            this.hash = identity ? System.identityHashCode(key) : key.hashCode();
        }

        public Object referent() {
            return key;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            return keyEquals(this, o, identity);
        }
    }

    /**
     * Shared equals of all three holders: a holder equals itself, and otherwise another holder
     * only when both referents are live and equal (or the same object under identity). Two cleared
     * holders therefore match only when they are one instance, so purge removes exactly the entry
     * it was handed.
     */
    private static boolean keyEquals(KeyRef self, Object o, boolean identity) {
        if (self == o) {
            return true;
        }
        if (!(o instanceof KeyRef)) {
            return false;
        }
        Object a = self.referent();
        Object b = ((KeyRef) o).referent();
        if (a == null || b == null) {
            return false;
        }
        return identity ? a == b : a.equals(b);
    }

    private static final class WeakValue extends WeakReference<Object> {
        /**
         * The key holder of the entry this value belongs to, so purge can find that entry once the
         * value is cleared.
         */
        final Object tableKey;

        WeakValue(Object value, Object tableKey, ReferenceQueue<Object> q) {
            super(value, q);
            this.tableKey = tableKey;
        }
    }

    private static final class SoftValue extends SoftReference<Object> {
        final Object tableKey;

        SoftValue(Object value, Object tableKey, ReferenceQueue<Object> q) {
            super(value, q);
            this.tableKey = tableKey;
        }
    }

    /**
     * A plain StrongKey is not a Reference, so lookups never register anything with the queue.
     */
    private Object lookupKey(Object key) {
        return new StrongKey(key, identity);
    }

    private Object storeKey(Object key) {
        switch (keyType) {
            case WEAK:
                return new WeakKey(key, queue, identity);
            case SOFT:
                return new SoftKey(key, queue, identity);
            default:
                return new StrongKey(key, identity);
        }
    }

    private Object storeValue(Object value, Object tableKey) {
        switch (valueType) {
            case WEAK:
                return new WeakValue(value, tableKey, queue);
            case SOFT:
                return new SoftValue(value, tableKey, queue);
            default:
                return value;
        }
    }

    @SuppressWarnings("unchecked")
    private V deref(Object stored) {
        // A cleared weak or soft value yields null here, which callers read as no mapping.
        if (stored instanceof Reference) {
            return (V) ((Reference<?>) stored).get();
        }
        return (V) stored;
    }

    /** Drops the entries whose key or value was reclaimed. */
    private void purge() {
        Reference<?> ref;
        while ((ref = queue.poll()) != null) {
            if (ref instanceof WeakValue) {
                // The two-argument remove deletes the entry only while it still maps to this very
                // holder (holders don't override equals), so a value put later under the same key
                // survives.
                table.remove(((WeakValue) ref).tableKey, ref);
            } else if (ref instanceof SoftValue) {
                table.remove(((SoftValue) ref).tableKey, ref);
            } else {
                // Anything else is a cleared key holder; it finds its own entry through its cached
                // hash and the self test in keyEquals.
                table.remove(ref);
            }
        }
    }

    // ---- map operations ----

    @Override
    public V get(Object key) {
        if (key == null) {
            return null;
        }
        purge();
        return deref(table.get(lookupKey(key)));
    }

    @Override
    public boolean containsKey(Object key) {
        // A key whose value has been cleared counts as absent, since presence is judged by get's
        // result.
        return get(key) != null;
    }

    @Override
    public V put(K key, V value) {
        if (key == null || value == null) {
            // Nulls are refused because a null result from deref already means absent or cleared.
            throw new NullPointerException();
        }
        purge();
        Object k = storeKey(key);
        // storeValue gets the new key holder so that a weak or soft value can name its entry for
        // purge.
        return deref(table.put(k, storeValue(value, k)));
    }

    @Override
    public V putIfAbsent(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        purge();
        Object k = storeKey(key);
        Object stored = storeValue(value, k);
        // Retries until the value is stored or a live value is found. Example: the entry holds a
        // weak value whose referent was collected but not yet purged; deref gives null, the stale
        // entry is removed only if unchanged, and the next pass stores the new value.
        while (true) {
            Object previous = table.putIfAbsent(k, stored);
            if (previous == null) {
                return null;
            }
            V current = deref(previous);
            if (current != null) {
                return current;
            }
            table.remove(k, previous);
        }
    }

    @Override
    public V remove(Object key) {
        if (key == null) {
            return null;
        }
        purge();
        return deref(table.remove(lookupKey(key)));
    }

    @Override
    public boolean remove(Object key, Object value) {
        if (key == null) {
            return false;
        }
        purge();
        Object lk = lookupKey(key);
        Object stored = table.get(lk);
        V current = deref(stored);
        if (current == null || !current.equals(value)) {
            return false;
        }
        // Removes only if the entry still holds the same stored object read above, so a concurrent
        // change makes this return false.
        return table.remove(lk, stored);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        synchronized (this) {
            if (key == null) {
                return false;
            }
            purge();
            Object stored = table.get(lookupKey(key));
            V current = deref(stored);
            if (current == null || !current.equals(oldValue)) {
                return false;
            }
            if (newValue == null) {
                throw new NullPointerException();
            }
            Object k = storeKey(key);
            // A fresh stored form is built for the new value; the swap succeeds only if the entry
            // still holds the stored object read above.
            return table.replace(k, stored, storeValue(newValue, k));
        }
    }

    @Override
    public V replace(K key, V value) {
        synchronized (this) {
            if (key == null) {
                return null;
            }
            purge();
            Object lk = lookupKey(key);
            // Loops when the conditional replace loses to a concurrent change, rereading the value
            // each time; returns null once the key is absent or its value cleared, and rejects a
            // null value only when a live value exists.
            while (true) {
                Object stored = table.get(lk);
                V current = deref(stored);
                if (current == null) {
                    return null;
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                Object k = storeKey(key);
                if (table.replace(k, stored, storeValue(value, k))) {
                    return current;
                }
            }
        }
    }

    @Override
    public void clear() {
        table.clear();
        // Purging after clearing drains holders enqueued for the removed entries; their removals
        // find nothing.
        purge();
    }

    @Override
    public int size() {
        // Counts after purging, so entries whose holders are already enqueued are left out, while
        // one cleared but not yet enqueued is still counted.
        purge();
        return table.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        purge();
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                final Iterator<Map.Entry<Object, Object>> it = table.entrySet().iterator();
                return new Iterator<Map.Entry<K, V>>() {
                    // Holds the entry found ahead by hasNext, so repeated hasNext calls don't skip
                    // entries.
                    private Map.Entry<K, V> next;
                    private K lastKey;

                    @SuppressWarnings("unchecked")
                    public boolean hasNext() {
                        // Skips entries whose key or value has been cleared; each survivor is
                        // returned as an immutable snapshot, so setValue is not supported.
                        while (next == null && it.hasNext()) {
                            Map.Entry<Object, Object> e = it.next();
                            Object k = ((KeyRef) e.getKey()).referent();
                            V v = deref(e.getValue());
                            if (k != null && v != null) {
                                next = new SimpleImmutableEntry<K, V>((K) k, v);
                            }
                        }
                        return next != null;
                    }

                    public Map.Entry<K, V> next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Map.Entry<K, V> e = next;
                        next = null;
                        lastKey = e.getKey();
                        return e;
                    }

                    public void remove() {
                        // Removes by the key last returned, through the map's own remove, which
                        // deletes whatever value that key holds at that moment.
                        ConcurrentReferenceHashMap.this.remove(lastKey);
                    }
                };
            }

            @Override
            public int size() {
                return ConcurrentReferenceHashMap.this.size();
            }
        };
    }
}
