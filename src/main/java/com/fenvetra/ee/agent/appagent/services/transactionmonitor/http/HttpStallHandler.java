package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * Handles a stalled HTTP transaction whose snapshot is taken while its request still runs: the snapshot
 * gets the data of the request, as a slow transaction's does ({@link HttpSnapshotSupport}).
 */
public final class HttpStallHandler {

    private HttpStallHandler() {
    }

    public static void handleStall(TransactionContext2 transaction, BusinessTransaction2 businessTransaction) {
        HttpSnapshotSupport.attach(transaction, businessTransaction);
    }
}
