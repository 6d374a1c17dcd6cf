package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallSite;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorState;

/**
 * State of an error recorded from a logger: the transaction it was logged in and, when known,
 * the call site of the logging call.
 */
public class LoggerErrorInfo implements ErrorState {
    private final long transactionId;
    private final CallSite callSite;

    public LoggerErrorInfo(long transactionId, CallSite callSite) {
        this.transactionId = transactionId;
        this.callSite = callSite;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public boolean hasCallSite() {
        return callSite != null;
    }

    public CallSite getCallSite() {
        return callSite;
    }
}
