/*
 * Dependency-injection factory that builds a new TransactionMonitor3 on each get call, fetching
 * the ConfigProvider from the supplied provider at that moment rather than at construction.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.util.spi.ConfigProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionMonitorFactory
implements Factory<TransactionMonitor3> {
    private final Provider<ConfigProvider> provider;

    public TransactionMonitorFactory(Provider<ConfigProvider> provider) {
        // This null check runs only when JVM assertions are enabled.
        assert (provider != null);
        this.provider = provider;
    }

    @Override
    public TransactionMonitor3 get() {
        return new TransactionMonitor3((ConfigProvider)this.provider.get());
    }

    public static Factory<TransactionMonitor3> create(Provider<ConfigProvider> provider) {
        return new TransactionMonitorFactory(provider);
    }
}
