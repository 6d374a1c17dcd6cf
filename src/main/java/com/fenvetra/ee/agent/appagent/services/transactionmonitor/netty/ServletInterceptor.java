package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import javax.inject.Inject;

/**
 * Netty HTTP entry point interceptor (registered by NettyMonitorBootstrap), built by
 * ServletInterceptorFactory over the Netty policy and the request naming store.
 */
public class ServletInterceptor {

    private final NettyPolicySource policySource;

    private final NettyConfigStore configStore;

    @Inject
    public ServletInterceptor(NettyPolicySource policySource, NettyConfigStore configStore) {
        this.policySource = policySource;
        this.configStore = configStore;
    }
}
