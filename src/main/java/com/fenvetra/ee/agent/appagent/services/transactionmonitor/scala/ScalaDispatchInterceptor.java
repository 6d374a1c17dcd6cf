package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import javax.inject.Inject;

/**
 * Scala interceptor the kernel builds once (ScalaDispatchInterceptorFactory) over the shared interceptor dependencies.
 */
public class ScalaDispatchInterceptor {

    private final InterceptorDependencies dependencies;

    @Inject
    public ScalaDispatchInterceptor(InterceptorDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
