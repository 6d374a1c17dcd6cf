package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import java.util.List;

/**
 * Told by the business transaction registry which discovered business transactions the controller
 * registered (gave an id) on a refresh.
 */
public interface TransactionReporter {

    void onTransactionsRegistered(List<String> transactionNames);
}
