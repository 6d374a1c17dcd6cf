package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Takes in the events of the transactions the monitor sees.
 */
public interface TransactionEventHandler {

    void handleEvent(TransactionEvent event);
}
