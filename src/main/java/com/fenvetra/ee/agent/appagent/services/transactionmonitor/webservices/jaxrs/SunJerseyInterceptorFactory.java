/*
 * Supplies SunJerseyInterceptor instances. Each get() creates a new interceptor from the
 * InterceptorDependencies and WebServiceTransactionHandler its two providers return, then passes
 * it through the members injector before returning it. The factory holds no instance of its own,
 * so every call builds a fresh interceptor, while sharing of the dependencies or handler is left
 * to the providers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SunJerseyInterceptorFactory implements Factory<SunJerseyInterceptor> {
  private final MembersInjector<SunJerseyInterceptor> membersInjector;

  private final Provider<InterceptorDependencies> dependenciesProvider;

  private final Provider<WebServiceTransactionHandler> transactionHandlerProvider;

  public SunJerseyInterceptorFactory(
      MembersInjector<SunJerseyInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider) {
    // Null checks that run only when assertions are enabled. Without them a null provider is kept
    // and surfaces as an exception on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert transactionHandlerProvider != null;
    this.transactionHandlerProvider = transactionHandlerProvider;
  }

  @Override
  public SunJerseyInterceptor get() {
    // Runs member injection after construction and returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SunJerseyInterceptor(dependenciesProvider.get(), transactionHandlerProvider.get()));
  }

  /**
   * Static shortcut for the constructor, with the same three arguments.
   */
  public static Factory<SunJerseyInterceptor> create(
      MembersInjector<SunJerseyInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider) {
    return new SunJerseyInterceptorFactory(membersInjector, dependenciesProvider, transactionHandlerProvider);
  }
}
