package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Resolves the backends (databases, remote services) that exit calls reach; the kernel hands the
 * transaction monitor one when it initializes it.
 */
public interface BackendResolver {
}
