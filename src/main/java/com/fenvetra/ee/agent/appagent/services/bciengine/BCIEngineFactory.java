/*
 * Dagger factory that builds a BCIEngine from four injected providers. Each get() asks every
 * provider again and constructs a new engine, so nothing is cached between calls.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRules;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import java.lang.instrument.Instrumentation;

import javax.inject.Provider;

public final class BCIEngineFactory implements Factory<BCIEngine>
{
    /**
     * These null checks are Java asserts and run only when assertions are enabled; otherwise a
     * null provider surfaces later as a NullPointerException in get().
     */
    public BCIEngineFactory(Provider<ConfigurationApi> provider1, Provider<Instrumentation> provider2, Provider<DynamicRules> provider3, Provider<IConfigManager> provider4)
    {
        assert provider1 != null;
        this.configProvider = provider1;
        assert provider2 != null;
        this.instrumentationProvider = provider2;
        assert provider3 != null;
        this.dynamicRulesProvider = provider3;
        assert provider4 != null;
        this.configManagerProvider = provider4;
    }

    @Override
    public BCIEngine get()
    {
        // Providers are queried in constructor-argument order: configuration, instrumentation,
        // dynamic rules, then config manager.
        return new BCIEngine(configProvider.get(), instrumentationProvider.get(), dynamicRulesProvider.get(), configManagerProvider.get());
    }

    /**
     * Static entry point matching the constructor, returning the instance typed as the Factory
     * interface.
     */
    public static Factory<BCIEngine> create(Provider<ConfigurationApi> provider1, Provider<Instrumentation> provider2, Provider<DynamicRules> provider3, Provider<IConfigManager> provider4)
    {
        return new BCIEngineFactory(provider1, provider2, provider3, provider4);
    }

    private final Provider<ConfigurationApi> configProvider;
    private final Provider<Instrumentation> instrumentationProvider;
    private final Provider<DynamicRules> dynamicRulesProvider;
    private final Provider<IConfigManager> configManagerProvider;
    
	public static boolean enabled;
}
