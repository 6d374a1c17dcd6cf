package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import javax.inject.Inject;

/**
 * Scala interceptor the kernel builds once (ScalaFutureInterceptorFactory) over the shared interceptor dependencies.
 */
public class ScalaFutureInterceptor {

    private final InterceptorDependencies dependencies;

    @Inject
    public ScalaFutureInterceptor(InterceptorDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
