/*
 * Fans operation handling out to up to three optional processors, which subclasses supply through
 * abstract getters along with start and stop. Pending operations pass through the processors in a
 * fixed order, and the operations each processor claims are removed from a working list before the
 * next processor sees it. Id lists go to every processor that is present, and the status maps from
 * all of them are merged into one. A null processor is skipped in every path.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.OperationHandler;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractOperationProcessor implements OperationHandler {
    @Override
    public abstract void stop();

    @Override
    public abstract void start();

    @Override
    public void removeProcessedOperations(Collection<AppAgentOperation> activeOperations) {
        // Works on a copy, so the removals below never touch the caller's collection; the object,
        // cache and content processors then run in that order, each seeing only what the earlier
        // ones left.
        List<AppAgentOperation> filteredOperations = new ArrayList<AppAgentOperation>();
        CollectionUtils.addAll(filteredOperations, activeOperations);

        removeOperationsFrom(filteredOperations, getObjectProcessor());
        removeOperationsFrom(filteredOperations, getCacheProcessor());
        removeOperationsFrom(filteredOperations, getContentProcessor());
    }

    /**
     * Lets the processor pick its share, process it, and drop whatever it returns from the shared
     * list as handled; a null result removes nothing, and List.remove drops one equal element per
     * returned operation.
     */
    private void removeOperationsFrom(List<AppAgentOperation> activeOperations, OperationProcessor processor) {
        if (null != processor) {
            Collection<AppAgentOperation> filtered = processor.selectOperations(activeOperations);
            filtered = processor.processOperations(filtered);
            if (filtered != null) {
                for (AppAgentOperation filteredOperation : filtered) {
                    activeOperations.remove(filteredOperation);
                }
            }
        }
    }

    private void forwardIds(Collection<Long> filteredIds, OperationProcessor processor) {
        if (null != processor) {
            processor.handleIds(filteredIds);
        }
    }

    @Override
    public void processIds(Collection<Long> filteredIds) {
        forwardIds(filteredIds, getObjectProcessor());
        forwardIds(filteredIds, getCacheProcessor());
        forwardIds(filteredIds, getContentProcessor());
    }

    @Override
    public Map<Long, AppAgentOperationStatus> getStatuses() {
        // Maps are merged in the order object, content, cache, so when two processors report the
        // same operation id, the cache processor's status is the one kept.
        Map<Long, AppAgentOperationStatus> toReturn = new HashMap<Long, AppAgentOperationStatus>();
        collectStatuses(toReturn, getObjectProcessor());
        collectStatuses(toReturn, getContentProcessor());
        collectStatuses(toReturn, getCacheProcessor());
        return toReturn;
    }

    private void collectStatuses(Map<Long, AppAgentOperationStatus> toReturn, OperationProcessor operationProcessor) {
        if (null != operationProcessor) {
            Map<Long, AppAgentOperationStatus> statuses = operationProcessor.getOperationStatuses();
            if (null != statuses) {
                toReturn.putAll(statuses);
            }
        }
    }

    @Override
    public abstract ActivityTraceReporter getObjectProcessor();

    @Override
    public abstract OperationMonitor getContentProcessor();

    @Override
    public abstract TrackedObjectReporter getCacheProcessor();

    /**
     * Keeps, in input order, only the operations whose name appears in validTypes; an empty array
     * yields an empty list.
     */
    public static Collection<AppAgentOperation> filterByName(Collection<AppAgentOperation> operations, String[] validTypes) {
        List<AppAgentOperation> toReturn = new ArrayList<AppAgentOperation>();
        Set<String> types = CollectionUtils.toSet(validTypes);
        for (AppAgentOperation op : operations) {
            if (types.contains(op.getOperationName())) {
                toReturn.add(op);
            }
        }
        return toReturn;
    }

}
