package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import javax.inject.Inject;

/**
 * Netty response interceptor (registered by NettyMonitorBootstrap), built by
 * NettyResponseInterceptorFactory.
 */
public class NettyResponseInterceptor {

    private final InterceptorDependencies dependencies;

    @Inject
    public NettyResponseInterceptor(InterceptorDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
