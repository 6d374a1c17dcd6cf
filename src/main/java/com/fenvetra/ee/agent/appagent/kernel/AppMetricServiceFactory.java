/*
 * Builds AppMetricService instances for dependency injection, pulling an IConfigManager, an
 * EventBufferProvider and a ConfigurationApi from their providers at call time rather than at
 * construction.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMetricServiceFactory implements Factory<AppMetricService> {
    private final Provider<IConfigManager> configManagerProvider;
    private final Provider<EventBufferProvider> eventBufferProviderProvider;
    private final Provider<ConfigurationApi> configurationProvider;

    /**
     * The asserts reject null providers only when assertions are enabled. Otherwise a null
     * provider surfaces as a NullPointerException in get().
     */
    public AppMetricServiceFactory(Provider<IConfigManager> configManagerProvider, Provider<EventBufferProvider> eventBufferProviderProvider, Provider<ConfigurationApi> configurationProvider) {
        int n = DynamicRulesManager_Factory.counter;
        assert (configManagerProvider != null);
        this.configManagerProvider = configManagerProvider;
        assert (eventBufferProviderProvider != null);
        this.eventBufferProviderProvider = eventBufferProviderProvider;
        assert (configurationProvider != null);
        this.configurationProvider = configurationProvider;
        if (DynamicRulesManager_Factory.toggle) {
            n++;
            DynamicRulesManager_Factory.counter = n;
        }
    }

    /**
     * Each call resolves all three providers and constructs a new service. This factory keeps no
     * instance, so single-instance scoping has to come from the caller.
     */
    @Override
    public AppMetricService get() {
        return new AppMetricService((IConfigManager)this.configManagerProvider.get(), (EventBufferProvider)this.eventBufferProviderProvider.get(), (ConfigurationApi)this.configurationProvider.get());
    }

    /**
     * Static entry point that simply calls the constructor.
     */
    public static Factory<AppMetricService> create(Provider<IConfigManager> configManagerProvider, Provider<EventBufferProvider> eventBufferProviderProvider, Provider<ConfigurationApi> configurationProvider) {
        return new AppMetricServiceFactory(configManagerProvider, eventBufferProviderProvider, configurationProvider);
    }
}
