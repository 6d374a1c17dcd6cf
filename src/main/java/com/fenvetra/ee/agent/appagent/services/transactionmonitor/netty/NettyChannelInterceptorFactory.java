/*
 * Dagger-style factory for NettyChannelInterceptor. Each call to get builds a new interceptor from
 * the three providers and then runs the members injector on it. create is the static entry point
 * that wires the providers in.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NettyChannelInterceptorFactory implements Factory<NettyChannelInterceptor> {
  private final MembersInjector<NettyChannelInterceptor> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;
  private final Provider<NettyPolicySource> policySourceProvider;
  private final Provider<NettyConfigStore> configStoreProvider;

  public NettyChannelInterceptorFactory(
      MembersInjector<NettyChannelInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<NettyPolicySource> policySourceProvider,
      Provider<NettyConfigStore> configStoreProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert policySourceProvider != null;
    this.policySourceProvider = policySourceProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public NettyChannelInterceptor get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new NettyChannelInterceptor(
            dependenciesProvider.get(), policySourceProvider.get(), configStoreProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it returns the result typed as Factory.
   */
  public static Factory<NettyChannelInterceptor> create(
      MembersInjector<NettyChannelInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider, Provider<NettyPolicySource> policySourceProvider,
      Provider<NettyConfigStore> configStoreProvider) {
    return new NettyChannelInterceptorFactory(
        membersInjector, dependenciesProvider, policySourceProvider, configStoreProvider);
  }
}
