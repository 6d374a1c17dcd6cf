package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One periodic task that samples every registered call stack snapshot at a fixed rate (the snapshots with
 * fixed sampling share it instead of each scheduling its own task). The rate is the interval of the first
 * snapshot registered while none was; the task is cancelled when the last one leaves.
 */
public class FixedRateSampler implements PeriodicTask {
    private final Set<CallStackSnapshot> snapshots = new CopyOnWriteArraySet<CallStackSnapshot>();
    private ScheduledTask task;
    private int interval;

    public synchronized void register(CallStackSnapshot snapshot, TaskScheduler scheduler, int interval) {
        snapshots.add(snapshot);
        if (task == null) {
            this.interval = interval;
            task = scheduler.scheduleAtFixedRate(this, interval, interval, AgentTimeUnit.MILLISECONDS);
        }
    }

    public synchronized void unregister(CallStackSnapshot snapshot, TaskScheduler scheduler) {
        snapshots.remove(snapshot);
        if (snapshots.isEmpty() && task != null) {
            task.cancel(false);
            scheduler.remove(this);
            task = null;
        }
    }

    public synchronized int getInterval() {
        return interval;
    }

    @Override
    public void run() {
        for (CallStackSnapshot snapshot : snapshots) {
            snapshot.run();
        }
    }
}
