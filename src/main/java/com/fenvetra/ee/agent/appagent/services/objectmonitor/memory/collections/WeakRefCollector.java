/*
 * Gathers objects as weak references into a current WeakBatch, held in an AtomicReference. Aged
 * references come back to callers as TimedReference arrays via drain. The constructor builds the
 * first batch and schedules CollectionRotationTask every intervalSeconds and
 * ExpiredReferenceSweeper every flushIntervalSeconds. It also schedules the one-shot RotateTask
 * and FlushTask, which only raise flags. Package-private static accessors expose the private
 * fields and flags to the other classes in this package. close detaches the batch, cancels both
 * periodic schedules, clears the lists and sets finished, after which isFinished returns true.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.BoundedErrorList;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class WeakRefCollector {
    private final AtomicReference<WeakBatch> currentBatch;
    /**
     * Bounded list (500) that is cleared on close and reachable from other package classes through
     * getRetired.
     */
    private final List<WeakBatch> archive;
    private final CollectionRotationTask rotationTask;
    private final ScheduledTask rotationHandle;
    private final ExpiredReferenceSweeper expirationTask;
    private final ScheduledTask expirationHandle;
    private static final int DEFAULT_INTERVAL_SECONDS = 30;
    private static final int DEFAULT_FLUSH_INTERVAL_SECONDS = 30;
    private static final int DEFAULT_ROTATE_INTERVAL_MINUTES = 30;
    private static final int DEFAULT_MAX_AGE_MINUTES = 30;
    private final int intervalSeconds;
    private final int flushIntervalSeconds;
    private final int rotateIntervalMinutes;
    private final int maxAgeMinutes;
    /**
     * Hand-off list: WeakBatch.collect appends aged references and drain empties it, each while
     * locking this list.
     */
    private final LinkedList<TimedReference> drained;
    /**
     * Set by FlushTask and readable through isFlushDue.
     */
    private volatile boolean flushDue;
    private volatile boolean finished;
    /**
     * Set by RotateTask and readable through isRotateDue.
     */
    private volatile boolean rotateDue;
    private volatile boolean closed;
    private final Logger logger;
    /**
     * Source of batch generation numbers.
     */
    private volatile int rotations;
    /**
     * Counts adds refused by a closed or overflowed batch.
     */
    private volatile int dropCount;
    private static final String[] STRINGS;

    // Decodes the XOR-masked message fragments
    static {
        String[] strings = new String[5];
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 3;
                        break;
                    case 1:
                        key = 53;
                        break;
                    case 2:
                        key = 114;
                        break;
                    case 3:
                        key = 51;
                        break;
                    default:
                        key = 124;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            strings[index] = new String(chars).intern();
            if (state == 3) {
                break;
            }
            index = state + 2;
            encoded = "";
            state = state + 1;
        }
        STRINGS = strings;
    }

    public WeakRefCollector() {
        // With these defaults, rotation runs every 30 s, the sweeper starts at 35 s and repeats
        // every 30 s, RotateTask fires at 1,800 s and FlushTask at 3,600 s.
        this(30, 30, 30, 30, LogConfigFacade.getReporter(), Logger.getLogger(STRINGS[2]));
    }

    public WeakRefCollector(int intervalSeconds, int flushIntervalSeconds, int rotateIntervalMinutes, int maxAgeMinutes, TaskScheduler scheduler, Logger logger) {
        boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
        this.flushDue = false;
        this.finished = false;
        this.rotateDue = false;
        this.closed = false;
        this.rotations = 0;
        this.dropCount = 0;
        // Fields must be assigned before the WeakBatch below is built, because its constructor
        // reads intervalSeconds, the logger and the rotations counter through this object.
        this.intervalSeconds = intervalSeconds;
        this.flushIntervalSeconds = flushIntervalSeconds;
        this.rotateIntervalMinutes = rotateIntervalMinutes;
        this.maxAgeMinutes = maxAgeMinutes;
        this.logger = logger;
        this.currentBatch = new AtomicReference<>(new WeakBatch(this));
        this.archive = new BoundedErrorList(500, STRINGS[3], STRINGS[4]);
        this.rotationTask = new CollectionRotationTask(this, null);
        this.rotationHandle = scheduler.scheduleAtFixedRate(this.rotationTask, this.intervalSeconds, this.intervalSeconds, AgentTimeUnit.SECONDS);
        scheduler.schedule(new RotateTask(this), this.rotateIntervalMinutes * 60, AgentTimeUnit.SECONDS);
        this.expirationTask = new ExpiredReferenceSweeper(this, null);
        // Starting the sweeper 5 s after the first rotation run offsets the two periodic tasks.
        this.expirationHandle = scheduler.scheduleAtFixedRate(this.expirationTask, this.intervalSeconds + 5, this.flushIntervalSeconds, AgentTimeUnit.SECONDS);
        // The handles of the one-shot tasks are not kept, so close cannot cancel them and they may
        // still set their flags later.
        scheduler.schedule(new FlushTask(this), (this.rotateIntervalMinutes + this.maxAgeMinutes) * 60, AgentTimeUnit.SECONDS);
        this.drained = new LinkedList<>();
        if (flag) {
            DynamicRulesManager_Factory.controlToggle = !DynamicRulesManager_Factory.controlToggle;
        }
    }

    public void add(Object object) {
        if (this.closed) {
            return;
        }
        // Forwards to whichever batch is current at the moment of the call.
        this.currentBatch.get().add(object);
    }

    /**
     * Copies into an exact-size array and clears the list under the same lock, so each appended
     * reference is returned by exactly one call. An empty list yields a zero-length array.
     */
    public TimedReference[] drain() {
        synchronized (this.drained) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(new Date() + STRINGS[0] + this.drained.size() + STRINGS[1]);
            }
            TimedReference[] references = this.drained.toArray(new TimedReference[this.drained.size()]);
            this.drained.clear();
            return references;
        }
    }

    /**
     * Requires both finished and an empty drained list. Any references still waiting keep this
     * false until they are drained.
     */
    public boolean isFinished() {
        boolean result = false;
        synchronized (this.drained) {
            if (this.drained.isEmpty() && this.finished) {
                result = true;
            }
        }
        return result;
    }

    public void close() {
        this.currentBatch.set(null);
        synchronized (this.archive) {
            this.archive.clear();
        }
        // cancel(true) is applied to both periodic schedules.
        this.rotationHandle.cancel(true);
        this.expirationHandle.cancel(true);
        synchronized (this.drained) {
            this.drained.clear();
        }
        this.finished = true;
        this.closed = true;
    }

    /**
     * The static setters return the value they store. RotateTask and FlushTask call setRotateDue
     * and setFlushDue through these.
     */
    static boolean setRotateDue(WeakRefCollector collector, boolean val) {
        collector.rotateDue = val;
        return val;
    }

    static boolean setFlushDue(WeakRefCollector collector, boolean val) {
        collector.flushDue = val;
        return val;
    }

    static int getIntervalSeconds(WeakRefCollector collector) {
        return collector.intervalSeconds;
    }

    /**
     * This pre-increments and returns the new count.
     */
    static int incrementRotations(WeakRefCollector collector) {
        return ++collector.rotations;
    }

    static Logger getLogger(WeakRefCollector collector) {
        return collector.logger;
    }

    /**
     * This post-increments and returns the count from before the increment.
     */
    static int incrementDropCount(WeakRefCollector collector) {
        return collector.dropCount++;
    }

    static int getDropCount(WeakRefCollector collector) {
        return collector.dropCount;
    }

    static int getMaxAgeMinutes(WeakRefCollector collector) {
        return collector.maxAgeMinutes;
    }

    static LinkedList getDrained(WeakRefCollector collector) {
        return collector.drained;
    }

    static boolean isRotateDue(WeakRefCollector collector) {
        return collector.rotateDue;
    }

    static boolean setClosed(WeakRefCollector collector, boolean val) {
        collector.closed = val;
        return val;
    }

    static AtomicReference getCurrent(WeakRefCollector collector) {
        return collector.currentBatch;
    }

    static List getRetired(WeakRefCollector collector) {
        return collector.archive;
    }

    /**
     * Returns the handle of the CollectionRotationTask schedule.
     */
    static ScheduledTask getSweepFuture(WeakRefCollector collector) {
        return collector.rotationHandle;
    }

    static boolean isFlushDue(WeakRefCollector collector) {
        return collector.flushDue;
    }

    static boolean setFinished(WeakRefCollector collector, boolean val) {
        collector.finished = val;
        return val;
    }

    /**
     * Returns the handle of the ExpiredReferenceSweeper schedule.
     */
    static ScheduledTask getFlushFuture(WeakRefCollector collector) {
        return collector.expirationHandle;
    }
}
