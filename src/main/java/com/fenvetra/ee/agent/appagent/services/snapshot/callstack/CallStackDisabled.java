package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.util.spi.TaskScheduler;

/** The collection mode in which snapshots are still counted but collect no call stacks. */
public class CallStackDisabled extends SnapshotCountTracker {
    public CallStackDisabled(TaskScheduler scheduler) {
        super(scheduler);
    }

    @Override
    public boolean isCollecting() {
        return false;
    }

    @Override
    public SnapshotCountTracker switchMode() {
        return copySettingsTo(new CallStackEnabled(scheduler));
    }
}
