/*
 * Dagger factory that builds a new SnapshotConfig on every get call. It passes in the hotspot
 * tracker, instrumentation context, configuration API and kernel context supplied by its four
 * providers. The providers are stored at construction and queried only inside get. Each
 * SnapshotConfig therefore receives whatever the providers return at that moment, and the factory
 * caches nothing.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapshotServiceFactory implements Factory<SnapshotConfig> {
    private final Provider<HotSpotTracker> hspotProvider;
    private final Provider<InstrumentationContext> bciProvider;
    private final Provider<ConfigurationApi> configProvider;
    private final Provider<AgentKernelContext> kernelProvider;

    public SnapshotServiceFactory(Provider<HotSpotTracker> hspotProvider,
                                  Provider<InstrumentationContext> bciProvider,
                                  Provider<ConfigurationApi> configProvider,
                                  Provider<AgentKernelContext> kernelProvider) {
        // These null checks are Java assertions, so they run only when assertions are enabled in
        // the JVM.
        assert hspotProvider != null;
        this.hspotProvider = hspotProvider;
        assert bciProvider != null;
        this.bciProvider = bciProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert kernelProvider != null;
        this.kernelProvider = kernelProvider;
    }

    @Override
    public SnapshotConfig get() {
        // The arguments are passed in the constructor's order: tracker, instrumentation context,
        // configuration, kernel context.
        return new SnapshotConfig(hspotProvider.get(),
                bciProvider.get(),
                configProvider.get(),
                kernelProvider.get());
    }

    /**
     * Same as calling the constructor, but returns the result typed as Factory<SnapshotConfig>.
     */
    public static Factory<SnapshotConfig> create(Provider<HotSpotTracker> hspotProvider,
                                                 Provider<InstrumentationContext> bciProvider,
                                                 Provider<ConfigurationApi> configProvider,
                                                 Provider<AgentKernelContext> kernelProvider) {
        return new SnapshotServiceFactory(hspotProvider, bciProvider, configProvider, kernelProvider);
    }
}
