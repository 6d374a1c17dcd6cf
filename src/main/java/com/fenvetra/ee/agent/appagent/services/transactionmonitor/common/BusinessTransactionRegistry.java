package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;

import java.util.Collection;
import java.util.List;

/**
 * The transaction monitor's registry of business transactions, as the monitor uses it: it finds and
 * creates the business transactions of continuing requests by id or by name (with the correlation
 * entries they arrive with), excludes the ones the controller excludes and takes the monitor's limits.
 */
public interface BusinessTransactionRegistry extends TransactionMonitorStore {

    /** The business transaction a continuing request names by id, found through its caller chain. */
    default TransactionContext find(long id, List<CallerChainEntry> correlationEntries) {
        return resolveByCallerChain(id, correlationEntries);
    }

    default TransactionContext create(long id, List<CallerChainEntry> correlationEntries) {
        return findByCallerChain(id, correlationEntries);
    }

    default TransactionContext create(String name, TransactionEntryPointType entryPointType, long definitionId,
                                      List<CallerChainEntry> correlationEntries) {
        return resolveWithChain(name, entryPointType, definitionId, correlationEntries);
    }

    default TransactionContext create(String name, DiscoveryNamingConfig namingConfig, TransactionEntryPointType entryPointType,
                                      long definitionId, List<CallerChainEntry> correlationEntries) {
        return resolveWithNaming(name, namingConfig, entryPointType, definitionId, correlationEntries);
    }

    /** The controller excludes the business transaction of this name and entry point. */
    default void exclude(String name, TransactionEntryPointType entryPointType) {
        markEntryPoint(name, entryPointType);
    }

    default TransactionContext getById(Long id) {
        return findById(id);
    }

    default Collection<Long> getBusinessTransactionIds() {
        return getIds();
    }

    /** Whether new business transactions are discovered. */
    default void setDiscoveryEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /** Whether new business transactions are discovered. */
    boolean isDiscoveryEnabled();

    void setMaxPerEntryPoint(int max);

    void setMaxBusinessTransactions(int max);

    void resetPercentiles();

    ExitCallRegistry getExitCallRegistry();

    void stop();
}
