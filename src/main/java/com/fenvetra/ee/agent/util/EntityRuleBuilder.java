/*
 * Open-addressing long-to-long map kept in three parallel arrays of keys, values and allocated
 * flags, whose length is a power of two. put, get, containsKey and remove hash a key to a slot
 * with HashMix.mixLong and probe forward until they reach a free slot. remove closes the gap by
 * shifting later entries of the run backward, so probe runs hold no holes and no tombstones are
 * needed. Because get returns 0 for a missing key, use containsKey to tell a stored 0 from
 * absence.
 */
package com.fenvetra.ee.agent.util;

import java.util.Iterator;

/**
 * Open-addressing hash map from primitive long keys to primitive long values (linear probing).
 * {@link #get(long)} returns 0 for a missing key.
 */
public class EntityRuleBuilder implements Iterable<BucketEntry> {

    private static final float LOAD_FACTOR = 0.75f;

    private long[] keys;
    private long[] values;
    private boolean[] allocated;
    private int assigned;
    private int resizeAt;
    private int mask;

    public EntityRuleBuilder() {
        this(16);
    }

    public EntityRuleBuilder(int expectedElements) {
        int capacity = 4;
        // Picks the smallest power of two, starting at 4, whose 75% load holds the expected count:
        // for 16 it tries 4 (3), 8 (6) and 16 (12), then settles on 32 (24).
        while (capacity * LOAD_FACTOR < expectedElements) {
            capacity <<= 1;
        }
        allocateBuffers(capacity);
    }

    private void allocateBuffers(int capacity) {
        keys = new long[capacity];
        values = new long[capacity];
        allocated = new boolean[capacity];
        mask = capacity - 1;
        // The resize threshold is 75% of capacity, for example 24 for 32. Setting assigned back to
        // 0 lets rehash recount the entries as it puts them back.
        resizeAt = Math.max(1, (int) (capacity * LOAD_FACTOR));
        assigned = 0;
    }

    private int slot(long key) {
        // Masking keeps only the low bits, which always gives a valid index because the capacity
        // is a power of two.
        return (int) HashMix.mixLong(key) & mask;
    }

    public long put(long key, long value) {
        int i = slot(key);
        while (allocated[i]) {
            if (keys[i] == key) {
                long previous = values[i];
                values[i] = value;
                return previous;
            }
            i = (i + 1) & mask;
        }
        // Growth is checked only when a new key is about to be added, after the probe has found no
        // match, so overwriting a key never resizes. After doubling, a fresh put recomputes the
        // slot against the new mask.
        if (assigned == resizeAt) {
            rehash(keys.length << 1);
            return put(key, value);
        }
        allocated[i] = true;
        keys[i] = key;
        values[i] = value;
        assigned++;
        return 0L;
    }

    public long get(long key) {
        int i = slot(key);
        while (allocated[i]) {
            if (keys[i] == key) {
                return values[i];
            }
            i = (i + 1) & mask;
        }
        return 0L;
    }

    public boolean containsKey(long key) {
        int i = slot(key);
        while (allocated[i]) {
            if (keys[i] == key) {
                return true;
            }
            i = (i + 1) & mask;
        }
        return false;
    }

    public long remove(long key) {
        int i = slot(key);
        while (allocated[i]) {
            if (keys[i] == key) {
                long previous = values[i];
                shiftConflictingKeys(i);
                assigned--;
                return previous;
            }
            i = (i + 1) & mask;
        }
        return 0L;
    }

    /** Backward-shift deletion: moves later entries of the probe run into the freed slot. */
    private void shiftConflictingKeys(int gap) {
        int slotCurr = gap;
        while (true) {
            slotCurr = (slotCurr + 1) & mask;
            if (!allocated[slotCurr]) {
                break;
            }
            int slotIdeal = slot(keys[slotCurr]);
            // Distances are taken modulo the capacity through the mask, so runs that wrap past the
            // end still work: with capacity 8, an entry at slot 1 whose ideal slot is 6 has
            // distance (1-6)&7 = 3.
            int distCurr = (slotCurr - slotIdeal) & mask;
            int distGap = (slotCurr - gap) & mask;
            // An entry moves back into the gap only if the gap lies on its probe path, that is, no
            // farther from its current slot than its ideal slot is; otherwise a lookup starting at
            // its ideal slot would stop at the gap and miss it.
            if (distGap <= distCurr) {
                keys[gap] = keys[slotCurr];
                values[gap] = values[slotCurr];
                gap = slotCurr;
            }
        }
        // The final gap, now the last slot of the shortened run, is freed and zeroed.
        allocated[gap] = false;
        keys[gap] = 0L;
        values[gap] = 0L;
    }

    private void rehash(int newCapacity) {
        long[] oldKeys = keys;
        long[] oldValues = values;
        boolean[] oldAllocated = allocated;
        allocateBuffers(newCapacity);
        // Reinserting every old entry through put places it by the new mask, and assigned counts
        // back up from 0.
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldAllocated[i]) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }

    public int size() {
        return assigned;
    }

    public boolean isEmpty() {
        return assigned == 0;
    }

    public void clear() {
        // The capacity stays as it is; only the contents are wiped.
        java.util.Arrays.fill(allocated, false);
        java.util.Arrays.fill(keys, 0L);
        java.util.Arrays.fill(values, 0L);
        assigned = 0;
    }

    /** Copies the current keys, so the map may be changed while the copy is walked. */
    public BucketSnapshot keySnapshot() {
        BucketSnapshot snapshot = new BucketSnapshot(Math.max(assigned, 4));
        for (int i = 0; i < keys.length; i++) {
            if (allocated[i]) {
                snapshot.add(keys[i]);
            }
        }
        return snapshot;
    }

    @Override
    public Iterator<BucketEntry> iterator() {
        return new LazyIterator<BucketEntry>() {
            private final BucketEntry cursor = new BucketEntry();
            private int next = 0;

            @Override
            protected BucketEntry computeNext() {
                // Skips free slots. The same BucketEntry object is returned for every element, so
                // callers must read its fields before advancing.
                while (next < keys.length && !allocated[next]) {
                    next++;
                }
                if (next >= keys.length) {
                    return endOfData();
                }
                cursor.index = next;
                cursor.key = keys[next];
                cursor.value = values[next];
                next++;
                return cursor;
            }
        };
    }
}
