package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells, from the configuration channel, whether the agent may report now: it is registered and
 * enabled, and the controller has not told it to stop reporting data.
 */
@Singleton
public class AgentHealthMonitor {
    private final IConfigurationChannel configChannel;

    @Inject
    public AgentHealthMonitor(IConfigurationChannel configChannel) {
        this.configChannel = configChannel;
    }

    public boolean isReportingEnabled() {
        return configChannel.isInitializedAndAgentEnabled() && !configChannel.isStopReportingData();
    }
}
