package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * A business transaction that can be purged from its thread, as its request context is.
 */
public interface PurgeableBusinessTransaction extends CurrentRequestContext {
}
