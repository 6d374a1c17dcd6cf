package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * Builds the summary of a finished transaction: the record of its request, under its business
 * transaction, with the request's id, threshold verdict and start.
 */
final class TransactionSummaryFactory {

    private TransactionSummaryFactory() {
    }

    static RequestRecord create(TransactionContext2 transaction, BusinessTransaction2 businessTransaction,
            TransactionContext transactionContext) {
        TransactionContext context = transactionContext != null ? transactionContext : transaction.getContext();
        RequestRecord summary = new RequestRecord(context, transaction.getRequestGuid(), transaction.getSegmentInfo());
        summary.setStartOffset(businessTransaction != null && businessTransaction.getStartTime() > 0L
                ? businessTransaction.getStartTime() : transaction.getStartTime());
        return summary;
    }
}
