package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * How exit calls are named: custom exit points carry the name they were configured with,
 * the built-in exit points are named by their type.
 */
public final class ExitNamingConfig {

    private static final ExitNamingConfig INSTANCE = new ExitNamingConfig();

    private ExitNamingConfig() {
    }

    public static ExitNamingConfig getInstance() {
        return INSTANCE;
    }

    public boolean usesExitPointName(TransactionExitPointType type, String exitPointName) {
        if (exitPointName == null || exitPointName.isEmpty()) {
            return false;
        }
        return type == null || type == TransactionExitPointType.CUSTOM || type == TransactionExitPointType.CUSTOM_ASYNC;
    }
}
