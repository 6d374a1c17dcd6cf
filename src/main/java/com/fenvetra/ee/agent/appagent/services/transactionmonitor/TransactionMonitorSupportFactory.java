/*
 * Dagger factory that reads nothing until get is called; each get pulls the configuration from the
 * provider again and builds a new TransactionMonitorService2.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the kernel's TransactionMonitorService2 from the agent configuration. */
public final class TransactionMonitorSupportFactory implements Factory<TransactionMonitorService2> {
    private final Provider<ConfigurationApi> configurationProvider;

    public TransactionMonitorSupportFactory(Provider<ConfigurationApi> configurationProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and the failure shows up at get.
        assert (configurationProvider != null);
        this.configurationProvider = configurationProvider;
    }

    @Override
    public TransactionMonitorService2 get() {
        return new TransactionMonitorService2(this.configurationProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor, typed as the Factory interface.
     */
    public static Factory<TransactionMonitorService2> create(Provider<ConfigurationApi> configurationProvider) {
        return new TransactionMonitorSupportFactory(configurationProvider);
    }
}
