package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * A group of entity timings a transaction records into.
 */
public interface EntityGroupOrBuilder {
}
