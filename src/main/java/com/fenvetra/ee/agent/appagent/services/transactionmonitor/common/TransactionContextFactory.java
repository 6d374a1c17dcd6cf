package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContextFactory;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The transaction monitor's factory of business transaction contexts: keeps the names of the
 * discovered business transactions the controller registered.
 */
public class TransactionContextFactory implements ITransactionContextFactory {
    private final Set<String> registeredNames = ConcurrentHashMap.newKeySet();

    @Override
    public void onTransactionsRegistered(final List<String> transactionNames) {
        if (transactionNames != null) {
            this.registeredNames.addAll(transactionNames);
        }
    }

    @Override
    public boolean isRegistered(final String transactionName) {
        return transactionName != null && this.registeredNames.contains(transactionName);
    }
}
