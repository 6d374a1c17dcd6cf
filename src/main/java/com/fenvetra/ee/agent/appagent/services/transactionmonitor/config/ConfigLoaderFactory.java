package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the data gatherer configuration store the agent component injects (dagger factory); the store starts empty and is filled from the controller's configuration. */
public final class ConfigLoaderFactory implements Factory<DataGathererConfigs> {
  private final Provider<RuleRegistry> probeRegistryProvider;

  public ConfigLoaderFactory(Provider<RuleRegistry> probeRegistryProvider) {
    assert probeRegistryProvider != null;
    this.probeRegistryProvider = probeRegistryProvider;
  }

  @Override
  public DataGathererConfigs get() {
    return new DataGathererConfigs();
  }

  public static Factory<DataGathererConfigs> create(Provider<RuleRegistry> probeRegistryProvider) {
    return new ConfigLoaderFactory(probeRegistryProvider);
  }
}
