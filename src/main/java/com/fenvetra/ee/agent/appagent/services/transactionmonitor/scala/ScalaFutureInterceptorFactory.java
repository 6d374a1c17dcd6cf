/*
 * Builds ScalaFutureInterceptor instances. Every get() fetches an InterceptorDependencies from the
 * provider and passes it to the constructor. The members injector then processes the new
 * interceptor, and that same object is returned.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScalaFutureInterceptorFactory implements Factory<ScalaFutureInterceptor> {
  private final MembersInjector<ScalaFutureInterceptor> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;

  public ScalaFutureInterceptorFactory(
      MembersInjector<ScalaFutureInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // These checks only run with assertions enabled; without them a null provider would throw a
    // NullPointerException from get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ScalaFutureInterceptor get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ScalaFutureInterceptor(dependenciesProvider.get()));
  }

  public static Factory<ScalaFutureInterceptor> create(
      MembersInjector<ScalaFutureInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // Equivalent to the constructor; every call allocates a separate factory object.
    return new ScalaFutureInterceptorFactory(membersInjector, dependenciesProvider);
  }
}
