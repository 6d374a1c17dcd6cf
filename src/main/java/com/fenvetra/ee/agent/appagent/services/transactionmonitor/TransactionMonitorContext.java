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
}
