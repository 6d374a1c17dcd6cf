/*
 * Dagger factory that builds AggregationService. Each get() asks both providers for a fresh value,
 * passes them to the constructor, then runs the members injector on the new object before
 * returning it. create is the static entry point that wraps the three dependencies.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenerFactory implements Factory<AggregationService> {
   private final MembersInjector<AggregationService> membersInjector;
   private final Provider<AgentContext> agentContext;
   private final Provider<InstrumentationContext> instrumentationContext;

   public ListenerFactory(MembersInjector<AggregationService> membersInjector, Provider<AgentContext> agentContext, Provider<InstrumentationContext> instrumentationContext) {
      // These asserts check only when assertions are enabled with -ea; otherwise a null is kept
      // and fails later, in get().
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert agentContext != null;
      this.agentContext = agentContext;
      assert instrumentationContext != null;
      this.instrumentationContext = instrumentationContext;
   }

   @Override
   public AggregationService get() {
      // Field and method injection runs after construction, so injected members are not yet set
      // while the constructor runs.
      return (AggregationService)MembersInjectors.injectMembers(this.membersInjector, new AggregationService((AgentContext)this.agentContext.get(), (InstrumentationContext)this.instrumentationContext.get()));
   }

   public static Factory<AggregationService> create(MembersInjector<AggregationService> membersInjector, Provider<AgentContext> agentContext, Provider<InstrumentationContext> instrumentationContext) {
      return new ListenerFactory(membersInjector, agentContext, instrumentationContext);
   }
}
