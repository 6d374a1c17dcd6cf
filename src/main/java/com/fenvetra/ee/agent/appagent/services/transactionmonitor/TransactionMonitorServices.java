package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootConfig;

/**
 * The services of the running transaction monitor that instrumentation code reaches without being handed
 * the monitor. Each service is set by the part that creates it; until then it is null.
 */
public class TransactionMonitorServices {
    private static final TransactionMonitorServices INSTANCE = new TransactionMonitorServices();

    private volatile NonBootConfig nonBootConfig;

    protected TransactionMonitorServices() {
    }

    public static TransactionMonitorServices getInstance() {
        return INSTANCE;
    }

    private static volatile CorrelationService correlationService;

    /** Where the current thread's live transaction context is looked up: the agent's context. */
    public static AgentContext getContextService() {
        return AgentContext.getInstance();
    }

    /** The end-to-end (async) transaction handler that keeps a timer per endpoint, or null before it is registered. */
    public static AsyncTransactionManager getEndToEndService() {
        return TransactionMonitorRegistry.getAsyncConfigHandler();
    }

    /**
     * The service that keeps correlated transactions by their guid: the one set, else the running thread
     * transaction context (AgentTransactionMonitor keeps its open transactions by guid); null before either.
     */
    public static CorrelationService getCorrelationService() {
        if (correlationService != null) {
            return correlationService;
        }
        ThreadTransactionContext running = AgentContext.getThreadContext();
        return running instanceof CorrelationService ? (CorrelationService) running : null;
    }

    public static void setCorrelationService(CorrelationService service) {
        correlationService = service;
    }

    /** The monitor's post-boot settings, or null before they are set. */
    public NonBootConfig getNonBootConfig() {
        return this.nonBootConfig;
    }
}
