/*
 * Builds a GeneratedClassChecker for Dagger, passing in the config manager from the injected
 * provider. get() creates a new instance on every call. The assert runs only when assertions are
 * enabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneratedClassCheckerFactory implements Factory<GeneratedClassChecker> {
    private final Provider<IConfigManager> provider_configManagerProvider;

    public GeneratedClassCheckerFactory(Provider<IConfigManager> configManagerProvider) {
        assert configManagerProvider != null;
        this.provider_configManagerProvider = configManagerProvider;
    }

    @Override
    public GeneratedClassChecker get() {
        return new GeneratedClassChecker(this.provider_configManagerProvider.get());
    }

    public static Factory<GeneratedClassChecker> create(Provider<IConfigManager> configManagerProvider) {
        return new GeneratedClassCheckerFactory(configManagerProvider);
    }
}
