/*
 * Supplies ServletEntryPointInterceptor instances to Dagger. Each get call takes a fresh
 * dependency bundle and config manager from their providers, constructs a new interceptor with
 * them, and then has the members injector fill its injected fields. Nothing is cached between
 * calls.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServletEntryPointInterceptorFactory implements Factory<ServletEntryPointInterceptor> {
  private final MembersInjector<ServletEntryPointInterceptor> membersInjector;

  private final Provider<InterceptorDependencies> dependenciesProvider;

  private final Provider<IConfigManager> configManagerProvider;

  public ServletEntryPointInterceptorFactory(
      MembersInjector<ServletEntryPointInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<IConfigManager> configManagerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is accepted here
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ServletEntryPointInterceptor get() {
    // The constructor runs first so there is an instance for the members injector to fill.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ServletEntryPointInterceptor(dependenciesProvider.get(), configManagerProvider.get()));
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<ServletEntryPointInterceptor> create(
      MembersInjector<ServletEntryPointInterceptor> membersInjector,
      Provider<InterceptorDependencies> dependenciesProvider,
      Provider<IConfigManager> configManagerProvider) {
    return new ServletEntryPointInterceptorFactory(membersInjector, dependenciesProvider, configManagerProvider);
  }
}
