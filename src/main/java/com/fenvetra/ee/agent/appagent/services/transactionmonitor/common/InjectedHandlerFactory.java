/*
 * Dagger factory that builds EntryDispatchInterceptor instances. On every call, get() pulls an
 * AgentContext and an InstrumentationContext from their providers and passes them to the
 * constructor. It then runs the members injector on the new object, so field and method injection
 * happen after construction. create is a static entry point that only wraps the constructor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InjectedHandlerFactory implements Factory<EntryDispatchInterceptor> {
    private final MembersInjector<EntryDispatchInterceptor> membersInjector;
    private final Provider<InstrumentationContext> bytecodeEngineProvider;
    private final Provider<AgentContext> transactionMonitorProvider;

    public InjectedHandlerFactory(MembersInjector<EntryDispatchInterceptor> injectedMethodServiceHandlerMembersInjector,
                                  Provider<AgentContext> defaultTransactionMonitorProvider,
                                  Provider<InstrumentationContext> bytecodeEngineProvider) {
        // These asserts fire only when JVM assertions are enabled. Otherwise a null argument is
        // accepted here and get() fails with a NullPointerException on its first call.
        assert injectedMethodServiceHandlerMembersInjector != null;
        this.membersInjector = injectedMethodServiceHandlerMembersInjector;
        assert defaultTransactionMonitorProvider != null;
        this.transactionMonitorProvider = defaultTransactionMonitorProvider;
        assert bytecodeEngineProvider != null;
        this.bytecodeEngineProvider = bytecodeEngineProvider;
    }

    @Override
    public EntryDispatchInterceptor get() {
        // Constructor injection comes first and member injection second. The AgentContext provider
        // is asked before the InstrumentationContext provider.
        return MembersInjectors.injectMembers(membersInjector, new EntryDispatchInterceptor(
            transactionMonitorProvider.get(),
            bytecodeEngineProvider.get()));
    }

    public static Factory<EntryDispatchInterceptor> create(
        MembersInjector<EntryDispatchInterceptor> injectedMethodServiceHandlerMembersInjector,
        Provider<AgentContext> defaultTransactionMonitorProvider,
        Provider<InstrumentationContext> bytecodeEngineProvider) {
        return new InjectedHandlerFactory(injectedMethodServiceHandlerMembersInjector,
            defaultTransactionMonitorProvider,
            bytecodeEngineProvider);
    }
}
