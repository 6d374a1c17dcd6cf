package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.MatchContext;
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
    public abstract Collection<TransactionContext> getTransactions();

    @Override
    public abstract TransactionContext findTransaction(String name, TransactionEntryPointType type, DiscoveryNamingConfig
            discoveryNamingConfig);

    @Override
    public abstract Long findTransactionId(String name, TransactionEntryPointType entryPointType);

    @Override
    public abstract TransactionContext findTransaction(long transactionId, List<CallerChainEntry> callerChain);

    @Override
    public abstract void removeTransaction(String name, TransactionEntryPointType type);

    @Override
    public abstract TransactionContext createTransaction(String name, DiscoveryNamingConfig discoveryNamingConfig, TransactionEntryPointType
            entryPointType, BusinessTransactionType businessTransactionType, ExitCallMetrics2 exitCallMetrics, long
            txid);

    @Override
    public abstract TransactionContext registerTransaction(String name, DiscoveryNamingConfig discoveryNamingConfig, TransactionEntryPointType transactionEntryPointType, BusinessTransactionType businessTransactionType, ExitCallMetrics2 exitCallMetrics, long txid);

    @Override
    public abstract TransactionContext createTransaction(String name, TransactionEntryPointType type, BusinessTransactionType businessTransactionType, ExitCallMetrics2 exitCallMetrics, long txid);

    @Override
    public abstract TransactionContext resolveTransaction(String name, TransactionEntryPointType type, long transactionId, List<CallerChainEntry> callerChain);

    @Override
    public abstract TransactionContext resolveTransaction(String name, DiscoveryNamingConfig discoveryNamingConfig, TransactionEntryPointType type, long aptId, List<CallerChainEntry> callerChain);

    @Override
    public abstract TransactionContext resolveTransaction(long transactionId, List<CallerChainEntry> callerChain);

    @Override
    public abstract MatchContext getMatchContext();

    @Override
    public abstract ExitCallReporter getExitCallReporter();

    @Override
    public abstract void applyConfiguration(Long transactionId, BTConfiguration bTConfiguration);

    @Override
    public abstract void clearTransactions();

    @Override
    public abstract int getTransactionCount();

    @Override
    public abstract int getTransactionLimit();

    @Override
    public abstract TransactionContext getTransaction(Long transactionId);

    @Override
    public abstract void updateConfiguration(long transactionId, BTConfiguration bTConfiguration);

    @Override
    public abstract Collection<Long> getTransactionIds();

    @Override
    public abstract void setEnabled(boolean enabled);

    @Override
    public abstract void updateBusinessTransactions(Collection<BusinessTransaction> collection);

    @Override
    public abstract ConcurrentLongMap<CallSite, TransactionContext> getTransactionsByCallSite();

    @Override
    public abstract ConcurrentLongMap<Long, TransactionContext> getTransactionsById();

    @Override
    public abstract Collection<TransactionContext> getPendingTransactions();

    @Override
    public abstract TransactionContext findTransaction(long transactionId);

    @Override
    public abstract TransactionContext removeTransaction(long transactionId);

    public abstract void setTransactionLimit(int limit);

    public abstract void setOverflowLimit(int limit);

    @Override
    public abstract void purgeTransaction(long transactionId);

    @Override
    public abstract ConcurrentLongMap<TransactionKey, LongBox> getKeyCounters();

    @Override
    public abstract TransactionContext findTransaction(String name, TransactionEntryPointType type, DiscoveryNamingConfig discoveryNamingConfig, TransactionKey transactionKey);

    @Override
    public abstract Collection<TransactionKey> getTransactionKeys();

    @Override
    public void refreshAll() {
        boolean REMOVE = DynamicRulesManager_Factory.abortLoops;
        CounterIterator iter = getTransactionsById().valueIterator();
        while (iter.hasNext()) {
            TransactionContext ctx = (TransactionContext) iter.next();
            ctx.getState().refresh();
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
    public abstract void recordQueryStats(Long transactionId, ConnectionQueryStats connectionQueryStats, Set<String> set);

    @Override
    public abstract ConcurrentLongMap<Long, BTConfiguration> getConfigurations();
}
