package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JerseyHandlerFactory implements Factory<JerseyHandler> {
  private final MembersInjector<JerseyHandler> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;
  private final Provider<WebServiceTransactionHandler> transactionHandlerProvider;

  public JerseyHandlerFactory(
      MembersInjector<JerseyHandler> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert transactionHandlerProvider != null;
    this.transactionHandlerProvider = transactionHandlerProvider;
  }

  @Override
  public JerseyHandler get() {
    return MembersInjectors.injectMembers(membersInjector, new JerseyHandler(dependenciesProvider.get(), transactionHandlerProvider.get()));
  }

  public static Factory<JerseyHandler> create(
      MembersInjector<JerseyHandler> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider) {    return new JerseyHandlerFactory(membersInjector, dependenciesProvider, transactionHandlerProvider);
  }
}
