package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;

import java.util.Collection;
import java.util.Map;

/**
 * One processor of object monitor operations: picks the operations it handles out of the
 * active ones, runs them, is told the ids still active, and reports the operations' statuses;
 * it can be disabled and enabled again.
 */
public interface OperationProcessor {
    Collection<AppAgentOperation> selectOperations(Collection<AppAgentOperation> activeOperations);

    Collection<AppAgentOperation> processOperations(Collection<AppAgentOperation> operations);

    void handleIds(Collection<Long> filteredIds);

    Map<Long, AppAgentOperationStatus> getOperationStatuses();

    /** Resumes processing after {@link #disable()}. */
    void enable();

    /** Stops processing: new operations are handed back unprocessed and statuses dropped. */
    void disable();
}
