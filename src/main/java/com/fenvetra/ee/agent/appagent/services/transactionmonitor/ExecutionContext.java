package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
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

    /** The display value of a runtime value of this identity: the value itself. */
    public String toDisplayValue(String rawValue) {
        return rawValue;
    }

    /** The naming options configured for this identity (none: any value). */
    public NameValuePair[] getValueArray() {
        return option.getNamingOptions();
    }

    /** The naming options compared when two rules' identities are matched. */
    public NameValuePair[] getValues() {
        NameValuePair[] values = option.getNamingOptions();
        return values == null ? new NameValuePair[0] : values;
    }
}
