package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;

/**
 * The evaluation context of one backend identity of an exit call rule: the identity (option) whose
 * runtime value an exit call interceptor resolves in getRuntimeValue. Only enabled identities take
 * part in the backend's display name.
 */
public class ExecutionContext {

    private final BackendIdentityOption option;

    public ExecutionContext(BackendIdentityOption option) {
        this.option = option;
    }

    /** The name of the identity (property) this context evaluates. */
    public String getName() {
        return option.getName();
    }

    /** The variable the interceptor reads for this identity: the identity's name. */
    public String getVariableName() {
        return option.getName();
    }

    /** The expression evaluated, as logged: the identity's name. */
    public String getExpression() {
        return option.getName();
    }

    /** Whether the identity takes part in the display name (the option is enabled). */
    public boolean isDisplayed() {
        return option.isEnabled();
    }
}
