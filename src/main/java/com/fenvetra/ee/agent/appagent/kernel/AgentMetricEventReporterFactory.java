/*
 * Dagger factory that builds a new AgentMetricEventReporter on every get(), taking a value from
 * each of the two providers at call time rather than at construction.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentMetricEventReporterFactory implements Factory<AgentMetricEventReporter> {
  private final Provider<AppMetricService> metricSenderProvider;
  private final Provider<AgentEventPublisher> eventPublisherProvider;

  public AgentMetricEventReporterFactory(
      Provider<AppMetricService> metricSenderProvider,
      Provider<AgentEventPublisher> eventPublisherProvider) {
    // A null provider is caught here only when assertions are enabled; otherwise it shows up as a
    // NullPointerException at the first get().
    assert metricSenderProvider != null;
    this.metricSenderProvider = metricSenderProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public AgentMetricEventReporter get() {
    return new AgentMetricEventReporter(
        metricSenderProvider.get(), eventPublisherProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but is typed as the Factory
   * interface.
   */
  public static Factory<AgentMetricEventReporter> create(
      Provider<AppMetricService> metricSenderProvider,
      Provider<AgentEventPublisher> eventPublisherProvider) {
    return new AgentMetricEventReporterFactory(metricSenderProvider, eventPublisherProvider);
  }
}
