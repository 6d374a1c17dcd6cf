/*
 * Builds ReportQueueRegistry instances from a ConfigurationApi provider. Each get constructs a new
 * registry, which in turn schedules its own flush task.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportQueueRegistryFactory
  implements Factory<ReportQueueRegistry>
{
  private final Provider<ConfigurationApi> provider;

  public ReportQueueRegistryFactory(Provider<ConfigurationApi> provider)
  {
    // Only checked when assertions are enabled; otherwise a null provider fails later in get.
    assert (provider != null);
    this.provider = provider;
  }

  @Override
  public ReportQueueRegistry get()
  {
    return new ReportQueueRegistry((ConfigurationApi)this.provider.get());
  }

  public static Factory<ReportQueueRegistry> create(Provider<ConfigurationApi> provider) {
    return new ReportQueueRegistryFactory(provider);
  }
}
