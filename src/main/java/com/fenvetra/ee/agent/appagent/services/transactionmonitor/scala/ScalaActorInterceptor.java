package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import javax.inject.Inject;

/**
 * Scala interceptor the kernel builds once (ScalaActorInterceptorFactory) over the shared interceptor dependencies.
 */
public class ScalaActorInterceptor {

    private final InterceptorDependencies dependencies;

    @Inject
    public ScalaActorInterceptor(InterceptorDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
