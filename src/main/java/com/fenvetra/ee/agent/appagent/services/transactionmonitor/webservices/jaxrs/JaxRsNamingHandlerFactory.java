/*
 * Supplies JaxRsNamingHandler instances. Each get() builds a new handler from one
 * InterceptorDependencies and one WebServiceTransactionHandler taken from their providers, then
 * runs the members injector on it. Whether handlers share a transaction handler depends only on
 * what that provider returns.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JaxRsNamingHandlerFactory implements Factory<JaxRsNamingHandler> {
  private final MembersInjector<JaxRsNamingHandler> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;
  private final Provider<WebServiceTransactionHandler> transactionHandlerProvider;

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null argument is
   * stored and fails later, when get() calls it.
   */
  public JaxRsNamingHandlerFactory(
      MembersInjector<JaxRsNamingHandler> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert transactionHandlerProvider != null;
    this.transactionHandlerProvider = transactionHandlerProvider;
  }

  @Override
  public JaxRsNamingHandler get() {
    // Java evaluates arguments left to right, so the dependencies provider is queried before the
    // transaction handler provider.
    return MembersInjectors.injectMembers(membersInjector, new JaxRsNamingHandler(dependenciesProvider.get(), transactionHandlerProvider.get()));
  }

  /**
   * Static shortcut that calls the constructor with the same three arguments.
   */
  public static Factory<JaxRsNamingHandler> create(
      MembersInjector<JaxRsNamingHandler> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider) {    return new JaxRsNamingHandlerFactory(membersInjector, dependenciesProvider, transactionHandlerProvider);
  }
}
