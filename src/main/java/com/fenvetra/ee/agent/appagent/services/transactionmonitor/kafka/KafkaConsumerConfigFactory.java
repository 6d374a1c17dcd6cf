/*
 * Builds KafkaConsumerConfig for the dependency graph by passing the IConfigManager from its
 * provider to the config constructor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KafkaConsumerConfigFactory implements Factory<KafkaConsumerConfig> {
  private final Provider<IConfigManager> configManagerProvider;

  public KafkaConsumerConfigFactory(Provider<IConfigManager> configManagerProvider) {
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public KafkaConsumerConfig get() {
    // There is no caching here: every call makes a new config, and each one registers itself as a
    // change listener on the manager it receives.
    return new KafkaConsumerConfig(
        configManagerProvider.get());
  }

  public static Factory<KafkaConsumerConfig> create(
      Provider<IConfigManager> configManagerProvider) {
    return new KafkaConsumerConfigFactory(configManagerProvider);
  }
}
