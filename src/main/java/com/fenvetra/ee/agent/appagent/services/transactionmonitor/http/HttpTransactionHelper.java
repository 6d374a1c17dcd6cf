package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService;

/**
 * Joins a deferred business transaction of a request with the transaction that was started for it later.
 */
public final class HttpTransactionHelper {

    private HttpTransactionHelper() {
    }

    /**
     * Makes the started transaction the entry of the business transaction that waited for it on the thread;
     * the business transaction is no longer deferred.
     */
    public static void linkTransactions(TransactionContext2 transaction, BusinessTransaction2 deferred) {
        if (transaction == null || deferred == null) {
            return;
        }
        TransactionMonitorService service = AgentContext.getService();
        deferred.setEntry(transaction.getId(), service == null ? null : service.getInterceptionState());
        deferred.setDeferred(false);
    }
}
