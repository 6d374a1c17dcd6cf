/*
 * Declares the registry that maps call sites, caller chains, ids and transaction keys to
 * TransactionContext objects. It resolves or creates the business transaction for an entry point,
 * finds transactions by id or by an incoming caller chain, and keeps per-key counters and
 * per-transaction BTConfiguration. It also exposes the exit call store and reporter. Its many
 * default methods are extra names that forward unchanged to resolve, resolveKey, findById,
 * lookupId, getActiveCount, getCount or registerTransaction, so behavior lives in the abstract
 * methods. Three nested single-method interfaces cover exit point naming, custom match rules and
 * component tracking.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallSite;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface TransactionResolver {

    Collection<TransactionContext> getContexts();

    /**
     * The central lookup by call site, entry point type and naming config. lookup, find and
     * findTransaction forward here unchanged, so a change to resolve changes all of them.
     */
    TransactionContext resolve(String callSite, TransactionEntryPointType entryPointType,
                                          DiscoveryNamingConfig namingConfig);

    TransactionContext resolveByCallerChain(long exitCallId, List<CallerChainEntry> callerChain);

    void markEntryPoint(String name, TransactionEntryPointType type);

    TransactionContext createTransaction(String categoryName, DiscoveryNamingConfig namingConfig,
                                                       TransactionEntryPointType epType, BusinessTransactionType btType,
                                                       ExitCallMetrics2 conditionResult, long threadId);

    /**
     * Takes the same arguments as createTransaction; the name suggests it may return an existing
     * context, but that is left to the implementation.
     */
    TransactionContext createTransactionOrReuse(String category, DiscoveryNamingConfig namingConfig,
                                                              TransactionEntryPointType epType, BusinessTransactionType btType,
                                                              ExitCallMetrics2 conditionResult, long threadId);

    TransactionContext registerTransaction(String categoryName, TransactionEntryPointType epType,
                                                    BusinessTransactionType btType, ExitCallMetrics2 conditionResult,
                                                    long threadId);

    TransactionContext resolveWithChain(String categoryName, TransactionEntryPointType epType,
                                                     long exitCallId, List<CallerChainEntry> callerChain);

    TransactionContext resolveWithNaming(String displayName, DiscoveryNamingConfig namingConfig,
                                                     TransactionEntryPointType epType, long exitCallId,
                                                     List<CallerChainEntry> callerChain);

    TransactionContext findByCallerChain(long exitCallId, List<CallerChainEntry> callerChain);

    ExitCallStore getExitCallStore();

    ExitCallReporter getExitCallReporter();

    /** Reports the transactions discovered so far and applies what the controller answers. */
    void refresh();

    void applyConfiguration(Long txnId, BTConfiguration config);

    void clear();

    int getCount();

    int getActiveCount();

    TransactionContext findById(Long id);

    void applyConfiguration(long txnId, BTConfiguration config);

    Collection<Long> getIds();

    void setEnabled(boolean enabled);

    void setBusinessTransactions(Collection<BusinessTransaction> transactions);

    /**
     * Maps that are keyed by call site and by transaction id. getAllContexts and getContexts
     * return collections of the same context type.
     */
    ConcurrentLongMap<CallSite, TransactionContext> getCallSiteMap();

    ConcurrentLongMap<Long, TransactionContext> getIdMap();

    Collection<TransactionContext> getAllContexts();

    TransactionContext findById(long id);

    TransactionContext removeById(long id);

    void release(long id);

    /**
     * A LongBox counter for each TransactionKey, which addKey and removeKey work with.
     */
    ConcurrentLongMap<TransactionKey, LongBox> getKeyCounters();

    /**
     * resolve with an extra TransactionKey; lookupWithSubtype and findQualified forward here.
     */
    TransactionContext resolveKey(String callSite, TransactionEntryPointType epType,
                                               DiscoveryNamingConfig namingConfig,
                                               TransactionKey key);

    Collection<TransactionKey> getKeys();

    void reset();

    /**
     * Returns a boxed Long, which getTransactionId passes on unchanged.
     */
    Long lookupId(String type, TransactionEntryPointType epType);

    void addKey(TransactionKey key);

    void removeKey(TransactionKey key);

    void recordQueries(Long txnId, ConnectionQueryStats stats, Set<String> tables);

    ConcurrentLongMap<Long, BTConfiguration> getConfigurations();

    /**
     * This calls findById(Long), not findById(long), because overload resolution matches the Long
     * parameter exactly before it tries unboxing. A null id therefore reaches the implementation
     * without an unboxing NullPointerException.
     */
    default TransactionContext findContext(Long id) {
        return findById(id);
    }

    default TransactionContext lookup(String callSite, TransactionEntryPointType entryPointType,
                                      DiscoveryNamingConfig namingConfig) {
        return resolve(callSite, entryPointType, namingConfig);
    }

    default TransactionContext lookupWithSubtype(String callSite, TransactionEntryPointType entryPointType,
                                                 DiscoveryNamingConfig namingConfig, TransactionKey key) {
        return resolveKey(callSite, entryPointType, namingConfig, key);
    }

    /** Resolves the display names of exit points from their type and subtype. */
    ExitPointNameResolver getExitPointNameResolver();

    /** The custom match rules the controller sends. */
    CustomMatchRegistry getCustomMatchRegistry();

    /** Applies the business transaction templates the controller sends. */
    void updateTemplates(Collection templates);

    /**
     * A single-method interface, so a lambda can supply it.
     */
    interface ExitPointNameResolver {
        String resolveName(com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType exitPointType,
                           String exitPointSubtype);
    }

    /**
     * Takes the custom match configuration as a string-to-string map.
     */
    interface CustomMatchRegistry {
        void update(Map<String, String> customMatchConfig);
    }

    /** The entry point interceptors' names for {@link #resolve}, {@link #resolveKey} and {@link #lookupId}. */
    default TransactionContext find(String callSite, TransactionEntryPointType entryPointType,
                                    DiscoveryNamingConfig namingConfig) {
        // Same call as lookup and findTransaction.
        return resolve(callSite, entryPointType, namingConfig);
    }

    default TransactionContext findTransaction(String callSite, TransactionEntryPointType entryPointType,
                                               DiscoveryNamingConfig namingConfig) {
        return resolve(callSite, entryPointType, namingConfig);
    }

    default TransactionContext findQualified(String callSite, TransactionEntryPointType entryPointType,
                                             DiscoveryNamingConfig namingConfig, TransactionKey key) {
        // Same call as lookupWithSubtype.
        return resolveKey(callSite, entryPointType, namingConfig, key);
    }

    default Long getTransactionId(String name, TransactionEntryPointType entryPointType) {
        return lookupId(name, entryPointType);
    }

    /** The names TransactionMonitorHelper uses for the POJO entry points. */
    default int getEntryPointCount() {
        // Returns getActiveCount, while getPendingCount returns getCount, so the two counts come
        // from different methods.
        return getActiveCount();
    }

    /** The business transactions discovered but not yet registered with the controller. */
    default int getPendingCount() {
        return getCount();
    }

    /**
     * Forwards all five arguments in order to registerTransaction, whose fifth parameter is named
     * threadId.
     */
    default TransactionContext register(String categoryName, TransactionEntryPointType epType,
                                        BusinessTransactionType btType, ExitCallMetrics2 conditionResult,
                                        long componentId) {
        return registerTransaction(categoryName, epType, btType, conditionResult, componentId);
    }

    /** Marks a component (tier) id an incoming caller chain named, to be reported with the next discovery. */
    void markComponentEnabled(long componentId);

    /** Tracks the component ids named by incoming caller chains (see {@link #markComponentEnabled}). */
    default ExitPointTracker getExitPointTracker() {
        // Builds a new lambda on every call. track unboxes its Long with longValue, so a null
        // component id throws NullPointerException before markComponentEnabled runs.
        return componentId -> markComponentEnabled(componentId.longValue());
    }

    /**
     * Has a single abstract method, which lets getExitPointTracker return a lambda.
     */
    interface ExitPointTracker {
        void track(Long componentId);
    }
}
