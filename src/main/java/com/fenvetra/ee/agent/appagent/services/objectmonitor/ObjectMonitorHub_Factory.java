/*
 * Dagger factory for ObjectMonitorHub. It keeps one provider per hub constructor argument plus a
 * members injector. get() takes one value from each provider, builds the hub with them, and then
 * runs member injection on that new hub. The static create method builds the same factory as the
 * constructor does.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.ReportFlusherImpl;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ObjectMonitorHub_Factory implements Factory<ObjectMonitorHub> {
  /**
   * Applied after construction to fill the hub's injected members.
   */
  private final MembersInjector<ObjectMonitorHub> membersInjector;

  private final Provider<ReportFlusherImpl> memoryCollectorProvider;

  private final Provider<MemoryMonitor2> memoryMonitorProvider;

  private final Provider<InstrumentationContext> instrumentationContextProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  public ObjectMonitorHub_Factory(
      MembersInjector<ObjectMonitorHub> membersInjector,
      Provider<ReportFlusherImpl> memoryCollectorProvider,
      Provider<MemoryMonitor2> memoryMonitorProvider,
      Provider<InstrumentationContext> instrumentationContextProvider,
      Provider<ConfigurationApi> configurationApiProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is accepted
    // here and fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert memoryCollectorProvider != null;
    this.memoryCollectorProvider = memoryCollectorProvider;
    assert memoryMonitorProvider != null;
    this.memoryMonitorProvider = memoryMonitorProvider;
    assert instrumentationContextProvider != null;
    this.instrumentationContextProvider = instrumentationContextProvider;
    assert configurationApiProvider != null;
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public ObjectMonitorHub get() {
    // Each call asks every provider again, so whether two hubs share a collaborator depends on how
    // that provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ObjectMonitorHub(
            memoryCollectorProvider.get(),
            memoryMonitorProvider.get(),
            instrumentationContextProvider.get(),
            configurationApiProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor with the same five arguments in the same
   * order.
   */
  public static Factory<ObjectMonitorHub> create(
      MembersInjector<ObjectMonitorHub> membersInjector,
      Provider<ReportFlusherImpl> memoryCollectorProvider,
      Provider<MemoryMonitor2> memoryMonitorProvider,
      Provider<InstrumentationContext> instrumentationContextProvider,
      Provider<ConfigurationApi> configurationApiProvider) {
    return new ObjectMonitorHub_Factory(
        membersInjector, memoryCollectorProvider, memoryMonitorProvider, instrumentationContextProvider, configurationApiProvider);
  }
}
