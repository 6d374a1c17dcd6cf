package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;

import java.io.File;
import java.lang.instrument.Instrumentation;

/**
 * The kernel context that {@link JavaAgent} creates and builds the agent component from (see
 * {@link AgentProviders}): it hands the component's factories the agent's instrumentation,
 * directories, configuration manager and channel, and the session ({@link KernelManager}) that
 * runs the agent services.
 */
public class AgentKernelContext implements RuntimeHandle, KernelHandle, AgentKernel {

    private final JavaAgent agent;
    private final AgentDirectories agentEnvironment;
    private volatile IConfigManager configManager;
    private volatile AgentSession lifeCycleManager;
    private volatile AgentAdapterContract adapterContract;

    public AgentKernelContext(JavaAgent agent) {
        this.agent = agent;
        this.agentEnvironment = new AgentDirectories(agent.getInstallDirectory(), agent.getAgentRuntimeDir(),
                agent.getInstallDirectory() + File.separator + JavaAgent.confDirName);
        AgentContext2.getInstance().initialize(agent.getAgentType(), agent.getInstallDirectory(),
                agent.getAgentRuntimeDir(), JavaAgent.isRestrictedMode());
    }

    public AgentKernelContext getKernelContext() {
        return this;
    }

    public KernelHandle getKernelHandle() {
        return this;
    }

    public RuntimeHandle getRuntimeHandle() {
        return this;
    }

    /**
     * The adapter of the kind of agent that runs: the one its starter set (the proxy sets the adapter of
     * the language agents it serves), else the Java agent's own.
     */
    public AgentAdapterContract getAdapterContract() {
        AgentAdapterContract adapter = adapterContract;
        if (adapter == null) {
            adapter = new PojoKernel();
            adapterContract = adapter;
        }
        return adapter;
    }

    public JavaAgent getAgent() {
        return agent;
    }

    public AgentContext2 getAgentContext() {
        return AgentContext2.getInstance();
    }

    public Instrumentation getInstrumentation() {
        return agent.getInstrumentation();
    }

    public AgentDirectories getAgentEnvironment() {
        return agentEnvironment;
    }

    public ConfigurationApi getConfigurationApi() {
        return LogConfigFacade.getDelegate();
    }

    @Override
    public IConfigManager getConfigManager() {
        return configManager;
    }

    /** Set by whoever creates the agent's configuration manager, before the component is used. */
    public void setConfigManager(IConfigManager configManager) {
        this.configManager = configManager;
        AgentContext2.getInstance().setConfigManager(configManager);
        agent.registerCrashDetection(configManager);
    }

    /** The configuration channel of the configuration manager. */
    public IConfigurationChannel getConfigurationChannel() {
        return configManager == null ? null : configManager.getIConfigChannel();
    }

    @Override
    public AgentSession getLifeCycleManager() {
        return lifeCycleManager;
    }

    /** Set by the {@link KernelManager} created for this context. */
    void setLifeCycleManager(AgentSession lifeCycleManager) {
        this.lifeCycleManager = lifeCycleManager;
    }

    @Override
    public String getInstallDir() {
        return agentEnvironment.getInstallDir();
    }

    @Override
    public String getAgentRuntimeDir() {
        return agentEnvironment.getRuntimeDir();
    }

    @Override
    public String getNodeDirName() {
        return agent.getNodeDirName();
    }

    public String getLogsDir() {
        return agentEnvironment.getLogsDir();
    }

    @Override
    public String getRuntimeDirectory() {
        return getAgentRuntimeDir();
    }

    @Override
    public String getPrimaryDirectory() {
        return getAgentRuntimeDir();
    }

    @Override
    public String getFallbackDirectory() {
        return getInstallDir();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2 createMetrics(
            com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry metricRegistry,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext) {
        return getAdapterContract().createMetrics(metricRegistry, agentContext);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2 createMetrics(
            com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry metricRegistry, long metricUID,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext) {
        return getAdapterContract().createIntervalMetrics(metricRegistry, metricUID, agentContext);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter createCounter(
            java.util.List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> callerChain) {
        return getAdapterContract().createMetricsCollector(callerChain);
    }

    /** The adapter refreshes its copy of the transactions in its onPause hook (the proxy's does; the Java agent's keeps none). */
    @Override
    public void notifyTransactionsChanged() {
        getAdapterContract().onPause();
    }

    @Override
    public com.fenvetra.ee.controller.api.dto.AccountProfile getAccountProfile() {
        return AgentContext2.getInstance().getAccountProfile();
    }

    @Override
    public boolean isExitCallCorrelationEnabled() {
        return AgentContext2.getInstance().isCorrelationEnabled();
    }
}
