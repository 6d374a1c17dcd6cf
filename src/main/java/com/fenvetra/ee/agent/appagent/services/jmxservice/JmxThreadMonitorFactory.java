/*
 * Builds JmxThreadMonitor instances for dependency injection by pulling one dependency from each
 * of four providers. The constructor only stores the providers, and nothing is resolved until get,
 * so each get call builds a new monitor that schedules its own sampling task.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ThreadBeanProvider;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JmxThreadMonitorFactory implements Factory<JmxThreadMonitor> {
    private final Provider<AgentKernelContext> kernelProvider;
    private final Provider<ConfigurationApi> configProvider;
    private final Provider<ThreadBeanProvider> appServerProvider;
    private final Provider<JmxConfig> sampleConfigProvider;

    public JmxThreadMonitorFactory(Provider<AgentKernelContext> kernelProvider,
            Provider<ConfigurationApi> configProvider,
            Provider<ThreadBeanProvider> appServerProvider,
            Provider<JmxConfig> sampleConfigProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider is accepted here
        // and fails later in get.
        assert kernelProvider != null;
        this.kernelProvider = kernelProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert appServerProvider != null;
        this.appServerProvider = appServerProvider;
        assert sampleConfigProvider != null;
        this.sampleConfigProvider = sampleConfigProvider;
    }

    @Override
    public JmxThreadMonitor get() {
        // Argument order must match the monitor's constructor: kernel context, configuration API,
        // thread bean provider, config.
        return new JmxThreadMonitor(kernelProvider.get(), configProvider.get(), appServerProvider.get(), sampleConfigProvider.get());
    }

    /**
     * Static entry point with the same behaviour as calling the constructor.
     */
    public static Factory<JmxThreadMonitor> create(Provider<AgentKernelContext> kernelProvider,
            Provider<ConfigurationApi> configProvider,
            Provider<ThreadBeanProvider> appServerProvider,
            Provider<JmxConfig> sampleConfigProvider) {
        return new JmxThreadMonitorFactory(kernelProvider, configProvider, appServerProvider, sampleConfigProvider);
    }
}
