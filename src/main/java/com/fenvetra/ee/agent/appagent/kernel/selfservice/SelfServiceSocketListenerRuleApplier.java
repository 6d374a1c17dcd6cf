package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import javax.inject.Inject;

/**
 * Applies the self-service rules to the agent's socket listener; the self-service manager holds it.
 */
public class SelfServiceSocketListenerRuleApplier {

    @Inject
    public SelfServiceSocketListenerRuleApplier() {
    }
}
