/*
 * The mode in which isCollecting is true; switchMode hands its enabled flag, depth and deep
 * setting to a new CallStackDisabled on the same scheduler and cancels this mode's window task.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.util.spi.TaskScheduler;

/** The collection mode in which snapshots collect call stacks. */
public class CallStackEnabled extends SnapshotCountTracker {
    public CallStackEnabled(TaskScheduler scheduler) {
        super(scheduler);
    }

    @Override
    public boolean isCollecting() {
        return true;
    }

    @Override
    public SnapshotCountTracker switchMode() {
        return copySettingsTo(new CallStackDisabled(scheduler));
    }
}
