package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;

/**
 * Times the asynchronous parts of business transactions.
 */
public interface AsyncTracker {

    /** The time the asynchronous work of the transaction took, or a negative value when it is not known. */
    long getElapsed(TransactionRecord record);

    /**
     * An asynchronous part of the transaction begins (a demarcation method of its configuration ended): the
     * record is marked asynchronous and timed from now. Returns the delay before the asynchronous work is
     * timed (0), or a negative value when it is not tracked.
     */
    long beginAsyncTransaction(TransactionRecord record, boolean demarcated);
}
