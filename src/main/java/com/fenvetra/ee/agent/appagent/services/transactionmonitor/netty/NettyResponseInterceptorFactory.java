/*
 * Dagger-style factory for NettyResponseInterceptor. On each get it constructs the interceptor
 * with the current InterceptorDependencies and then applies the members injector.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NettyResponseInterceptorFactory implements Factory<NettyResponseInterceptor> {
  private final MembersInjector<NettyResponseInterceptor> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;

  public NettyResponseInterceptorFactory(
      MembersInjector<NettyResponseInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // Null checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public NettyResponseInterceptor get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NettyResponseInterceptor(dependenciesProvider.get()));
  }

  public static Factory<NettyResponseInterceptor> create(
      MembersInjector<NettyResponseInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    return new NettyResponseInterceptorFactory(membersInjector, dependenciesProvider);
  }
}
