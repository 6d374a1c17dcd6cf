/*
 * Keeps one exit-call record per exit point type in an array indexed by enum ordinal, and keeps
 * records for exit points that the rules mark as custom in a concurrent map keyed by name. Both
 * put and get apply the same rules check, so a lookup reads the store that the matching write
 * used.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.ArrayUtils;

public class ExitCallInfoRegistry {
    private final ExitPointRules rules;
    /**
     * Sized to the number of TransactionExitPointType constants, so every ordinal has a slot, and
     * a slot never written reads as null.
     */
    private final ExitCallInfo[] exitCallsByType;
    private final com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, ExitCallInfo> exitCallsByName;

    public ExitCallInfoRegistry(ExitPointRules rules) {
        this.rules = rules;
        this.exitCallsByType = (ExitCallInfo[]) ArrayUtils.newArray(ExitCallInfo.class, EnumUtils.constantCount(TransactionExitPointType.class));
        this.exitCallsByName = new com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<>();
    }

    public void putExitCall(TransactionExitPointType type, String name, ExitCallInfo exitCall) {
        // A custom point always goes into the name map, and unless the control flag is zero it
        // also overwrites the slot for its type.
        if (this.rules.isCustomExitPoint(type, name)) {
            this.exitCallsByName.put(name, exitCall);
            if (DynamicRulesManager_Factory.controlFlag == 0) return;
        }
        this.exitCallsByType[type.ordinal()] = exitCall;
    }

    public ExitCallInfo getExitCall(TransactionExitPointType type, String exitPointName) {
        if (this.rules.isCustomExitPoint(type, exitPointName)) {
            return this.exitCallsByName.get(exitPointName);
        }
        return this.exitCallsByType[type.ordinal()];
    }
}
