package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Marks a call the interception state is tracking: it carries the input the tracked entry returned
 * and the key of the transaction the call was tagged with.
 */
public class TrackingMarker {
    private Object input;
    private String transactionKey;

    public void setInput(Object input) {
        this.input = input;
    }

    public void setTransactionKey(String transactionKey) {
        this.transactionKey = transactionKey;
    }
}
