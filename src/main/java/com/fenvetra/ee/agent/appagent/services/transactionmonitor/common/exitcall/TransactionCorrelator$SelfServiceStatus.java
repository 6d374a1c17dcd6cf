package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * Whether the controller runs in self-service mode, as {@link TransactionCorrelator} found out.
 */
enum TransactionCorrelator$SelfServiceStatus {
    UNDETERMINED, ENABLED, DISABLED
}
