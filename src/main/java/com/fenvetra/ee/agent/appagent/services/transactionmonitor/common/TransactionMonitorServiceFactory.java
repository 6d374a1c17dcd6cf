/*
 * Dagger Factory that builds a new HeapAllocationMetric on each get() call. It takes the agent
 * context and instrumentation context from their providers at that moment, passes them to the
 * constructor, and then runs the members injector on the new object.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionMonitorServiceFactory implements Factory<HeapAllocationMetric> {

    private final MembersInjector<HeapAllocationMetric> membersInjector;
    private final Provider<AgentContext> monitorProvider;
    private final Provider<InstrumentationContext> engineProvider;

    public TransactionMonitorServiceFactory(MembersInjector<HeapAllocationMetric> membersInjector, Provider<AgentContext> monitorProvider, Provider<InstrumentationContext> engineProvider) {
        // These assertions run only when assertions are enabled; otherwise a null argument is
        // stored as it is and fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert monitorProvider != null;
        this.monitorProvider = monitorProvider;
        assert engineProvider != null;
        this.engineProvider = engineProvider;
    }

    @Override
    public HeapAllocationMetric get() {
        // Neither provider's result is cached, so each call builds a separate instance with
        // freshly fetched contexts.
        return (HeapAllocationMetric) MembersInjectors.injectMembers(this.membersInjector, new HeapAllocationMetric((AgentContext) this.monitorProvider.get(), (InstrumentationContext) this.engineProvider.get()));
    }

    /**
     * Static entry point that just wraps the three arguments in a new factory.
     */
    public static Factory<HeapAllocationMetric> create(MembersInjector<HeapAllocationMetric> membersInjector, Provider<AgentContext> monitorProvider, Provider<InstrumentationContext> engineProvider) {
        return new TransactionMonitorServiceFactory(membersInjector, monitorProvider, engineProvider);
    }

}
