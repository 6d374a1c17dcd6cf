/*
 * Holds weak references to objects added during one generation, stored in WeakReferenceBuffer
 * segments. add writes into the current buffer through a lock-free slot counter. When a buffer's
 * counter reaches 4999, rotate moves it to filled and opens a fresh one, until the overflow limit
 * closes the batch. retire closes the batch and queues its current buffer. collect is called
 * repeatedly: it moves still-reachable references from filled buffers into survivors and prunes
 * dead survivors. Once the batch is old enough, collect wraps the survivors as TimedReference
 * entries, appends them to the owner's drained list and marks the batch collected.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.BoundedErrorList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class WeakBatch {
    private static final int MAX_BATCH_SIZE = 5000;
    private static final int MAX_ENTRIES = 1000000;
    /**
     * When rotate has moved this many buffers out, it closes the batch. With insert's cutoff of
     * 4999 slots per buffer, that caps the references kept from full buffers at 200 × 4,999 =
     * 999,800.
     */
    private static final int MAX_OVERFLOW_SEGMENTS = 200;
    /**
     * Buffers that are full or were handed over by retire, waiting for collect to scan them. It is
     * a BoundedErrorList bounded at 500, and appends lock the list itself.
     */
    private final List<WeakReferenceBuffer> filled;
    /**
     * References whose referents were still reachable during a collect. They are re-checked on
     * every call and emptied when the batch drains.
     */
    private final List<WeakReference<Object>> survivors;
    /**
     * Buffer receiving new references. It is null after the overflow limit, and insert treats that
     * as a drop.
     */
    private volatile WeakReferenceBuffer current;
    private int overflowCount;
    private volatile boolean closed;
    /**
     * Despite the name, this holds construction time plus intervalSeconds. The age check in
     * collect and every TimedReference measure from this value.
     */
    private final long createdAt;
    private volatile boolean collected;
    private final int generation;
    final WeakRefCollector owner;
    private static final String[] STRINGS;

    // Decodes the XOR-masked message fragments
    static {
        String[] strings = new String[17];
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 5;
                        break;
                    case 1:
                        key = 79;
                        break;
                    case 2:
                        key = 97;
                        break;
                    case 3:
                        key = 17;
                        break;
                    default:
                        key = 103;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            strings[index] = new String(chars).intern();
            if (state == 15) {
                break;
            }
            index = state + 2;
            encoded = "";
            state = state + 1;
        }
        STRINGS = strings;
    }

    public WeakBatch(WeakRefCollector collector) {
        this.owner = collector;
        this.filled = new BoundedErrorList(500, STRINGS[13], STRINGS[16]);
        this.survivors = new LinkedList<>();
        this.current = new WeakReferenceBuffer(this, null);
        this.overflowCount = 0;
        this.closed = false;
        this.createdAt = System.currentTimeMillis() + ((long) (WeakRefCollector.getIntervalSeconds(this.owner) * 1000));
        this.collected = false;
        // The collector's rotations counter is pre-incremented, so the first batch of a collector
        // gets generation 1.
        this.generation = WeakRefCollector.incrementRotations(collector);
        if (WeakRefCollector.getLogger(collector).isDebugEnabled()) {
            WeakRefCollector.getLogger(collector).debug(new Date() + STRINGS[15] + this.generation + STRINGS[14]);
        }
    }

    public void add(Object object) {
        // Adds to a retired or overflowed batch are counted in the collector's drop count instead
        // of being stored.
        if (this.closed) {
            WeakRefCollector.incrementDropCount(this.owner);
        } else {
            insert(object);
        }
    }

    private void insert(Object object) {
        WeakReferenceBuffer buffer = this.current;
        if (buffer == null) {
            WeakRefCollector.incrementDropCount(this.owner);
            return;
        }
        // getAndIncrement gives each concurrent caller a distinct slot without locking. Callers
        // drawing 4999 or more never write, so only indices 0 to 4998 are filled.
        int slot = buffer.count.getAndIncrement();
        if (slot >= 4999) {
            // Several threads can arrive here for the same full buffer, but rotate replaces it
            // only once. Each caller's retry via add then lands in whatever buffer is current, or
            // counts a drop if the batch has closed.
            rotate(buffer);
            add(object);
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return;
            }
        }
        buffer.slots[slot] = new WeakReference<>(object);
    }

    /**
     * Closes the batch so later adds become drops, and queues the current buffer so that collect
     * still sees its references.
     */
    public synchronized void retire() {
        boolean wasClosed = this.closed;
        this.closed = true;
        if (this.current != null) {
            synchronized (this.filled) {
                this.filled.add(this.current);
            }
        }
        if (WeakRefCollector.getLogger(this.owner).isDebugEnabled()) {
            if (!wasClosed) {
                WeakRefCollector.getLogger(this.owner).debug(new Date() + STRINGS[1] + this.generation + STRINGS[2] + this.current.count);
                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    return;
                }
            }
            WeakRefCollector.getLogger(this.owner).debug(new Date() + STRINGS[0] + this.generation + STRINGS[3] + WeakRefCollector.getDropCount(this.owner));
        }
    }

    public synchronized boolean isCollected() {
        return this.collected;
    }

    /**
     * The caller's lock on this batch excludes rotate and retire while the scan runs.
     */
    public synchronized void collect() {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        if (!this.filled.isEmpty()) {
            for (WeakReferenceBuffer buffer : this.filled) {
                for (WeakReference reference : buffer.slots) {
                    // A slot is null when it was reserved by the counter but not yet written.
                    if (reference != null && reference.get() != null) {
                        this.survivors.add(reference);
                    }
                    if (flag) {
                        break;
                    }
                }
                if (flag) {
                    break;
                }
            }
            // Clearing after the scan means each buffer is examined only once, and its unreachable
            // entries are discarded.
            this.filled.clear();
            if (WeakRefCollector.getLogger(this.owner).isDebugEnabled()) {
                WeakRefCollector.getLogger(this.owner).debug(new Date() + STRINGS[4] + this.generation + STRINGS[9] + this.survivors.size());
            }
        }
        // Survivors from earlier calls are re-checked, so referents reclaimed by the garbage
        // collector since then are removed.
        Iterator iterator = this.survivors.iterator();
        while (iterator.hasNext()) {
            if (((WeakReference) iterator.next()).get() == null) {
                iterator.remove();
            }
            if (flag) {
                break;
            }
        }
        if (WeakRefCollector.getLogger(this.owner).isDebugEnabled()) {
            WeakRefCollector.getLogger(this.owner).debug(new Date() + STRINGS[7] + this.generation + STRINGS[8] + this.survivors.size());
        }
        long now = System.currentTimeMillis();
        // With the defaults (30 s interval, 30 min max age), this first holds on a call at least
        // 30 min 30 s after construction, because createdAt already includes the interval.
        if (now - this.createdAt >= ((long) (WeakRefCollector.getMaxAgeMinutes(this.owner) * 60 * 1000))) {
            List list = new ArrayList<>();
            for (WeakReference reference : this.survivors) {
                if (reference.get() != null) {
                    // Every entry carries the batch's createdAt, so all references from one batch
                    // report the same time.
                    list.add(new TimedReference(this.createdAt, reference));
                }
                if (flag) {
                    break;
                }
            }
            this.survivors.clear();
            // The lock is taken on the drained list itself because drain and isFinished read and
            // clear it under the same monitor.
            synchronized (WeakRefCollector.getDrained(this.owner)) {
                WeakRefCollector.getDrained(this.owner).addAll(list);
            }
            if (WeakRefCollector.getLogger(this.owner).isDebugEnabled()) {
                WeakRefCollector.getLogger(this.owner).debug(new Date() + STRINGS[6] + this.generation + STRINGS[5] + list.size());
            }
            // Set only after a drain, so isCollected reports whether this batch's survivors have
            // reached the collector.
            this.collected = true;
        }
    }

    private synchronized void rotate(WeakReferenceBuffer buffer) {
        // The identity check makes rotation happen once per buffer. A caller whose buffer was
        // already replaced, or a call after the batch closed, changes nothing.
        if (buffer == this.current && (!this.closed)) {
            WeakReferenceBuffer full = this.current;
            synchronized (this.filled) {
                this.filled.add(full);
            }
            int count = this.overflowCount + 1;
            this.overflowCount = count;
            // On reaching the limit, the batch closes and current becomes null, so later inserts
            // count drops instead of allocating more buffers.
            if (count >= MAX_OVERFLOW_SEGMENTS) {
                this.closed = true;
                this.current = null;
                WeakRefCollector.getLogger(this.owner).warn(STRINGS[10]);
                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    return;
                }
            }
            this.current = new WeakReferenceBuffer(this, null);
            if (WeakRefCollector.getLogger(this.owner).isDebugEnabled()) {
                WeakRefCollector.getLogger(this.owner).debug(new Date() + STRINGS[11] + this.generation + STRINGS[12]);
            }
        }
    }

    static int getGeneration(WeakBatch batch) {
        return batch.generation;
    }
}
