/*
 * Dagger factory for CallGraphEventQueue: each get call takes the current IConfigurationChannel
 * from the provider, passes it to the constructor, then runs the members injector on the new
 * instance before returning it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigurationAwareServiceFactory
  implements Factory<CallGraphEventQueue>
{
  private final MembersInjector<CallGraphEventQueue> membersInjector;
  private final Provider<IConfigurationChannel> configChannelProvider;

  public ConfigurationAwareServiceFactory(MembersInjector<CallGraphEventQueue> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails only when get calls it.
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.configChannelProvider = paramProvider;
  }

  @Override
  public CallGraphEventQueue get()
  {
    return MembersInjectors.injectMembers(
      this.membersInjector, new CallGraphEventQueue(
      this.configChannelProvider
      .get()));
  }

  public static Factory<CallGraphEventQueue> create(MembersInjector<CallGraphEventQueue> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    return new ConfigurationAwareServiceFactory(paramMembersInjector, paramProvider);
  }
}
