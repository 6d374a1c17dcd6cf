/*
 * Builds the monitor service for dependency injection. Every get call constructs a new service,
 * whose constructor schedules its drain and aggregation tasks.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenvetra.ee.agent.configuration.ConfigurationApi;

public final class TransactionMonitorServiceFactory2
        implements Factory<TransactionMonitorService2> {
    private final Provider<ConfigurationApi> configurationProvider;

    public TransactionMonitorServiceFactory2(Provider<ConfigurationApi> configurationProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later in get.
        assert (configurationProvider != null);

        this.configurationProvider = configurationProvider;
    }

    @Override
    public TransactionMonitorService2 get() {
        return new TransactionMonitorService2((ConfigurationApi) this.configurationProvider.get());
    }


    /**
     * Static entry point that returns a factory over the given provider.
     */
    public static Factory<TransactionMonitorService2> create(Provider<ConfigurationApi> configurationProvider) {
        return new TransactionMonitorServiceFactory2(configurationProvider);
    }
}
