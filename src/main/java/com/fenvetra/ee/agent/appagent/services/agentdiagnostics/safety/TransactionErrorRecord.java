package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;

/**
 * The occurrences of one error in one transaction (ErrorState).
 */
class TransactionErrorRecord {
    private final StandardDeviationProvider counter = new Stopwatch(0);

    StandardDeviationProvider getCounter() {
        return counter;
    }
}
