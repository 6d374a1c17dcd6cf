package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;

/**
 * Times the asynchronous parts of business transactions.
 */
public interface AsyncTracker {

    /** The time the asynchronous work of the transaction took, or a negative value when it is not known. */
    long getElapsed(TransactionRecord record);
}
