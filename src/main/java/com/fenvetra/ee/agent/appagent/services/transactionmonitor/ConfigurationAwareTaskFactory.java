package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigurationAwareTaskFactory
  implements Factory<ConfigurationAwareTask>
{
  private final MembersInjector<ConfigurationAwareTask> membersInjector;
  private final Provider<IConfigurationChannel> configChannelProvider;

  public ConfigurationAwareTaskFactory(MembersInjector<ConfigurationAwareTask> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.configChannelProvider = paramProvider;
  }

  @Override
  public ConfigurationAwareTask get()
  {
    return MembersInjectors.injectMembers(
      this.membersInjector, new ConfigurationAwareTask(
      this.configChannelProvider
      .get()));
  }

  public static Factory<ConfigurationAwareTask> create(MembersInjector<ConfigurationAwareTask> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    return new ConfigurationAwareTaskFactory(paramMembersInjector, paramProvider);
  }
}
