package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * Gives a transaction that hands work off its own threshold verdict: the running monitor's
 * thresholds of its business transaction for the time it has run so far.
 */
public class ThresholdPolicyManager {

    public void createSelfPolicy(TransactionContext2 transaction) {
        TransactionMonitor monitor = AgentContext.getTransactionMonitor();
        TransactionContext businessTransaction = transaction.getBusinessTransaction();
        if (monitor == null || businessTransaction == null || monitor.getThresholdProvider() == null) {
            return;
        }
        transaction.setThresholdVerdict(monitor.getThresholdProvider().evaluate(businessTransaction,
                (int) transaction.getElapsedTime()));
    }
}
