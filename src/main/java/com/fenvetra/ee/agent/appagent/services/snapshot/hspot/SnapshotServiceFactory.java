/*
 * Dagger factory that builds a new HotspotSnapshotManager on each get call from the current values
 * of three providers: the instrumentation context, the hotspot tracker and the configuration API.
 * create is a static shortcut for the constructor.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapshotServiceFactory implements Factory<HotspotSnapshotManager> {
    private final Provider<InstrumentationContext> engineProvider;
    private final Provider<HotSpotTracker> hotspotConfigProvider;
    private final Provider<ConfigurationApi> agentConfigProvider;

    public SnapshotServiceFactory(Provider<InstrumentationContext> engineProvider, Provider<HotSpotTracker> hotspotConfigProvider, Provider<ConfigurationApi> agentConfigProvider) {
        // These null checks are asserts, so they run only when the JVM has assertions enabled;
        // otherwise a null provider fails later, at the first get.
        assert engineProvider != null;
        this.engineProvider = engineProvider;
        assert hotspotConfigProvider != null;
        this.hotspotConfigProvider = hotspotConfigProvider;
        assert agentConfigProvider != null;
        this.agentConfigProvider = agentConfigProvider;
    }

    @Override
    public HotspotSnapshotManager get() {
        // Every call asks each provider again, so whether managers share these instances depends
        // on the providers. The argument order must match the HotspotSnapshotManager constructor.
        return new HotspotSnapshotManager(engineProvider.get(), hotspotConfigProvider.get(), agentConfigProvider.get());
    }

    public static Factory<HotspotSnapshotManager> create(Provider<InstrumentationContext> engineProvider, Provider<HotSpotTracker> hotspotConfigProvider, Provider<ConfigurationApi> agentConfigProvider) {
        return new SnapshotServiceFactory(engineProvider, hotspotConfigProvider, agentConfigProvider);
    }
}
