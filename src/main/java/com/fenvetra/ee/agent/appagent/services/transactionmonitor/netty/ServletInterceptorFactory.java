/*
 * Dagger-style factory for ServletInterceptor. Each call to get builds a new interceptor from the
 * policy source and config store providers and then applies the members injector.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServletInterceptorFactory implements Factory<ServletInterceptor> {
  private final MembersInjector<ServletInterceptor> membersInjector;
  private final Provider<NettyPolicySource> policySourceProvider;
  private final Provider<NettyConfigStore> configStoreProvider;

  public ServletInterceptorFactory(
      MembersInjector<ServletInterceptor> membersInjector,
      Provider<NettyPolicySource> policySourceProvider,
      Provider<NettyConfigStore> configStoreProvider) {
    // These checks run only with assertions enabled; with them off, a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert policySourceProvider != null;
    this.policySourceProvider = policySourceProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public ServletInterceptor get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ServletInterceptor(policySourceProvider.get(), configStoreProvider.get()));
  }

  public static Factory<ServletInterceptor> create(
      MembersInjector<ServletInterceptor> membersInjector,
      Provider<NettyPolicySource> policySourceProvider, Provider<NettyConfigStore> configStoreProvider) {
    return new ServletInterceptorFactory(membersInjector, policySourceProvider, configStoreProvider);
  }
}
