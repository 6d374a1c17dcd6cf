/*
 * Connects the object monitor's operation reporting to a thread dump handler. A volatile disabled
 * flag makes processOperations, handleIds and getOperationStatuses do nothing while set. Statuses
 * build up in the handler's status map and are drained each time they are reported.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.ee.agent.appagent.kernel.spi.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceLocator;
import com.fenvetra.ee.agent.appagent.services.RetransformService;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.AbstractOperationProcessor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.ActivityTraceReporter;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.PeriodicOperation;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.TrackedObjectReporter;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The thread dump operations of the object monitor service: picks the operations named for the
 * log monitoring settings out of the active ones and runs them through a
 * {@link ThreadDumpOperationHandler} (its dump collector made by the retransform service).
 */
public class LogMonitoringService implements TrackedObjectReporter, ActivityTraceReporter {
    private final ThreadDumpOperationHandler handler;
    private volatile boolean disabled;

    public LogMonitoringService(ServiceLocator serviceLocator, RetransformService collectorFactory) {
        // The service locator is cast to KernelContext, so an object that is not one fails here
        // with ClassCastException.
        this(new ThreadDumpOperationHandler((KernelContext) serviceLocator, collectorFactory));
    }

    /**
     * Package-private so a prepared handler can be supplied directly.
     */
    LogMonitoringService(ThreadDumpOperationHandler handler) {
        this.handler = handler;
    }

    @Override
    public Collection<AppAgentOperation> selectOperations(Collection<AppAgentOperation> activeOperations) {
        // Only active operations whose name matches the log monitor settings key are kept.
        return AbstractOperationProcessor.filterByName(activeOperations, new String[] {LogMonitorSettings.CONFIG_KEY});
    }

    @Override
    public Collection<AppAgentOperation> processOperations(Collection<AppAgentOperation> operations) {
        // Every operation passed in is returned, whether or not the service is disabled and
        // whatever the handler does with it.
        Collection<AppAgentOperation> toReturn = new ArrayList<AppAgentOperation>(operations);
        if (disabled) {
            return toReturn;
        }
        for (AppAgentOperation operation : operations) {
            // Operations are handed to the handler one at a time, in the collection's iteration
            // order.
            handler.startOperation(operation);
        }
        return toReturn;
    }

    /** Cancels the running thread dump if its operation is among the given ids. */
    @Override
    public void handleIds(Collection<Long> filteredIds) {
        if (disabled) {
            return;
        }
        PeriodicOperation current = ThreadDumpOperationHandler.getCurrentOperation(handler);
        // The current operation's id is boxed to a Long to match the collection's element type.
        // Once the task is cancelled, the handler moves on to its next operation.
        if (current != null && filteredIds.contains(Long.valueOf(current.getId()))) {
            handler.cancelScheduledTask();
            handler.dequeueNext();
        }
    }

    /** Finishes (uploads) the running thread dump once all its dumps are taken, then reports the statuses. */
    @Override
    public Map<Long, AppAgentOperationStatus> getOperationStatuses() {
        if (disabled) {
            return Collections.emptyMap();
        }
        // Finishing runs before the copy is taken, so any status it records is included in this
        // report.
        handler.finishCurrentOperation();
        Map<Long, AppAgentOperationStatus> toReturn = new HashMap<Long, AppAgentOperationStatus>(handler.getStatusMap());
        // Only the copied ids are removed, so a status added for a different id after the copy
        // stays for the next call.
        for (Long id : toReturn.keySet()) {
            handler.getStatusMap().remove(id);
        }
        return toReturn;
    }

    @Override
    public void enable() {
        disabled = false;
    }

    @Override
    public void disable() {
        disabled = true;
        // Cancelling the task and clearing the statuses means nothing is reported for work that
        // was under way; enabling again does not restart it.
        handler.cancelScheduledTask();
        handler.getStatusMap().clear();
    }

    /**
     * start and stop simply enable and disable the service.
     */
    public void start() {
        enable();
    }

    public void stop() {
        disable();
    }
}
