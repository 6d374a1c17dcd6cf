package com.appdynamics.ee.agent.proxy;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.spi.TaskScheduler;

/**
 * The snapshot collection mode of the proxy: snapshots are counted against the settings' limits, but
 * no thread of this JVM is sampled - the native agents send the call graphs of their snapshots.
 */
public class ProxyCallStackTracker extends SnapshotCountTracker {
    private final SnapshotSettings settings;
    private final EventSink eventSink;

    public ProxyCallStackTracker(TaskScheduler scheduler, SnapshotSettings settings, EventSink eventSink) {
        super(scheduler);
        this.settings = settings;
        this.eventSink = eventSink;
        if (settings != null) {
            setEnabled(settings.isEnabled());
            setDepth(settings.getMaxCalls());
        }
    }

    @Override
    public boolean isCollecting() {
        return false;
    }

    @Override
    public SnapshotCountTracker switchMode() {
        return copySettingsTo(new ProxyCallStackTracker(scheduler, settings, eventSink));
    }
}
