/*
 * Provides a partial implementation of the transaction resolver and component lifecycle contracts:
 * nearly every lookup, creation and configuration method is left abstract for a subclass, while a
 * few behaviours are fixed here. The concrete reset and removeById both work on the map returned
 * by the subclass's getIdMap, so that map is the store those methods read and change. Two volatile
 * fields hold the latest custom match configuration and template collection. Each update replaces
 * the whole reference and turns null into an empty value, so readers never see null. Exit point
 * name resolution and the exit call store are delegated to shared static sources, not to instance
 * state.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.ConnectionQueryStats;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class TransactionRegistryBase implements ComponentLifecycle, TransactionResolver {
    @Override
    public abstract void onStart();

    @Override
    public abstract void onEnd();

    @Override
    public abstract Collection<TransactionContext> getContexts();

    @Override
    public abstract TransactionContext resolve(String name, TransactionEntryPointType type, DiscoveryNamingConfig
            discoveryNamingConfig);

    @Override
    public abstract Long lookupId(String name, TransactionEntryPointType entryPointType);

    @Override
    public abstract TransactionContext resolveByCallerChain(long transactionId, List<CallerChainEntry> callerChain);

    @Override
    public abstract void markEntryPoint(String name, TransactionEntryPointType type);

    @Override
    public abstract TransactionContext createTransaction(String name, DiscoveryNamingConfig discoveryNamingConfig, TransactionEntryPointType
            entryPointType, BusinessTransactionType businessTransactionType, ExitCallMetrics2 exitCallMetrics, long
            txid);

    @Override
    public abstract TransactionContext createTransactionOrReuse(String name, DiscoveryNamingConfig discoveryNamingConfig, TransactionEntryPointType transactionEntryPointType, BusinessTransactionType businessTransactionType, ExitCallMetrics2 exitCallMetrics, long txid);

    @Override
    public abstract TransactionContext registerTransaction(String name, TransactionEntryPointType type, BusinessTransactionType businessTransactionType, ExitCallMetrics2 exitCallMetrics, long txid);

    @Override
    public abstract TransactionContext resolveWithChain(String name, TransactionEntryPointType type, long transactionId, List<CallerChainEntry> callerChain);

    @Override
    public abstract TransactionContext resolveWithNaming(String name, DiscoveryNamingConfig discoveryNamingConfig, TransactionEntryPointType type, long aptId, List<CallerChainEntry> callerChain);

    @Override
    public abstract TransactionContext findByCallerChain(long transactionId, List<CallerChainEntry> callerChain);

    public abstract ExitCallRegistry getExitCallRegistry();

    @Override
    public abstract ExitCallReporter getExitCallReporter();

    /**
     * Boxed and primitive overloads of applyConfiguration both exist; a call with a Long argument
     * binds to this one and a long argument to the one below, so both need an implementation.
     */
    @Override
    public abstract void applyConfiguration(Long transactionId, BTConfiguration bTConfiguration);

    @Override
    public abstract void clear();

    @Override
    public abstract int getCount();

    @Override
    public abstract int getActiveCount();

    /**
     * As with applyConfiguration, this boxed overload and the primitive findById below are
     * separate methods chosen by the argument's static type.
     */
    @Override
    public abstract TransactionContext findById(Long transactionId);

    @Override
    public abstract void applyConfiguration(long transactionId, BTConfiguration bTConfiguration);

    @Override
    public abstract Collection<Long> getIds();

    @Override
    public abstract void setEnabled(boolean enabled);

    @Override
    public abstract void setBusinessTransactions(Collection<BusinessTransaction> collection);

    @Override
    public abstract ConcurrentLongMap<CallSite, TransactionContext> getCallSiteMap();

    /**
     * The map behind reset and removeById in this class; whatever a subclass returns here is what
     * those methods read and change.
     */
    @Override
    public abstract ConcurrentLongMap<Long, TransactionContext> getIdMap();

    @Override
    public abstract Collection<TransactionContext> getAllContexts();

    @Override
    public abstract TransactionContext findById(long transactionId);

    public abstract TransactionContext getOrCreateTransactionById(long transactionId);

    public abstract void setRefreshIntervalSeconds(int limit);

    public abstract void setBackoffIntervalSeconds(int limit);

    @Override
    public abstract void markComponentEnabled(long transactionId);

    @Override
    public abstract ConcurrentLongMap<TransactionKey, LongBox> getKeyCounters();

    @Override
    public abstract TransactionContext resolveKey(String name, TransactionEntryPointType type, DiscoveryNamingConfig discoveryNamingConfig, TransactionKey transactionKey);

    @Override
    public abstract Collection<TransactionKey> getKeys();

    /**
     * Walks every context in the id map and calls refreshTracked on each; this loop removes no
     * entries.
     */
    @Override
    public void reset() {
        boolean REMOVE = DynamicRulesManager_Factory.abortLoops;
        // The iterator yields untyped values, hence the cast below; the id map holds
        // TransactionContext values.
        CounterIterator iter = getIdMap().valueIterator();
        while (iter.hasNext()) {
            TransactionContext ctx = (TransactionContext) iter.next();
            ctx.refreshTracked();
            if (REMOVE) {
                return;
            }
        }
    }

    @Override
    public abstract void addKey(TransactionKey transactionKey);

    @Override
    public abstract void removeKey(TransactionKey transactionKey);

    @Override
    public abstract void recordQueries(Long transactionId, ConnectionQueryStats connectionQueryStats, Set<String> set);

    @Override
    public abstract ConcurrentLongMap<Long, BTConfiguration> getConfigurations();

    /** Removes the business transaction with this id from the registry; null when none is registered under it. */
    @Override
    public TransactionContext removeById(long transactionId) {
        // Delegates to the id map, so a removed context no longer appears to reset or to callers
        // of getIdMap.
        return getIdMap().remove(transactionId);
    }

    /** The same slot as {@link #markComponentEnabled(long)}. */
    @Override
    public void release(long transactionId) {
        markComponentEnabled(transactionId);
    }

    /** Exit point names are resolved by the agent's exit point rules. */
    @Override
    public ExitPointNameResolver getExitPointNameResolver() {
        // A new lambda is built on each call and consults the ExitPointFilter singleton only when
        // invoked, so names follow the filter's state at resolution time.
        return (exitPointType, exitPointSubtype) -> com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter
                .getInstance().resolveExitPointName(exitPointType, exitPointSubtype);
    }

    /** The custom match configuration the controller sent last. */
    private volatile java.util.Map<String, String> customMatchConfig = java.util.Collections.emptyMap();

    /** The business transaction templates the controller sent last. */
    private volatile Collection templates = java.util.Collections.emptyList();

    @Override
    public CustomMatchRegistry getCustomMatchRegistry() {
        // The returned registry is a lambda whose one method writes into customMatchConfig; a null
        // config is stored as an empty map, so getCustomMatchConfig never yields null. The
        // volatile write makes the new map visible to other threads at once.
        return config -> customMatchConfig = config != null ? config : java.util.Collections.<String, String>emptyMap();
    }

    public java.util.Map<String, String> getCustomMatchConfig() {
        // Returns the field's reference as it is, so callers share the map the registry stored.
        return customMatchConfig;
    }

    @Override
    public void updateTemplates(Collection templates) {
        // Null becomes an empty list, so the field always holds a collection; the whole reference
        // is replaced, not merged.
        this.templates = templates != null ? templates : java.util.Collections.emptyList();
    }

    /** The store of the exit calls met so far, shared with the exit call interceptors. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallStore getExitCallStore() {
        // Nothing is cached here; each call returns what defaultStore gives at that moment.
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor.defaultStore();
    }
}
