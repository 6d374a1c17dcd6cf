package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.services.bciengine.RuleAggregator;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * One of the web service instrumentation parts WebServiceMonitorService creates and starts: a
 * registrar of probes with the BCI engine of the given instrumentation context (start() opens its
 * change set). Starting it binds the kernel's Jersey (JAX-RS) entry point interceptors under their ids.
 */
public class JaxRsComponent extends RuleAggregator {

    private static final Logger logger = Logger.getLogger(JaxRsComponent.class.getName());

    public JaxRsComponent(InstrumentationContext instrumentationContext) {
        super(logger, instrumentationContext);
    }

    @Override
    public void start() {
        super.start();
        KernelSubcomponent kernel = KernelManager.getKernelServices();
        if (kernel != null) {
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getSunJerseyInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getGlassfishJerseyInterceptor());
        }
    }
}
