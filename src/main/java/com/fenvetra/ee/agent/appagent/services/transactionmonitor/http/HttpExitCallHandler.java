package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BaseTransactionConfigurer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Exit call handler of HTTP exit calls: the kernel puts it in the HTTP slot; its active flag switches HTTP exit detection.
 */
public class HttpExitCallHandler extends BaseTransactionConfigurer {

    @Override
    protected String getName() {
        return TransactionExitPointType.HTTP.name();
    }

    /** Binds the HTTP client interceptors the kernel builds; the instrumented client classes call them by their fixed ids. */
    @Override
    public void start(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
        super.start(instrumentationContext, snapshotConfig);
        KernelSubcomponent kernel = KernelManager.getKernelServices();
        if (kernel != null) {
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getHttpClientInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getRibbonHttpInterceptor());
        }
    }
}
