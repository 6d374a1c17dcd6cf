package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.AccountProfile;

/**
 * The agent-wide state the services check on their hot paths: what kind of agent runs, where it
 * is installed, and the state flags the kernel and the configuration channel set as the agent
 * starts, registers, is suspended and shuts down.
 */
public class AgentContext2 {

    private static final AgentContext2 instance = new AgentContext2();

    private volatile AgentInfo agentInfo;
    private volatile AgentType agentType;
    private volatile String installDirectory;
    private volatile String runtimeDirectory;
    private volatile boolean restricted;
    private volatile AccountProfile accountProfile;

    private volatile boolean started;
    private volatile boolean registered;
    private volatile boolean suspended;
    private volatile boolean shuttingDown;
    private volatile boolean disabled;
    private volatile boolean quietMode;
    private volatile boolean instrumentationDeferred;
    private volatile boolean hotspotCollectionDisabled;
    private volatile boolean strictMatching;
    private volatile boolean correlationEnabled = true;
    private volatile boolean configFromStream;

    public static AgentContext2 getInstance() {
        return instance;
    }

    private volatile com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager configManager;

    /** The started agent's configuration manager (its configuration channel); set by the kernel. */
    public com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager getConfigManager() {
        return configManager;
    }

    public void setConfigManager(com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager configManager) {
        this.configManager = configManager;
    }

    /** The node the agent reports as: its name is the configuration channel's node name. */
    public AgentContext2 getNodeInfo() {
        return this;
    }

    public boolean hasNodeName() {
        return getNodeName() != null;
    }

    /** The name of the node the agent registered as, or null before the configuration channel is set. */
    public String getNodeName() {
        com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager manager = configManager;
        return manager == null || manager.getIConfigChannel() == null ? null
                : manager.getIConfigChannel().getComponentNodeName();
    }

    private volatile MetricSender metricSender;

    /** The started agent's metric sender (its metric registry); set by the kernel, null before. */
    public MetricSender getMetricSender() {
        return metricSender;
    }

    public void setMetricSender(MetricSender metricSender) {
        this.metricSender = metricSender;
    }

    /** The configuration session with the controller, held by the configuration manager's channel. */
    public com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel getSessionContext() {
        com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager manager = configManager;
        return manager == null || manager.getIConfigChannel() == null ? null
                : manager.getIConfigChannel().getConfigurationContext();
    }

    /** Called by the kernel context of the started agent with its kind, directories and mode. */
    public void initialize(AgentType agentType, String installDirectory, String runtimeDirectory, boolean restricted) {
        this.agentType = agentType;
        this.installDirectory = installDirectory;
        this.runtimeDirectory = runtimeDirectory;
        this.restricted = restricted;
    }

    /** Sets where the agent's kind and directories come from; the started agent when none is set. */
    public void setAgentInfoProvider(AgentInfo agentInfo) {
        this.agentInfo = agentInfo;
    }

    public AgentType getAgentType() {
        if (agentInfo != null) {
            return agentInfo.getAgentType();
        }
        return agentType;
    }

    public String getInstallDirectory() {
        if (agentInfo != null) {
            return agentInfo.getInstallDirectory();
        }
        return installDirectory;
    }

    public String getRuntimeDirectory() {
        if (agentInfo != null) {
            return agentInfo.getRuntimeDirectory();
        }
        return runtimeDirectory;
    }

    public boolean isDotNet() {
        return getAgentType() == AgentType.DOT_NET_APP_AGENT;
    }

    /** The configuration is embedded in the host (no agent config file to watch). */
    public boolean isEmbeddedConfig() {
        return agentInfo != null && agentInfo.isEmbedded();
    }

    public boolean isRestricted() {
        return restricted;
    }

    public AccountProfile getAccountProfile() {
        return accountProfile;
    }

    public void setAccountProfile(AccountProfile accountProfile) {
        this.accountProfile = accountProfile;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /** Started, not suspended and not shutting down. */
    public boolean isActive() {
        return started && !suspended && !shuttingDown;
    }

    /** The services are started and the node is registered with the controller. */
    public boolean isReady() {
        return started && registered;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isShuttingDown() {
        return shuttingDown;
    }

    public void setShuttingDown(boolean shuttingDown) {
        this.shuttingDown = shuttingDown;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEnabled() {
        return !disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isQuietMode() {
        return quietMode;
    }

    public void setQuietMode(boolean quietMode) {
        this.quietMode = quietMode;
    }

    public boolean isInstrumentationDeferred() {
        return instrumentationDeferred;
    }

    public boolean isHotspotCollectionDisabled() {
        return hotspotCollectionDisabled;
    }

    public boolean isStrictMatching() {
        return strictMatching;
    }

    public boolean isCorrelationEnabled() {
        return correlationEnabled;
    }

    public void setCorrelationEnabled(boolean correlationEnabled) {
        this.correlationEnabled = correlationEnabled;
    }

    /** The agent configuration is read from a stream handed to the agent, not from the config file. */
    public boolean isConfigFromStream() {
        return configFromStream;
    }
}
