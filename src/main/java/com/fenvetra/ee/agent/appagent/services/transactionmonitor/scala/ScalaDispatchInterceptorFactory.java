/*
 * Builds ScalaDispatchInterceptor instances. On each get() the dependencies provider is queried
 * once and its value goes to the interceptor's constructor. The members injector is then applied
 * to the fresh interceptor before it is handed back.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScalaDispatchInterceptorFactory implements Factory<ScalaDispatchInterceptor> {
  private final MembersInjector<ScalaDispatchInterceptor> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;

  public ScalaDispatchInterceptorFactory(
      MembersInjector<ScalaDispatchInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // These assertions guard against null only when assertions are enabled at runtime; a stored
    // null provider would fail in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ScalaDispatchInterceptor get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ScalaDispatchInterceptor(dependenciesProvider.get()));
  }

  public static Factory<ScalaDispatchInterceptor> create(
      MembersInjector<ScalaDispatchInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // Equivalent to the constructor; nothing is cached, so each call yields a distinct factory.
    return new ScalaDispatchInterceptorFactory(membersInjector, dependenciesProvider);
  }
}
