package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import javax.inject.Inject;

/**
 * Netty request interceptor (registered by NettyMonitorBootstrap), built by
 * MembersInjectingHandlerFactory over the Netty policy.
 */
public class NettyRequestInterceptor {

    private final NettyPolicySource policySource;

    @Inject
    public NettyRequestInterceptor(NettyPolicySource policySource) {
        this.policySource = policySource;
    }
}
