package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigurationAwareServiceFactory
  implements Factory<ConfigurationAwareService>
{
  private final MembersInjector<ConfigurationAwareService> membersInjector;
  private final Provider<IConfigurationChannel> configChannelProvider;

  public ConfigurationAwareServiceFactory(MembersInjector<ConfigurationAwareService> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.configChannelProvider = paramProvider;
  }

  @Override
  public ConfigurationAwareService get()
  {
    return MembersInjectors.injectMembers(
      this.membersInjector, new ConfigurationAwareService(
      this.configChannelProvider
      .get()));
  }

  public static Factory<ConfigurationAwareService> create(MembersInjector<ConfigurationAwareService> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    return new ConfigurationAwareServiceFactory(paramMembersInjector, paramProvider);
  }
}
