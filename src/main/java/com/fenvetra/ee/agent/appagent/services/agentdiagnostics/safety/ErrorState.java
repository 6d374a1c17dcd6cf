package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.util.MutableInt;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

/**
 * How often one error (by name) occurred, per transaction (diagnostic context) and in all (ErrorSafetyMonitor):
 * its threshold is exceeded once the count passes the classic or the HTTP cap (-1: no cap); once the controller
 * registered it (alerted) it is suppressed.
 */
class ErrorState extends SafetyThrottle {
    private final ConcurrentLongMap<MutableInt, TransactionErrorRecord> transactions =
            new ConcurrentLongMap<MutableInt, TransactionErrorRecord>();
    private int count;
    private volatile boolean thresholdExceeded;

    /** Records one occurrence in the transaction; a transaction seen for the first time is counted by the monitor. */
    synchronized int record(int diagContext, int classicCap, int httpCap, ErrorSafetyMonitor monitor) {
        MutableInt key = new MutableInt(diagContext);
        TransactionErrorRecord record = transactions.get(key);
        if (record == null) {
            record = new TransactionErrorRecord();
            transactions.put(key, record);
            monitor.getRateTracker().increment();
        }
        record.getCounter().increment();
        count++;
        if ((classicCap != -1 && count > classicCap) || (httpCap != -1 && count > httpCap)) {
            thresholdExceeded = true;
        }
        return count;
    }

    @Override
    public synchronized int getCount() {
        return count;
    }

    ConcurrentLongMap<MutableInt, TransactionErrorRecord> getTransactions() {
        return transactions;
    }

    boolean isThresholdExceeded() {
        return thresholdExceeded;
    }

    boolean isSuppressed() {
        return isAlerted();
    }
}
