package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton bundle of the services that interceptors need. The transaction monitor is read from
 * the AgentContext once, at construction, and kept, while kernel services and the monitor context
 * are stored as given. getArgumentScrubber instead looks up the kernel through KernelManager on
 * each call.
 */
@Singleton
public class InterceptorDependencies {
    private final TransactionMonitor transactionMonitor;
    private final AgentContext2 kernelServices;
    private final TransactionMonitorContext context;

    @Inject
    public InterceptorDependencies(AgentContext transactionMonitorService,
            AgentContext2 kernelServices, TransactionMonitorContext context) {
        // The monitor is taken once here, so if the AgentContext later returns a different
        // monitor, this holder keeps the old one.
        this.transactionMonitor = transactionMonitorService.getTransactionMonitor();
        this.kernelServices = kernelServices;
        this.context = context;
    }

    public TransactionMonitor getTransactionMonitor() {
        return transactionMonitor;
    }

    public AgentContext2 getKernelServices() {
        return kernelServices;
    }

    public TransactionMonitorContext getContext() {
        return context;
    }

    /** The kernel's transaction monitor service, which takes the arguments of calls outside snapshots. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2 getArgumentScrubber() {
        // This is a static lookup, not the injected kernelServices field. A null kernel yields
        // null instead of an exception, so callers must check the result.
        com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent kernel = com.fenvetra.ee.agent.appagent.kernel.KernelManager.getKernelServices();
        return kernel == null ? null : kernel.getTransactionMonitorService();
    }
}
