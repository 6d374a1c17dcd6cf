package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;

/**
 * The rule TurboPojoEntryPoint hands back for POJO rules that carry a user-defined name: such a
 * transaction is named from the rule, not from the intercepted invocation, so no invocation is kept.
 */
public class FallbackTransaction implements SwitchableRule {
    private volatile boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
