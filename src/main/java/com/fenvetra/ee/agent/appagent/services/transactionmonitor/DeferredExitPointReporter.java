package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Gathers the exit calls of one statement of a transaction before the backend (its aggregations) is known.
 */
public class DeferredExitPointReporter extends ExitPointReporter {

    public DeferredExitPointReporter() {
        super(null, false);
    }
}
