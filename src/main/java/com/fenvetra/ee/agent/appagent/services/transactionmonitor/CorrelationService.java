package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Keeps the transactions correlated across tiers by their guid; the correlation store tells it when a
 * transaction record takes the guid of an incoming correlation header (CorrelationStoreImpl.attachTo).
 */
public interface CorrelationService {

    /** The transaction kept under the old guid is kept under the new one from now on. */
    void updateGuid(String oldGuid, String newGuid);
}
