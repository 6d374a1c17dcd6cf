/*
 * Runs two fixed-rate tasks on the shared scheduler, the dispatcher's send task and the budget
 * task, and forwards every submission straight to the dispatcher's queues. The start and stop
 * methods are synchronized and set or clear both handles together, so the reporter can be started
 * again after a stop.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;

/**
 * Sends the snapshots: hands finished snapshot sessions, request segments and process snapshots to
 * the dispatcher, which the reporter runs on its scheduler, and runs the budget task every minute.
 * The reporting switch (a service property) enables or disables sending.
 */
public class SnapshotReporter implements ServicePropertyListener {
    private static final long SEND_INTERVAL_SECONDS = 10L;
    private static final long BUDGET_INTERVAL_SECONDS = 60L;

    private final TaskScheduler scheduler;
    private final SnapshotDispatcher dispatcher;
    private final MetricCollector budgetTask;
    private ScheduledTask sendHandle;
    private ScheduledTask budgetHandle;

    public SnapshotReporter(TaskScheduler scheduler, SnapshotDispatcher dispatcher, MetricCollector budgetTask) {
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.budgetTask = budgetTask;
    }

    public synchronized void start() {
        // The null check makes a repeated start a no-op, and one check covers both handles because
        // they are always set together.
        if (sendHandle == null) {
            // The initial delay equals the period, so the first send runs 10 s after start and not
            // at once.
            sendHandle = scheduler.scheduleAtFixedRate(dispatcher.toTaskWrapper(), SEND_INTERVAL_SECONDS,
                    SEND_INTERVAL_SECONDS, AgentTimeUnit.SECONDS);
            budgetHandle = scheduler.scheduleAtFixedRate(budgetTask, BUDGET_INTERVAL_SECONDS, BUDGET_INTERVAL_SECONDS,
                    AgentTimeUnit.SECONDS);
        }
    }

    public synchronized void stop() {
        if (sendHandle != null) {
            // Cancelling with false lets a run already in progress finish instead of interrupting
            // it.
            sendHandle.cancel(false);
            budgetHandle.cancel(false);
            sendHandle = null;
            budgetHandle = null;
        }
    }

    /** Sends what is waiting now. */
    public void flush() {
        // Runs the dispatcher on the caller's thread, whether or not the scheduled tasks are
        // started.
        dispatcher.run();
    }

    public boolean submit(SnapshotSession session) {
        return dispatcher.submit(session);
    }

    public void submitProcessSnapshot(ProcessSnapshotData processSnapshot) {
        dispatcher.enqueueSnapshot(processSnapshot);
    }

    public void reportSegment(RequestSegmentData segment) {
        dispatcher.enqueueSegment(segment);
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String value) {
        // The service and property names are not checked: any change notified here sets the
        // switch, read as a boolean with true as the default.
        dispatcher.setEnabled(StringUtils.toBoolean(value, true));
    }
}
