package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRecord;

/**
 * Stores the exit calls a transaction made.
 * Records are kept by the exit call's cache key (composite: resolved; incomplete: partly
 * resolved) and can be found again by the exit point they resolved to.
 */
public interface ExitCallStore {

    ExitCallRecord getCompositeRecord(String cacheKey);

    ExitCallRecord getIncompleteRecord(String cacheKey);

    ExitCallRecord findCompleteRecord(ExitCallInfo exitCallInfo);

    ExitCallRecord findIncompleteRecord(ExitCallInfo exitCallInfo);

    void putCompositeRecord(String cacheKey, ExitCallRecord record);

    void putIncompleteRecord(String cacheKey, ExitCallRecord record);

    /** Adds a newly met exit call, to be registered as a backend. */
    void addExitCall(ExitCallInfo exitCallInfo, String cacheKey);
}
