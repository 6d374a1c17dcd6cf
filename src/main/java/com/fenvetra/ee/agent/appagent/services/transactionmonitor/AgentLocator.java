package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext;

/**
 * Static access to the running transaction monitor and this node's identity, for the timers,
 * tasks and interceptors that are not handed them.
 */
public final class AgentLocator {

    /** Whether the processing times of asynchronous transactions are reported as metrics. */
    public static volatile boolean asyncMetricsEnabled = true;

    private AgentLocator() {
    }

    /** The running transaction monitor, or null before one is created. */
    public static TransactionMonitor getTransactionMonitor() {
        return TransactionMonitorHolder.getMonitor();
    }

    /**
     * The transaction monitor's services (the SPI agent context): the running monitor, which is that
     * context (it registers itself with {@link TransactionMonitorHolder}); null before one is created.
     */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext getAgentContext() {
        return getTransactionMonitor();
    }

    private static final com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfigurations transactionConfigurations =
            new com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfigurations();

    /** The transaction configurations by kind of entry point. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfigurations getTransactionConfigurations() {
        return transactionConfigurations;
    }

    /** The id the controller gave this node, or 0 before the agent is registered. */
    public static long getNodeId() {
        return AgentContext.getNodeId();
    }

    /** The id of the business transaction the current thread runs, or 0 when it runs none. */
    public static long getCurrentTransactionId() {
        TransactionMonitor monitor = getTransactionMonitor();
        ITransactionContext transaction = monitor == null ? null : monitor.getCurrentTransaction();
        TransactionContext bt = transaction == null ? null : transaction.getBusinessTransaction();
        return bt == null ? 0L : bt.getId();
    }
}
