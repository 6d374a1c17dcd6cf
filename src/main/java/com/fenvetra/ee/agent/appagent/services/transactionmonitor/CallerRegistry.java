package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeEntry;

/**
 * Looks up the probe entry (the probe handles) registered under the caller index an interceptor is
 * called with, in the running agent's interceptor registry.
 */
public final class CallerRegistry {

    private CallerRegistry() {
    }

    public static ProbeEntry lookup(int callerIndex) {
        return AgentContext.getInstance().getRegistryHolder().getInterceptorRegistry().lookup(callerIndex);
    }
}
