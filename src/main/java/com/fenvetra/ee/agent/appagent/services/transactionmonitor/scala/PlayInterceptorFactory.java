/*
 * Builds PlayInterceptor instances for dependency injection. Each get() takes one value from each
 * of four providers and passes them to the constructor in its parameter order. The members
 * injector then fills any injected members before the instance is returned. The factory stores
 * only the injector and providers, never an interceptor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.HttpResponseReflector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayInterceptorFactory implements Factory<PlayInterceptor> {
  private final MembersInjector<PlayInterceptor> membersInjector;
  private final Provider<AgentContext> agentContextProvider;
  private final Provider<PlayFrameworkConfig> configProvider;
  private final Provider<NettyConfigStore> requestReflectorProvider;
  private final Provider<HttpResponseReflector> responseReflectorProvider;

  public PlayInterceptorFactory(
      MembersInjector<PlayInterceptor> membersInjector,
      Provider<AgentContext> agentContextProvider,
      Provider<PlayFrameworkConfig> configProvider,
      Provider<NettyConfigStore> requestReflectorProvider,
      Provider<HttpResponseReflector> responseReflectorProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled. Without
    // them a null is stored, and a null provider then fails with a NullPointerException inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert agentContextProvider != null;
    this.agentContextProvider = agentContextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert requestReflectorProvider != null;
    this.requestReflectorProvider = requestReflectorProvider;
    assert responseReflectorProvider != null;
    this.responseReflectorProvider = responseReflectorProvider;
  }

  @Override
  public PlayInterceptor get() {
    // Providers are asked on every call, left to right: agent context, config, request reflector,
    // response reflector. A provider that creates objects therefore yields fresh ones for each
    // interceptor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PlayInterceptor(agentContextProvider.get(), configProvider.get(), requestReflectorProvider.get(),
            responseReflectorProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same five arguments.
   */
  public static Factory<PlayInterceptor> create(
      MembersInjector<PlayInterceptor> membersInjector,
      Provider<AgentContext> agentContextProvider,
      Provider<PlayFrameworkConfig> configProvider,
      Provider<NettyConfigStore> requestReflectorProvider,
      Provider<HttpResponseReflector> responseReflectorProvider) {
    return new PlayInterceptorFactory(membersInjector, agentContextProvider, configProvider,
        requestReflectorProvider, responseReflectorProvider);
  }
}
