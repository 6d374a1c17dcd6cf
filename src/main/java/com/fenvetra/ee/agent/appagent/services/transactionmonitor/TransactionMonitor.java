package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService;

/**
 * Static access to the running transaction monitor for the interceptors that are not handed it
 * (logger interceptors, POJO entry points, the interceptor registrar): its services, the
 * instrumentation it registers interceptors with, and the error capture state of the current thread.
 */
public final class TransactionMonitor {
    private static final TransactionMonitor INSTANCE = new TransactionMonitor();

    private final ThreadLocal<ErrorTrackingState> errorTrackingStates = new ThreadLocal<ErrorTrackingState>() {
        @Override
        protected ErrorTrackingState initialValue() {
            return new ErrorTrackingState();
        }
    };

    private TransactionMonitor() {
    }

    public static TransactionMonitor getInstance() {
        return INSTANCE;
    }

    /** The transaction monitor's services (the SPI agent context), or null before they are registered. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext getAgentContext() {
        return AgentLocator.getAgentContext();
    }

    /** The id of the tier (component) this agent runs in, or null before the agent is registered. */
    public static String getLocalTierId() {
        return AgentContext.getComponentId();
    }

    private static volatile SnapshotPolicy snapshotPolicy;

    /**
     * The policy that decides whether a transaction continued through a correlation record registers a
     * snapshot, and that holds the callers' snapshots by entry point; null: nothing in the agent provides one yet.
     */
    public static SnapshotPolicy getSnapshotPolicy() {
        return snapshotPolicy;
    }

    /** The component id POJO entry points are registered under (-1 before the agent context exists). */
    public static long getRegistrationContext() {
        return TransactionMonitorContext.getDefaultTransactionProperties();
    }

    /** The instrumentation the agent registers its interceptors with, or null before the agent context exists. */
    public InstrumentationContext getInstrumentationContext() {
        AgentContext context = AgentContext.getInstance();
        return context == null ? null : context.getRegistryHolder();
    }

    /**
     * The error capture state of the current thread, bound to the transaction the thread runs
     * (none when it runs none); null while no transaction monitor runs.
     */
    public ErrorTrackingState getErrorTrackingState() {
        TransactionMonitorService service = AgentContext.getService();
        if (service == null) {
            return null;
        }
        ErrorTrackingState state = errorTrackingStates.get();
        state.setTransaction(service.getTransactionContext());
        return state;
    }

    /**
     * Takes an error an interceptor captured: it is recorded on the thread's transaction; an error
     * outside any transaction goes straight to the error handling, which reports it.
     */
    public void reportError(ErrorTrackingState state, ErrorEvent event) {
        if (event == null || event.getError() == null) {
            return;
        }
        if (state != null && state.recordError(event.getError())) {
            return;
        }
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext context = getAgentContext();
        ErrorCaptureConfig errorHandler = context == null ? null : context.getErrorHandler();
        if (errorHandler != null) {
            errorHandler.handleEvent(event);
        }
    }
}
