/*
 * Dagger factory that builds a new AgentHealthMonitor on each get(), asking the
 * configuration-channel provider for its channel at that moment rather than when the factory is
 * constructed.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentHealthMonitorFactory implements Factory<AgentHealthMonitor> {
  private final Provider<IConfigurationChannel> configurationChannelProvider;

  public AgentHealthMonitorFactory(Provider<IConfigurationChannel> configurationChannelProvider) {
    // These null checks run only when assertions are enabled; without them, a null provider fails
    // later, in get().
    assert configurationChannelProvider != null;
    this.configurationChannelProvider = configurationChannelProvider;
  }

  @Override
  public AgentHealthMonitor get() {
    return new AgentHealthMonitor(configurationChannelProvider.get());
  }

  public static Factory<AgentHealthMonitor> create(Provider<IConfigurationChannel> configurationChannelProvider) {
    return new AgentHealthMonitorFactory(configurationChannelProvider);
  }
}
