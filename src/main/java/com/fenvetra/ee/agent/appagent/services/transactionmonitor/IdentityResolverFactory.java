package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;

/**
 * Creates the resolver (evaluation context) of a backend identity option of an exit call rule.
 */
public final class IdentityResolverFactory {

    private IdentityResolverFactory() {
    }

    public static ExecutionContext createResolver(BackendIdentityOption option) {
        return new ExecutionContext(option);
    }
}
