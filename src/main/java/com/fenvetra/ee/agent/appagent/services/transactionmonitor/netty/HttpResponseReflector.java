package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Netty HTTP response reflector the kernel builds once and hands to the Play interceptor.
 */
@Singleton
public class HttpResponseReflector {

    @Inject
    public HttpResponseReflector() {
    }
}
