/*
 * Supplies JaxRsEntryPoint instances. Each get() asks the provider for an InterceptorDependencies,
 * builds a new entry point around it, runs the members injector on it and returns it. The asserts
 * reject null arguments only when assertions are enabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JaxRsEntryPointFactory implements Factory<JaxRsEntryPoint> {
  private final MembersInjector<JaxRsEntryPoint> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;

  public JaxRsEntryPointFactory(
      MembersInjector<JaxRsEntryPoint> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public JaxRsEntryPoint get() {
    // Constructor injection happens first; member injection runs on the finished instance.
    return MembersInjectors.injectMembers(membersInjector, new JaxRsEntryPoint(dependenciesProvider.get()));
  }

  /**
   * Static shortcut for the constructor, with the same arguments in the same order.
   */
  public static Factory<JaxRsEntryPoint> create(
      MembersInjector<JaxRsEntryPoint> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider) {    return new JaxRsEntryPointFactory(membersInjector, dependenciesProvider);
  }
}
