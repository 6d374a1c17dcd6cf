package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRecord;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The agent's store of the exit calls met so far, kept in memory. Records are found by the
 * cache key the exit call interceptor built for a call (composite / incomplete) and by the exit
 * point (ExitCallInfo) they resolved to. A newly added exit call is resolved: later calls with
 * the same cache key, or resolving to the same exit point, take its record over.
 */
public class ExitCallRecordStore implements ExitCallStore {

    private final ConcurrentMap<String, ExitCallRecord> compositeRecords = new ConcurrentHashMap<String, ExitCallRecord>();
    private final ConcurrentMap<String, ExitCallRecord> incompleteRecords = new ConcurrentHashMap<String, ExitCallRecord>();
    private final ConcurrentMap<ExitCallInfo, ExitCallRecord> completeByExitPoint = new ConcurrentHashMap<ExitCallInfo, ExitCallRecord>();
    private final ConcurrentMap<ExitCallInfo, ExitCallRecord> incompleteByExitPoint = new ConcurrentHashMap<ExitCallInfo, ExitCallRecord>();

    public ExitCallRecord getCompositeRecord(String cacheKey) {
        return cacheKey == null ? null : compositeRecords.get(cacheKey);
    }

    public ExitCallRecord getIncompleteRecord(String cacheKey) {
        return cacheKey == null ? null : incompleteRecords.get(cacheKey);
    }

    public ExitCallRecord findCompleteRecord(ExitCallInfo exitCallInfo) {
        return exitCallInfo == null ? null : completeByExitPoint.get(exitCallInfo);
    }

    public ExitCallRecord findIncompleteRecord(ExitCallInfo exitCallInfo) {
        return exitCallInfo == null ? null : incompleteByExitPoint.get(exitCallInfo);
    }

    public void putCompositeRecord(String cacheKey, ExitCallRecord record) {
        compositeRecords.put(cacheKey, record);
        if (record.getCompleteCall() != null) {
            completeByExitPoint.putIfAbsent(record.getCompleteCall(), record);
        }
    }

    public void putIncompleteRecord(String cacheKey, ExitCallRecord record) {
        incompleteRecords.put(cacheKey, record);
        if (record.getIncompleteCall() != null) {
            incompleteByExitPoint.putIfAbsent(record.getIncompleteCall(), record);
        }
    }

    public void addExitCall(ExitCallInfo exitCallInfo, String cacheKey) {
        ExitCallRecord record = new ExitCallRecord(exitCallInfo, null, false, null);
        ExitCallRecord known = completeByExitPoint.putIfAbsent(exitCallInfo, record);
        compositeRecords.putIfAbsent(cacheKey, known != null ? known : record);
    }
}
