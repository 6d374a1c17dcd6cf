/*
 * Dagger factory for InterceptorResponseQueue, built the same way as the CallGraphEventQueue
 * factory: every get constructs a fresh queue from the configuration channel the provider supplies
 * at that moment, and member injection then completes it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigurationAwareTaskFactory
  implements Factory<InterceptorResponseQueue>
{
  private final MembersInjector<InterceptorResponseQueue> membersInjector;
  private final Provider<IConfigurationChannel> configChannelProvider;

  public ConfigurationAwareTaskFactory(MembersInjector<InterceptorResponseQueue> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.configChannelProvider = paramProvider;
  }

  @Override
  public InterceptorResponseQueue get()
  {
    // Constructor injection comes first and member injection second, so anything the injector sets
    // is not yet available inside the InterceptorResponseQueue constructor.
    return MembersInjectors.injectMembers(
      this.membersInjector, new InterceptorResponseQueue(
      this.configChannelProvider
      .get()));
  }

  public static Factory<InterceptorResponseQueue> create(MembersInjector<InterceptorResponseQueue> paramMembersInjector, Provider<IConfigurationChannel> paramProvider)
  {
    return new ConfigurationAwareTaskFactory(paramMembersInjector, paramProvider);
  }
}
