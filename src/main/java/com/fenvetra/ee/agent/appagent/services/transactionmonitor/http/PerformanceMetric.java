package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * A Ribbon request in flight, as the transaction monitor keeps it by the request object: the
 * transaction context it was started in, the correlation data it carries and the sequence of the
 * snapshot exit call it becomes.
 */
public class PerformanceMetric {

    private final TransactionContext2 requestContext;
    private final String requestData;
    private final String snapshotSequenceCounter;

    public PerformanceMetric(TransactionContext2 requestContext, String requestData, String snapshotSequenceCounter) {
        this.requestContext = requestContext;
        this.requestData = requestData;
        this.snapshotSequenceCounter = snapshotSequenceCounter;
    }

    public TransactionContext2 getRequestContext() {
        return requestContext;
    }

    public String getRequestData() {
        return requestData;
    }

    public String getSnapshotSequenceCounter() {
        return snapshotSequenceCounter;
    }
}
