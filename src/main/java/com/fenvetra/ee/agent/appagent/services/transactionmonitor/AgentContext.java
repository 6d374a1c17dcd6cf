package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallService;

/**
 * The agent's transaction monitoring context. The agent creates one; creating it makes it the
 * current context, which the monitors, interceptors and metrics reach through
 * {@link #getInstance()}.
 */
public class AgentContext implements TransactionMonitorContext {
    private static volatile AgentContext current;

    private final IConfigurationChannel configurationChannel;

    public AgentContext(IConfigurationChannel configurationChannel) {
        this.configurationChannel = configurationChannel;
        current = this;
    }

    public static AgentContext getInstance() {
        return current;
    }

    public static AgentContext current() {
        return current;
    }

    public static AgentContext instance() {
        return current;
    }

    /** The name of the component (tier) this agent runs in, or null before the context is created. */
    public static String getComponentName() {
        AgentContext context = current;
        return context == null || context.configurationChannel == null
                ? null : context.configurationChannel.getComponentName();
    }

    /** The channel the agent is registered and configured through. */
    public IConfigurationChannel getConfigurationChannel() {
        return configurationChannel;
    }

    /** The agent's registration state (initialized, enabled). */
    public IConfigurationChannel getAgentState() {
        return configurationChannel;
    }

    /** The agent's registration state (initialized, enabled). */
    public IConfigurationChannel getAgentStatus() {
        return configurationChannel;
    }

    /** The channel the agent is registered and configured through. */
    public IConfigurationChannel getConfigChannel() {
        return configurationChannel;
    }

    private final ExitCallService exitCallService = new ExitCallService();

    /** The service holding the exit calls met so far, shared by the exit call interceptors. */
    public ExitCallService getExitCallService() {
        return exitCallService;
    }

    /** The monitor that holds the JVM's instrumentation the agent works through. */
    public InstrumentationMonitor getMonitor() {
        return InstrumentationMonitor.getInstance();
    }

    /**
     * Whether the agent tracks async activity (work handed off to other threads); set from the
     * agent configuration when it is applied.
     */
    public static volatile boolean asyncActivityEnabled;

    public void setAsyncActivitySupported(boolean supported) {
        asyncActivityEnabled = supported;
    }

    /** The node's registration, read for its component id (correlation, percentiles, async configs). */
    public IConfigurationChannel getCorrelationContext() {
        return configurationChannel;
    }

    public IConfigurationChannel getComponentInfo() {
        return configurationChannel;
    }

    public IConfigurationChannel getComponentIdentity() {
        return configurationChannel;
    }

    /** The id the controller gave this node, or 0 before the agent is registered. */
    public static long getNodeId() {
        AgentContext context = current;
        return context == null || context.configurationChannel == null
                ? 0L : context.configurationChannel.getNodeID();
    }

    /** Whether the controller supports correlating transactions across applications. */
    public static boolean isCrossAppEnabled() {
        AgentContext context = current;
        return context != null && context.configurationChannel != null
                && context.configurationChannel.isSupportCrossAppCorrelation();
    }


    /** The running transaction monitor (it registers itself with {@link TransactionMonitorHolder}). */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor getTransactionMonitor() {
        return TransactionMonitorHolder.getMonitor();
    }

    /** The running transaction monitor as the exit call interceptors use it. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService getService() {
        return TransactionMonitorHolder.getMonitor();
    }
}
