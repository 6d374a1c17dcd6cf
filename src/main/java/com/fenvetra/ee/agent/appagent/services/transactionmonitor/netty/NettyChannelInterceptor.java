package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;

import javax.inject.Inject;

/**
 * Netty channel interceptor (registered by NettyMonitorBootstrap), built by
 * NettyChannelInterceptorFactory.
 */
public class NettyChannelInterceptor {

    private final InterceptorDependencies dependencies;

    private final NettyPolicySource policySource;

    private final NettyConfigStore configStore;

    @Inject
    public NettyChannelInterceptor(InterceptorDependencies dependencies, NettyPolicySource policySource,
            NettyConfigStore configStore) {
        this.dependencies = dependencies;
        this.policySource = policySource;
        this.configStore = configStore;
    }
}
