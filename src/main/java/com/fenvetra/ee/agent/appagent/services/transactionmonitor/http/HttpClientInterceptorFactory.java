/*
 * Supplies HttpClientInterceptor instances to the agent component. Each get() constructs a new
 * interceptor with its no-argument constructor and then runs the members injector on it. Injected
 * fields and methods are therefore filled only after construction, not during it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/** Builds the HttpClientInterceptor the agent component injects (dagger factory); the interceptor reaches the transaction monitor through the agent context itself. */
public final class HttpClientInterceptorFactory implements Factory<HttpClientInterceptor> {
  private final MembersInjector<HttpClientInterceptor> membersInjector;
  private final Provider<InterceptorDependencies> dependenciesProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled.
   */
  public HttpClientInterceptorFactory(MembersInjector<HttpClientInterceptor> membersInjector, Provider<InterceptorDependencies> dependenciesProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public HttpClientInterceptor get() {
    return MembersInjectors.injectMembers(membersInjector, new HttpClientInterceptor());
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<HttpClientInterceptor> create(MembersInjector<HttpClientInterceptor> membersInjector, Provider<InterceptorDependencies> dependenciesProvider) {
    return new HttpClientInterceptorFactory(membersInjector, dependenciesProvider);
  }
}
