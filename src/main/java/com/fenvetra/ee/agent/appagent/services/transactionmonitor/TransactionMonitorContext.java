package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The transaction monitoring context under the name the monitor's common classes use
 * (interceptor dependencies, exit call metrics, reporters); it is the SPI's
 * {@link com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext}.
 */
public interface TransactionMonitorContext
        extends com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext {

    /** The current context, or null before the agent context is created. */
    static TransactionMonitorContext getInstance() {
        return AgentContext.getInstance();
    }

    /** The business transactions known, by call site, id and key. */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getTransactionResolver();

    /** The entry point cache business transactions are discovered through (the running monitor's). */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 getTransactionSettings();

    /** The id of the component (tier) new business transactions are registered under; -1 before the agent context exists. */
    static long getDefaultTransactionProperties() {
        AgentContext context = AgentContext.getInstance();
        com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel channel = context == null ? null : context.getComponentInfo();
        return channel == null ? -1L : channel.getComponentID();
    }
}
