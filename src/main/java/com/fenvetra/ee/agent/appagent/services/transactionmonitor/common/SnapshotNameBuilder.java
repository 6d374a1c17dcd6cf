package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;

/**
 * Names the snapshot of a transaction after its business transaction and the request it belongs to.
 */
final class SnapshotNameBuilder {

    /** The name pattern (business transaction name, request guid); hidden in the first commit. */
    private static final String PATTERN = "";

    private SnapshotNameBuilder() {
    }

    static String build(final ITransactionContext transaction, final TransactionContext businessTransaction) {
        return String.format(PATTERN, businessTransaction.getName(), transaction.getRequestGuid());
    }
}
