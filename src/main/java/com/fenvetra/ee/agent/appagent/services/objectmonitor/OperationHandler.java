package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.ActivityTraceReporter;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.TrackedObjectReporter;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;

import java.util.Collection;
import java.util.Map;

/**
 * Runs the object monitor operations the controller asks for through its three processors
 * (object/activity trace, content, cache) and collects their statuses.
 */
public interface OperationHandler {
    void start();

    void stop();

    /** Lets each processor take and run its operations out of {@code activeOperations}. */
    void removeProcessedOperations(Collection<AppAgentOperation> activeOperations);

    /** Hands the operation ids to every processor. */
    void processIds(Collection<Long> filteredIds);

    Map<Long, AppAgentOperationStatus> getStatuses();

    ActivityTraceReporter getObjectProcessor();

    OperationMonitor getContentProcessor();

    TrackedObjectReporter getCacheProcessor();
}
