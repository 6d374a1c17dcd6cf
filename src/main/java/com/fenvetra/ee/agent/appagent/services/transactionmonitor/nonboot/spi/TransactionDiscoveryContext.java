package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;

/**
 * The transaction monitor a transaction discovery names requests for.
 */
public interface TransactionDiscoveryContext extends TransactionMonitorBase {
}
