/*
 * Immutable record of one instrumentation request, holding the target class, method, pause flag
 * and operation id. TransactionMonitor3 attaches it as a rule handle's payload so that matching
 * rules can later be found by class and method name and removed.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public class OperationRule
implements BciPoint {
    private final String className;
    private final String methodName;
    private final boolean shouldPause;
    private final String opId;

    public OperationRule(String className, String methodName, boolean shouldPause, String opId) {
        // guard is sampled before any field is set; when flowToggle is true, the shared flowGuard
        // is set to the inverse of that earlier zero or non-zero state.
        boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        this.className = className;
        this.methodName = methodName;
        this.shouldPause = shouldPause;
        this.opId = opId;
        if (DynamicRulesManager_Factory.flowToggle) {
            DynamicRulesManager_Factory.flowGuard = (!guard) ? 1 : 0;
        }
    }

    public String getClassName() {
        return this.className;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public boolean isShouldPause() {
        return this.shouldPause;
    }

    public String getOpId() {
        return this.opId;
    }
}
