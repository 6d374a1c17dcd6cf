package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.util.List;

/**
 * What correlation (building and reading correlation headers) asks of the agent's transaction
 * monitoring context: the channel, the live context of the current thread, continuing a transaction
 * that arrives with a header, and the header length limit.
 */
public interface TransactionMonitor {

    IConfigurationChannel getConfigChannel();

    /** Whether a header that got too long was already reported (it is reported once). */
    boolean isHeaderOverflowReported();

    void markHeaderOverflowReported();

    /** The length a correlation header may have. */
    int getHeaderLengthLimit();

    /** How many hops a call chain may have before correlation stops. */
    int getCallLimit();

    /** The live transaction context of the current thread, or null. */
    TransactionContext2 getCurrentContext();

    TransactionContext2 getCurrentTransaction();

    /** Counts an entry that came with a header that can't be used. */
    void recordUnsupported(TransactionEntryPointType entryPointType, BusinessTransactionType businessTransactionType);

    TransactionResolver getTransactionRegistry();

    /** Remembers the call chain of an incoming call for discovery. */
    void recordCallChain(List<CallerChainEntry> callChain);

    /**
     * Creates the live context that continues a transaction from the lists an incoming header
     * carries; null if the transaction can't be continued.
     */
    TransactionContext2 createContext(List<String> correlationIds, List<String> aliases, List<String> nodeIds,
                                      List<String> kinds, List<String> subtypes, List<String> mpnValues,
                                      BusinessTransactionType businessTransactionType,
                                      TransactionEntryPointType entryPointType, List<CallerChainEntry> callChain);

    /** Makes the context, now fully set up, the current context of this thread. */
    void registerContext(TransactionContext2 context);
}
