package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import javax.inject.Inject;

/**
 * JAX-RS entry point interceptor the kernel builds once (JaxRsEntryPointFactory) over the shared
 * interceptor dependencies.
 */
public class JaxRsEntryPoint {

    private final InterceptorDependencies dependencies;

    @Inject
    public JaxRsEntryPoint(InterceptorDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
