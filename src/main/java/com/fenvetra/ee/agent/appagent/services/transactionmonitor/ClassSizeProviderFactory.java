/*
 * Dagger factory that builds a ClassSizeProvider from the configuration channel supplied by its
 * provider, then runs the members injector on the new instance.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Builds the ClassSizeProvider the agent component injects (dagger factory). */
public final class ClassSizeProviderFactory implements Factory<ClassSizeProvider> {
  private final MembersInjector<ClassSizeProvider> membersInjector;
  private final Provider<IConfigurationChannel> channelProvider;

  public ClassSizeProviderFactory(MembersInjector<ClassSizeProvider> membersInjector, Provider<IConfigurationChannel> channelProvider) {
    // These checks run only when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert channelProvider != null;
    this.channelProvider = channelProvider;
  }

  @Override
  public ClassSizeProvider get() {
    // Every call constructs a new provider and fetches the channel again; member injection runs
    // after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new ClassSizeProvider(channelProvider.get()));
  }

  public static Factory<ClassSizeProvider> create(MembersInjector<ClassSizeProvider> membersInjector, Provider<IConfigurationChannel> channelProvider) {
    return new ClassSizeProviderFactory(membersInjector, channelProvider);
  }
}
