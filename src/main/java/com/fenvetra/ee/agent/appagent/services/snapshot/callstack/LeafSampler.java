package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.ServiceRegistry;

/**
 * Samples the call stack of a transaction when one of its leaf methods ran slow (LeafSamplingInterceptor):
 * each running call stack snapshot of the transaction (they register themselves) takes a sample stamped with
 * the method's start.
 */
public class LeafSampler {

    public void recordSample(TransactionContext2 transaction, long startTime) {
        for (CallStackSnapshot snapshot : ServiceRegistry.getInstance().getRegistered(CallStackSnapshot.class)) {
            if (snapshot.getRequestContext() == transaction) {
                snapshot.sampleAt(startTime);
            }
        }
    }
}
