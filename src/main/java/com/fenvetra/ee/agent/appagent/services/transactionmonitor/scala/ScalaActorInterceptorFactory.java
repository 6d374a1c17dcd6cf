/*
 * Builds ScalaActorInterceptor instances. Each get() asks the provider for an
 * InterceptorDependencies value and constructs the interceptor with it. It then runs the members
 * injector over the new object and returns it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScalaActorInterceptorFactory implements Factory<ScalaActorInterceptor> {
  private final MembersInjector<ScalaActorInterceptor> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;

  public ScalaActorInterceptorFactory(
      MembersInjector<ScalaActorInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // Null checks happen only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ScalaActorInterceptor get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ScalaActorInterceptor(dependenciesProvider.get()));
  }

  public static Factory<ScalaActorInterceptor> create(
      MembersInjector<ScalaActorInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // Same as the constructor; factories are not cached, so each call returns a new one.
    return new ScalaActorInterceptorFactory(membersInjector, dependenciesProvider);
  }
}
