package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Netty request naming store the kernel builds once (the kernel's Netty HTTP request reflector)
 * and hands to the Netty servlet and channel interceptors, the Play transaction reporter and
 * NettyRequestNameResolver.
 */
@Singleton
public class NettyConfigStore {

    @Inject
    public NettyConfigStore() {
    }
}
