package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.TransactionLogCapture;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;

/**
 * What the transaction monitor keeps per thread: the running transaction, the request context an
 * entry point opened, the segment, request name and GUID, the thread's log capture and EUM context.
 * Only its own thread reads and writes it.
 */
public class ThreadTransactionState {
    private ITransactionContext currentTransaction;
    private IRequestContext requestContext;
    private TransactionDescriptor segment;
    private String requestName;
    private String requestGuid;
    private boolean requestNamed;
    private boolean requestStarted;
    private boolean transactionActive;
    private final TransactionLogCapture transactionLogCapture = new TransactionLogCapture();
    private final EndUserMonitoringRecord eumContext = new EndUserMonitoringRecord();

    public ITransactionContext getCurrentTransaction() {
        return this.currentTransaction;
    }

    public void setCurrentTransaction(final ITransactionContext currentTransaction) {
        this.currentTransaction = currentTransaction;
    }

    public void clearCurrentTransaction() {
        this.currentTransaction = null;
        this.refresh();
    }

    public IRequestContext getRequestContext() {
        return this.requestContext;
    }

    public void setRequestContext(final IRequestContext requestContext) {
        this.requestContext = requestContext;
    }

    /** Drops the request context with everything that named and started it. */
    public void clearRequestContext() {
        this.requestContext = null;
        this.segment = null;
        this.requestName = null;
        this.requestNamed = false;
        this.requestStarted = false;
    }

    public void setSegment(final TransactionDescriptor segment) {
        this.segment = segment;
    }

    public void setRequestName(final String requestName) {
        this.requestName = requestName;
    }

    public void setRequestGuid(final String requestGuid) {
        this.requestGuid = requestGuid;
    }

    public void markRequestNamed() {
        this.requestNamed = true;
    }

    public void markRequestStarted() {
        this.requestStarted = true;
    }

    /** Recomputes whether a transaction is active on this thread after the state changed. */
    public void refresh() {
        this.transactionActive = this.currentTransaction != null && this.currentTransaction.isActive();
    }

    public boolean isTransactionActive() {
        return this.transactionActive;
    }

    public TransactionLogCapture getTransactionLogCapture() {
        return this.transactionLogCapture;
    }

    public EndUserMonitoringRecord getEumContext() {
        return this.eumContext;
    }

    /**
     * Ends the thread's transaction. With clearState the request state goes too, unless
     * keepRequestContext holds the request context for a transaction that continues on this thread.
     */
    public void end(final boolean clearState, final boolean keepRequestContext) {
        this.currentTransaction = null;
        if (clearState) {
            if (!keepRequestContext) {
                this.clearRequestContext();
            }
            this.requestGuid = null;
        }
        this.refresh();
    }
}
