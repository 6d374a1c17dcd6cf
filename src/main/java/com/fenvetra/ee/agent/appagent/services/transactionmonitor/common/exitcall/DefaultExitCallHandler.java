package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

import java.util.List;

/**
 * How the transaction reporter treats an incoming call chain: a chain with more correlation hops than
 * permitted is not tracked, and a correlation header continues the transaction it names on this thread
 * (both as the transaction correlator decides).
 */
public class DefaultExitCallHandler {

    /** Whether the call chain has more correlation hops than permitted. */
    public boolean isUntracked(List<CallerChainEntry> callChain) {
        return TransactionCorrelator.exceedsLimit(callChain);
    }

    /** The transaction the correlation header continues on this thread, or null if the header cannot be used. */
    public TransactionContext2 findTransaction(String correlationHeader) {
        return TransactionCorrelator.contextFor(correlationHeader);
    }
}
