package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

/**
 * Builds the correlation string an exit call carries out (ExitCallInterceptor hands it to the SDK
 * exit plugin): the transaction monitor's access to {@link TransactionCorrelator}'s header builders.
 */
public class CorrelationStringGenerator {

    /**
     * The correlation header of an exit call of the given type and name made in the transaction.
     * The business transaction, request guid and call chain are those of the transaction context,
     * which the correlator reads from it; {@code external} marks a backend that does not resolve to
     * a monitored node.
     */
    public String buildCorrelation(TransactionContext2 context, TransactionExitPointType exitPointType,
                                   String exitPointName, long businessTransactionId, String requestGuid,
                                   boolean remote, boolean external, List<CallerChainEntry> callChain) {
        return TransactionCorrelator.buildHeaderAtDepthWithFlag(context, exitPointType, exitPointName,
                context.getDepth(), remote, external);
    }

    /** The header of an exit call made outside a transaction (or with correlation off). */
    public String buildEmptyCorrelation() {
        return TransactionCorrelator.emptyHeader();
    }
}
