package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

/**
 * The agent's top component, built by {@link KernelComponentBuilder} from the kernel context: it hands out
 * the kernel-wide services and opens the session component that holds the agent services.
 */
public interface KernelComponent {
    RuntimeHandle getRuntime();

    ConfigurationApi getConfiguration();

    AgentKernelContext getKernelContext();

    AgentEventPublisher getEventPublisher();

    AppMetricService getAppMetricService();

    AgentMetricEventReporter getMetricEventReporter();

    IConfigManager getConfigManager();

    KernelSubcomponent newSession(KernelManager manager);
}
