package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * How the background transaction data reporters hand recorded metric values to the flush task:
 * through blocking queues of tasks, or through circular buffers of (value, metric) pairs.
 */
public enum BackgroundTransactionDataReporterQueueType {
    blocking,
    circular
}
