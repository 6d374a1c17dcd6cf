package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor;

import javax.inject.Inject;

/**
 * Netty HTTP entry point interceptor (registered by NettyMonitorBootstrap), built by
 * ServletInterceptorFactory over the Netty policy and the request naming store. It is the servlet
 * entry point (same fast interceptor id, FastInterceptorClassRegistry.Id.ServletInterceptor) at the
 * Netty handler method, which takes the request alone.
 */
public class ServletInterceptor extends ServletEntryPointInterceptor {

    private final NettyPolicySource policySource;

    private final NettyConfigStore configStore;

    @Inject
    public ServletInterceptor(NettyPolicySource policySource, NettyConfigStore configStore) {
        this.policySource = policySource;
        this.configStore = configStore;
    }

    /** The handler method NettyMonitorBootstrap instruments has the request as its one parameter: no response object. */
    @Override
    protected Object getResponseObject(Object[] args) {
        return null;
    }
}
