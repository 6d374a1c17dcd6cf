/*
 * Builds a new HotSpotTracker on each get() from four injected providers. The snapshot-manager
 * provider is wrapped in DoubleCheck.lazy, so the tracker receives a Lazy that creates the manager
 * on first use and returns that same instance afterwards.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotSnapshotManager_Factory
  implements Factory<HotSpotTracker>
{
  private final Provider<InstrumentationContext> bciEngineProvider;
  private final Provider<AgentKernel> agentProvider;
  private final Provider<ConfigurationApi> configProvider;
  private final Provider<HotspotSnapshotManager> registryProvider;

  public HotspotSnapshotManager_Factory(Provider<InstrumentationContext> bciEngineProvider, Provider<AgentKernel> agentProvider, Provider<com.fenvetra.ee.agent.configuration.ConfigurationApi> configProvider, Provider<HotspotSnapshotManager> registryProvider)
  {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert (bciEngineProvider != null);
    this.bciEngineProvider = bciEngineProvider;
    assert (agentProvider != null);
    this.agentProvider = agentProvider;
    assert (configProvider != null);
    this.configProvider = configProvider;
    assert (registryProvider != null);
    this.registryProvider = registryProvider;
  }

  @Override
  public HotSpotTracker get()
  {
    // The casts match the declared provider types; each call builds a new tracker.
    return new HotSpotTracker((InstrumentationContext)this.bciEngineProvider.get(), (AgentKernel)this.agentProvider.get(), (com.fenvetra.ee.agent.configuration.ConfigurationApi)this.configProvider.get(), DoubleCheck.lazy(this.registryProvider));
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<HotSpotTracker> create(Provider<InstrumentationContext> bciEngineProvider, Provider<AgentKernel> agentProvider, Provider<com.fenvetra.ee.agent.configuration.ConfigurationApi> configProvider, Provider<HotspotSnapshotManager> registryProvider)
  {
    return new HotspotSnapshotManager_Factory(bciEngineProvider, agentProvider, configProvider, registryProvider);
  }
}
