/*
 * Builds the agent's event publisher for Dagger: each get() asks both providers for their current
 * instances and constructs an AgentEventPublisher, whose constructor also records it as the
 * instance current() returns.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of the agent's {@link AgentEventPublisher}, from its event settings and health monitor.
 */
public final class AgentLocator implements Factory<AgentEventPublisher> {
  private final Provider<EventBufferProvider> settingsProvider;
  private final Provider<AgentHealthMonitor> healthMonitorProvider;

  public AgentLocator(Provider<EventBufferProvider> settingsProvider, Provider<AgentHealthMonitor> healthMonitorProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert healthMonitorProvider != null;
    this.healthMonitorProvider = healthMonitorProvider;
  }

  @Override
  public AgentEventPublisher get() {
    // Each call makes a new publisher with an empty digest set, and the newest one replaces the
    // earlier as current(), so digest de-duplication is per publisher.
    return new AgentEventPublisher(settingsProvider.get(), healthMonitorProvider.get());
  }

  public static Factory<AgentEventPublisher> create(
      Provider<EventBufferProvider> settingsProvider, Provider<AgentHealthMonitor> healthMonitorProvider) {
    return new AgentLocator(settingsProvider, healthMonitorProvider);
  }
}
