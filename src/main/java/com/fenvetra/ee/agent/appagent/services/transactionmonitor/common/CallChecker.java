package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Decides whether the call a custom activity point intercepted owns the transaction the activity
 * started: it does when the activity started one, is not handed on to a linked (callee) point that
 * ends it, and a transaction is now current on the thread.
 */
final class CallChecker {

    private CallChecker() {
    }

    static boolean check(boolean started, InterceptionContext activity, InterceptionContext callee,
                         TransactionMonitor monitor) {
        if (!started || activity == null) {
            return false;
        }
        if (callee != null) {
            // the linked point ends the activity
            return false;
        }
        return monitor != null && monitor.getTransactionContext() != null;
    }
}
