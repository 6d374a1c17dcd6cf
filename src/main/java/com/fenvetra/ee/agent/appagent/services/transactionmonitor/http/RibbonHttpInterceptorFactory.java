/*
 * Supplies RibbonHttpInterceptor instances through Dagger's Factory contract. Each get() builds a
 * new interceptor from the dependencies the provider gives at that moment, and then runs member
 * injection on it. The static create method just wraps the two collaborators in a factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RibbonHttpInterceptorFactory implements Factory<RibbonHttpInterceptor> {
  private final MembersInjector<RibbonHttpInterceptor> membersInjector;

  private final Provider<InterceptorDependencies> dependenciesProvider;

  public RibbonHttpInterceptorFactory(
      MembersInjector<RibbonHttpInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    // These asserts run only when assertions are enabled, so a null collaborator may otherwise
    // surface later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RibbonHttpInterceptor get() {
    // Constructor injection happens first and member injection second, so the injected fields are
    // set on the fully constructed interceptor.
    return MembersInjectors.injectMembers(
        membersInjector, new RibbonHttpInterceptor(dependenciesProvider.get()));
  }

  public static Factory<RibbonHttpInterceptor> create(
      MembersInjector<RibbonHttpInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {
    return new RibbonHttpInterceptorFactory(membersInjector, dependenciesProvider);
  }
}
