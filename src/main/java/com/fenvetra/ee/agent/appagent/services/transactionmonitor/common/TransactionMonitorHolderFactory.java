/*
 * Dagger factory for InterceptorDependencies. It keeps providers for the AgentContext, kernel
 * services and monitor context. Each get() draws one value from each provider and passes them to a
 * new InterceptorDependencies.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionMonitorHolderFactory implements Factory<InterceptorDependencies> {
    private final Provider<TransactionMonitorContext> contextProvider;
    private final Provider<AgentContext2> kernelProvider;
    private final Provider<AgentContext> monitorProvider;

    /**
     * The parameter order (monitor, kernel, context) differs from the field declaration order. The
     * asserts run only with assertions enabled, so a null provider otherwise passes here and fails
     * at the first get().
     */
    public TransactionMonitorHolderFactory(Provider<AgentContext> tmServiceProvider,
                                           Provider<AgentContext2> kernelServicesProvider,
                                           Provider<TransactionMonitorContext> contextProvider) {
        assert tmServiceProvider != null;
        this.monitorProvider = tmServiceProvider;
        assert kernelServicesProvider != null;
        this.kernelProvider = kernelServicesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public InterceptorDependencies get() {
        // Providers are asked in monitor, kernel, context order, matching the
        // InterceptorDependencies constructor, which immediately reads the transaction monitor
        // from the AgentContext.
        return new InterceptorDependencies(monitorProvider.get(),
                kernelProvider.get(),
                contextProvider.get());
    }

    public static Factory<InterceptorDependencies> create(Provider<AgentContext> tmServiceProvider,
                                      Provider<AgentContext2> kernelServicesProvider,
                                      Provider<TransactionMonitorContext> contextProvider) {
        return new TransactionMonitorHolderFactory(tmServiceProvider,
                kernelServicesProvider,
                contextProvider);
    }
}
