package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Sorts the throwables the interceptors catch from their own work: unchecked ones (errors and
 * runtime exceptions) point at a fault and are logged as errors, the others only for debugging.
 */
final class ThrowableClassifier {
    private ThrowableClassifier() {
    }

    static boolean isSevere(Throwable throwable) {
        return throwable instanceof Error || throwable instanceof RuntimeException;
    }
}
