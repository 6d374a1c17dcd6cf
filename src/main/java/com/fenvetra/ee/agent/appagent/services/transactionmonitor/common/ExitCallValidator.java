package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransientBTDiscoveryService;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Checks an exit call when it begins: one made outside any transaction is recorded, with the call
 * stack that made it, by the transient business transaction discovery while its session is active.
 */
final class ExitCallValidator {
    private ExitCallValidator() {
    }

    static void validate(boolean noTransaction, TransientBTDiscoveryService discoveryService,
                         CallStackProvider callStackProvider, String exitPointName,
                         TransactionExitPointType exitPointType) {
        if (!noTransaction || discoveryService == null || !discoveryService.isActive()) {
            return;
        }
        String type = exitPointName != null ? exitPointName : String.valueOf(exitPointType);
        discoveryService.recordEntry(type, callStackProvider.describeCurrentStack(), Clock.now());
    }
}
