package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether Netty entry points are monitored: NettyMonitorBootstrap.start registers its Netty
 * interceptors only while this source is enabled.
 */
@Singleton
public class NettyPolicySource {

    /**
     * NOTE: volatile so that a thread always sees the most recently written value.
     */
    private volatile boolean enabled = true;

    @Inject
    public NettyPolicySource() {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
