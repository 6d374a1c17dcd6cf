/*
 * Supplies AgentStateHolder instances to the dependency injector. get() builds a holder from the
 * configuration channel, then lets the members injector apply any field or method injection before
 * returning it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Builds the AgentStateHolder the agent component injects (dagger factory). */
public final class AgentStateHolderFactory implements Factory<AgentStateHolder> {
  private final MembersInjector<AgentStateHolder> membersInjector;
  private final Provider<IConfigurationChannel> channelProvider;

  public AgentStateHolderFactory(MembersInjector<AgentStateHolder> membersInjector, Provider<IConfigurationChannel> channelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert channelProvider != null;
    this.channelProvider = channelProvider;
  }

  @Override
  public AgentStateHolder get() {
    // A new holder is built and the channel provider is read on every call; this factory keeps no
    // instance, so sharing one holder must be arranged elsewhere.
    return MembersInjectors.injectMembers(membersInjector, new AgentStateHolder(channelProvider.get()));
  }

  public static Factory<AgentStateHolder> create(MembersInjector<AgentStateHolder> membersInjector, Provider<IConfigurationChannel> channelProvider) {
    return new AgentStateHolderFactory(membersInjector, channelProvider);
  }
}
