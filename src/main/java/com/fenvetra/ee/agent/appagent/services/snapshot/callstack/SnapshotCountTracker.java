package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The snapshot collection mode of the snapshot manager: counts the snapshots taken in the current
 * window ({@link SnapshotConfig#window} minutes, at most {@link SnapshotConfig#maxSnapshots}) and the
 * snapshots still being collected. The window restarts on the scheduler while the mode runs.
 */
public abstract class SnapshotCountTracker implements Runnable {
    protected final TaskScheduler scheduler;
    private final AtomicInteger taken = new AtomicInteger();
    private final AtomicInteger active = new AtomicInteger();
    private volatile boolean enabled = true;
    private volatile int depth;
    private volatile boolean deepCollection;
    private volatile ScheduledTask windowTask;

    protected SnapshotCountTracker(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Whether call stacks are collected in this mode. */
    public abstract boolean isCollecting();

    /** The other mode, with this mode's settings; this mode stops. */
    public abstract SnapshotCountTracker switchMode();

    protected final SnapshotCountTracker copySettingsTo(SnapshotCountTracker other) {
        other.enabled = enabled;
        other.depth = depth;
        other.deepCollection = deepCollection;
        stop();
        return other;
    }

    /** Whether a snapshot of the transaction may be taken now. */
    public boolean canSnapshot(TransactionContext2 context) {
        return enabled && context != null && taken.get() < SnapshotConfig.maxSnapshots;
    }

    public void markSnapshotTaken(TransactionContext2 context) {
        taken.incrementAndGet();
        active.incrementAndGet();
    }

    /** A snapshot this mode counted as taken was finished. */
    public void markSnapshotCompleted(TransactionContext2 context) {
        if (active.decrementAndGet() < 0) {
            active.set(0);
        }
    }

    public int getActiveCount() {
        return active.get();
    }

    public void start() {
        if (windowTask == null) {
            long seconds = Math.max(1, SnapshotConfig.window) * 60L;
            windowTask = scheduler.scheduleAtFixedRate(this, seconds, seconds, AgentTimeUnit.SECONDS);
        }
    }

    public void stop() {
        ScheduledTask task = windowTask;
        windowTask = null;
        if (task != null) {
            task.cancel(false);
        }
    }

    /** A new window starts: the snapshots taken so far no longer count. */
    @Override
    public void run() {
        taken.set(0);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    public void setDeepCollection(boolean deepCollection) {
        this.deepCollection = deepCollection;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[enabled=" + enabled + ", taken=" + taken.get() + ", active=" + active.get()
                + ", depth=" + depth + ", deep=" + deepCollection + "]";
    }
}
