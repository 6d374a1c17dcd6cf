/*
 * Dagger factory that holds providers for the metric service and the configuration channel. Each
 * get asks both providers for a value and builds a new CallStackMetrics, so this class caches no
 * instance. The static create method only wraps the constructor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the CallStackMetrics the agent component injects (dagger factory). */
public final class CallStackMetricsFactory implements Factory<CallStackMetrics> {
  private final Provider<AppMetricService> metricServiceProvider;
  private final Provider<IConfigurationChannel> configChannelProvider;

  public CallStackMetricsFactory(Provider<AppMetricService> metricServiceProvider, Provider<IConfigurationChannel> configChannelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get throws a NullPointerException.
    assert metricServiceProvider != null;
    this.metricServiceProvider = metricServiceProvider;
    assert configChannelProvider != null;
    this.configChannelProvider = configChannelProvider;
  }

  @Override
  public CallStackMetrics get() {
    // Returns a fresh instance on every call, so any scoping or reuse has to come from whatever
    // wraps this factory.
    return new CallStackMetrics(metricServiceProvider.get(), configChannelProvider.get());
  }

  public static Factory<CallStackMetrics> create(Provider<AppMetricService> metricServiceProvider, Provider<IConfigurationChannel> configChannelProvider) {
    return new CallStackMetricsFactory(metricServiceProvider, configChannelProvider);
  }
}
