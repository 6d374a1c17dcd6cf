/*
 * Dagger factory for the EventBufferProvider binding: get() fetches the configuration API and
 * channel from their providers and builds a new AgentSettings, which creates its own bounded event
 * buffer flushed on the configuration's timer and shifted by the channel's clock skew.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentSettingsFactory implements Factory<EventBufferProvider> {
  private final Provider<ConfigurationApi> configurationProvider;
  private final Provider<IConfigurationChannel> configurationChannelProvider;

  public AgentSettingsFactory(
      Provider<ConfigurationApi> configurationProvider,
      Provider<IConfigurationChannel> configurationChannelProvider) {
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert configurationChannelProvider != null;
    this.configurationChannelProvider = configurationChannelProvider;
  }

  @Override
  public EventBufferProvider get() {
    // Each call creates a separate AgentSettings and so a separate event buffer; publishers built
    // from different instances do not share buffered events.
    return new AgentSettings(configurationProvider.get(), configurationChannelProvider.get());
  }

  public static Factory<EventBufferProvider> create(
      Provider<ConfigurationApi> configurationProvider,
      Provider<IConfigurationChannel> configurationChannelProvider) {
    return new AgentSettingsFactory(configurationProvider, configurationChannelProvider);
  }
}
