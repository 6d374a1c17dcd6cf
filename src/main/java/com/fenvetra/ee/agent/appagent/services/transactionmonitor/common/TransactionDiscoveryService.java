package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;

import java.util.Collection;

/**
 * Hands the business transactions the registry discovered since its last refresh, and the ids of
 * the components waiting to be enabled, to the controller; the answer says which transactions are
 * registered (with their ids), excluded or ignored, and which backend calls were resolved.
 */
public interface TransactionDiscoveryService {

    /** @return the controller's answer, or null when nothing was sent */
    DiscoveryResult discover(Collection<BusinessTransaction> discoveredTransactions, long[] pendingComponentIds)
            throws Exception;
}
