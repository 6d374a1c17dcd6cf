package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.spi.TaskScheduler;

/**
 * The call-stack collecting mode an agent adapter builds (createCallStack) when extended stacks are
 * not asked for: snapshots collect call stacks to the depth the settings allow, only while the
 * settings have snapshots enabled.
 */
public class BasicSnapshotCountTracker extends CallStackEnabled {
    protected final EventSink eventSink;

    public BasicSnapshotCountTracker(TaskScheduler scheduler, SnapshotSettings settings, EventSink eventSink) {
        super(scheduler);
        this.eventSink = eventSink;
        if (settings != null) {
            setEnabled(settings.isEnabled());
            setDepth(settings.getMaxCalls());
        }
    }
}
