package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.BaseMethodInterceptorDelegatorBoot;

/**
 * Tells the interceptors whether interception is switched off for now (disabled for a while or
 * with the agent): then they record nothing.
 */
public final class InstrumentationGuard {
    private InstrumentationGuard() {
    }

    public static boolean isActive() {
        return BaseMethodInterceptorDelegatorBoot.isDisabled();
    }
}
