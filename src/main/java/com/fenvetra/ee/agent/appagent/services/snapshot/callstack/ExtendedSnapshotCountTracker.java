package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.spi.TaskScheduler;

/** The call-stack collecting mode with extended (deep) call stacks (createCallStack with useExtendedStack). */
public class ExtendedSnapshotCountTracker extends BasicSnapshotCountTracker {

    public ExtendedSnapshotCountTracker(TaskScheduler scheduler, SnapshotSettings settings, EventSink eventSink) {
        super(scheduler, settings, eventSink);
        setDeepCollection(true);
    }
}
