/*
 * Dagger factory for ReportFlusherImpl: get() builds a new argument-less instance on each call,
 * and create() wraps the given config-manager provider in a factory.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the memory monitor's report flusher the agent component injects (dagger factory). */
public final class MemoryMonitorConfigFactory implements Factory<ReportFlusherImpl> {
  private final Provider<IConfigManager> configManagerProvider;

  public MemoryMonitorConfigFactory(Provider<IConfigManager> configManagerProvider) {
    // A null provider fails here only when assertions are enabled.
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ReportFlusherImpl get() {
    return new ReportFlusherImpl();
  }

  public static Factory<ReportFlusherImpl> create(Provider<IConfigManager> configManagerProvider) {
    return new MemoryMonitorConfigFactory(configManagerProvider);
  }
}
