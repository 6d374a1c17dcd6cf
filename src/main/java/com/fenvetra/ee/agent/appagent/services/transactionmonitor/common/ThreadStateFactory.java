package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;

/**
 * Creates the per-thread state the transaction monitor keeps in its thread array or thread local.
 */
final class ThreadStateFactory {

    private ThreadStateFactory() {
    }

    static ThreadTransactionState create() {
        return new ThreadTransactionState();
    }
}
