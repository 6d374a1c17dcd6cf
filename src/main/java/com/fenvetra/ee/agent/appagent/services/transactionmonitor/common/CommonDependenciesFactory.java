/*
 * A dagger factory that keeps one provider for each constructor argument, plus a members injector.
 * Each get call asks both providers for their current values, builds a new CommonDependencies with
 * them, and then runs member injection on that instance. The static create method is the entry
 * point the generated component uses to obtain the factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/** Builds the CommonDependencies the agent component injects (dagger factory). */
public final class CommonDependenciesFactory implements Factory<CommonDependencies> {
  private final MembersInjector<CommonDependencies> membersInjector;
  private final Provider<AgentContext> agentContextProvider;
  private final Provider<InstrumentationContext> instrumentationContextProvider;

  public CommonDependenciesFactory(MembersInjector<CommonDependencies> membersInjector, Provider<AgentContext> agentContextProvider, Provider<InstrumentationContext> instrumentationContextProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // goes unnoticed until get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert agentContextProvider != null;
    this.agentContextProvider = agentContextProvider;
    assert instrumentationContextProvider != null;
    this.instrumentationContextProvider = instrumentationContextProvider;
  }

  @Override
  public CommonDependencies get() {
    // Constructor injection happens first and member injection second, on the same instance. No
    // instance is cached here, so each call builds a new object.
    return MembersInjectors.injectMembers(membersInjector, new CommonDependencies(agentContextProvider.get(), instrumentationContextProvider.get()));
  }

  /**
   * Returns the same factory the public constructor builds, typed as the Factory interface.
   */
  public static Factory<CommonDependencies> create(MembersInjector<CommonDependencies> membersInjector, Provider<AgentContext> agentContextProvider, Provider<InstrumentationContext> instrumentationContextProvider) {
    return new CommonDependenciesFactory(membersInjector, agentContextProvider, instrumentationContextProvider);
  }
}
