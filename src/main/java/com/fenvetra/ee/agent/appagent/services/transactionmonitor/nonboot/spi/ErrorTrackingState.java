package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorReportState;

/**
 * The error capture state of one thread, as the logger interceptors read it: whether a logged
 * error is being reported (a logging call made from within another one is not captured twice)
 * and the transaction the thread runs, which the captured errors are recorded on.
 * Only its own thread reads and writes it.
 */
public class ErrorTrackingState {
    private final ErrorReportState errorReportState = new ErrorReportState();
    private TransactionContext2 transaction;

    public ErrorReportState getErrorReportState() {
        return errorReportState;
    }

    /** Binds the state to the transaction the thread runs (null when it runs none). */
    public void setTransaction(TransactionContext2 transaction) {
        this.transaction = transaction;
    }

    /** Records the error on the thread's transaction; false when the thread runs none or it did not take it. */
    public boolean recordError(ErrorInfo error) {
        return transaction != null && transaction.recordError(error);
    }
}
