package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<JerseyRequestHandler> {
  private final MembersInjector<JerseyRequestHandler> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;

  public ServiceFactory(
      MembersInjector<JerseyRequestHandler> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public JerseyRequestHandler get() {
    return MembersInjectors.injectMembers(membersInjector, new JerseyRequestHandler(dependenciesProvider.get()));
  }

  public static Factory<JerseyRequestHandler> create(
      MembersInjector<JerseyRequestHandler> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {    return new ServiceFactory(membersInjector, dependenciesProvider);
  }
}
