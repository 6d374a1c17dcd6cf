/*
 * A dagger-style factory whose get() builds a new MidDataCollectorInterceptor from the current
 * values of its two providers. It then runs the members injector on that instance before returning
 * it, so both constructor-injected and member-injected dependencies are filled. create is a static
 * shorthand for the constructor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Builds the MidDataCollectorInterceptor the agent component injects (dagger factory). */
public final class MidDataCollectorInterceptorFactory implements Factory<MidDataCollectorInterceptor> {
  private final MembersInjector<MidDataCollectorInterceptor> membersInjector;
  private final Provider<AgentContext> agentContextProvider;
  private final Provider<InstrumentationContext> instrumentationContextProvider;

  public MidDataCollectorInterceptorFactory(MembersInjector<MidDataCollectorInterceptor> membersInjector, Provider<AgentContext> agentContextProvider, Provider<InstrumentationContext> instrumentationContextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert agentContextProvider != null;
    this.agentContextProvider = agentContextProvider;
    assert instrumentationContextProvider != null;
    this.instrumentationContextProvider = instrumentationContextProvider;
  }

  @Override
  public MidDataCollectorInterceptor get() {
    // A new instance on every call with no caching, and both providers are asked again each time.
    return MembersInjectors.injectMembers(membersInjector, new MidDataCollectorInterceptor(agentContextProvider.get(), instrumentationContextProvider.get()));
  }

  public static Factory<MidDataCollectorInterceptor> create(MembersInjector<MidDataCollectorInterceptor> membersInjector, Provider<AgentContext> agentContextProvider, Provider<InstrumentationContext> instrumentationContextProvider) {
    return new MidDataCollectorInterceptorFactory(membersInjector, agentContextProvider, instrumentationContextProvider);
  }
}
