package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;

import java.util.Collection;
import java.util.Map;

/**
 * The object monitor service as the configuration channel sees it: new and cancelled
 * operations go in, operation results come out.
 */
public interface ObjectMonitorService extends OperationHandler {
    default void addOperations(Collection<AppAgentOperation> newOperations) {
        removeProcessedOperations(newOperations);
    }

    default void cancelOperations(Collection<Long> cancelledOperationIds) {
        processIds(cancelledOperationIds);
    }

    default Map<Long, AppAgentOperationStatus> getOperationResults() {
        return getStatuses();
    }
}
