package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InterceptorDependencies {
    private final TransactionMonitor transactionMonitor;
    private final AgentContext2 kernelServices;
    private final TransactionMonitorContext context;

    @Inject
    public InterceptorDependencies(TransactionMonitorService2 transactionMonitorService,
            AgentContext2 kernelServices, TransactionMonitorContext context) {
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
}
