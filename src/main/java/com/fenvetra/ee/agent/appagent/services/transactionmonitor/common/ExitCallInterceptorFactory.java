/*
 * Creates interceptors for the dependency injector: each get builds a new ExitCallInterceptor from
 * the agent and instrumentation contexts its providers supply, then lets the members injector fill
 * the injected fields and methods.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Builds the ExitCallInterceptor the agent component injects (dagger factory). */
public final class ExitCallInterceptorFactory implements Factory<ExitCallInterceptor> {
  private final MembersInjector<ExitCallInterceptor> membersInjector;
  private final Provider<AgentContext> agentContextProvider;
  private final Provider<InstrumentationContext> instrumentationContextProvider;

  public ExitCallInterceptorFactory(MembersInjector<ExitCallInterceptor> membersInjector, Provider<AgentContext> agentContextProvider, Provider<InstrumentationContext> instrumentationContextProvider) {
    // These asserts run only with assertions enabled; without them a null provider is accepted
    // here and shows up only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert agentContextProvider != null;
    this.agentContextProvider = agentContextProvider;
    assert instrumentationContextProvider != null;
    this.instrumentationContextProvider = instrumentationContextProvider;
  }

  @Override
  public ExitCallInterceptor get() {
    // Constructor injection comes first and member injection second, so fields set by the members
    // injector are not yet set inside the ExitCallInterceptor constructor.
    return MembersInjectors.injectMembers(membersInjector, new ExitCallInterceptor(agentContextProvider.get(), instrumentationContextProvider.get()));
  }

  /**
   * Same as the constructor, but returns the factory typed as its interface.
   */
  public static Factory<ExitCallInterceptor> create(MembersInjector<ExitCallInterceptor> membersInjector, Provider<AgentContext> agentContextProvider, Provider<InstrumentationContext> instrumentationContextProvider) {
    return new ExitCallInterceptorFactory(membersInjector, agentContextProvider, instrumentationContextProvider);
  }
}
