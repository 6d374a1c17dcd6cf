/*
 * Declares what the interceptors call on the transaction monitor. The calls fall into five groups:
 * reading the calling thread's state, starting, continuing and ending transactions, naming
 * requests and attaching match point rules, handling snapshots, and looking up business
 * transactions by id or correlation chain. getThreadState returns the per-thread holder
 * ThreadTransactionState. endTransaction(state, clearState) takes that same holder back, with a
 * flag of the same name as the one ThreadTransactionState.end takes. Only signatures are declared
 * here, so no call order is fixed by this type.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.IBootTransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.IAffinityChecker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionIdentity;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Map;

/**
 * What the interceptors (non-boot side) use of the transaction monitor: the transaction and request
 * context of the current thread, starting, continuing and ending transactions, and their snapshots.
 * The boot side reaches it through TransactionMonitorBoot.
 */
public interface INonBootTransactionMonitor {

    void updateSnapshotName(ITransactionContext transaction);

    TransactionIdentity getCurrentIdentity();

    /**
     * The two finishSnapshot overloads differ only by the IRequestContext argument; the call stack
     * mode type is written fully qualified rather than imported.
     */
    void finishSnapshot(ITransactionContext transaction, com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callGraph);

    void finishSnapshot(ITransactionContext transaction, IRequestContext requestContext, com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode callGraph);

    void scheduleSnapshot(ITransactionContext transaction, long delay);

    void collectPendingSnapshot(ITransactionContext transaction);

    boolean isTransactionLogged(ITransactionContext transaction);

    boolean isGuidTracked(ITransactionContext transaction);

    void beginSnapshotCapture(ITransactionContext transaction);

    void endSnapshotCapture(ITransactionContext transaction);

    /**
     * The two startTransaction overloads both turn a TransactionContext into an
     * ITransactionContext; the second also names the thread it is for.
     */
    ITransactionContext startTransaction(TransactionContext businessTransaction);

    ITransactionContext startTransaction(TransactionContext businessTransaction, Thread thread);

    /**
     * Takes a numeric id together with the caller chain, whereas getBusinessTransaction takes a
     * boxed Long id alone.
     */
    TransactionContext findBusinessTransaction(long id, List<CallerChainEntry> correlationEntries);

    /**
     * Takes exactly the same parameter list as createContinuingTransaction: six string lists, the
     * business transaction type, the entry point type and the caller chain.
     */
    ITransactionContext continueTransaction(List<String> names, List<String> entryPointTypes, List<String> definitionIds, List<String> namingModes, List<String> namingSchemes, List<String> transactionIds, BusinessTransactionType businessTransactionType, TransactionEntryPointType transactionEntryPointType, List<CallerChainEntry> correlationEntries);

    ITransactionContext createContinuingTransaction(List<String> names, List<String> entryPointTypes, List<String> definitionIds, List<String> namingModes, List<String> namingSchemes, List<String> transactionIds, BusinessTransactionType businessTransactionType, TransactionEntryPointType transactionEntryPointType, List<CallerChainEntry> correlationEntries);

    /**
     * Returns the holder that also serves as the interceptors' InterceptionState for the same
     * thread.
     */
    ThreadTransactionState getThreadState();

    void registerTransaction(ITransactionContext transaction);

    boolean isTransactionActive();

    void markRequestStarted();

    void refreshState();

    void setCurrentTransaction(ITransactionContext transaction);

    TransactionContext getBusinessTransaction(Long id);

    ITransactionContext getCurrentTransaction();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionView getCurrentTransactionView();

    IBootTransactionContext getBootCurrentTransaction();

    void addMatchPointRule(TransactionEntryPointType entryPointType, BusinessTransactionType businessTransactionType, IMatchPointRule matchPointRule, String name);

    void beginNamedRequest(String name);

    boolean startNamedRequest(String name);

    void startNamedRequest(String name, int affinity, IAffinityChecker affinityChecker);

    /**
     * The map has the servlet-style shape of a name mapped to an array of values.
     */
    boolean setRequestParameters(Map<String, String[]> map);

    /**
     * Request and response are passed as Object, so this type binds to no servlet API.
     */
    IRequestContext startRequest(Object request, Object response, TransactionEntryPointType transactionEntryPointType, BusinessTransactionType businessTransactionType);

    boolean hasRequest();

    void markEntryPoint(TransactionEntryPointType entryPointType, BusinessTransactionType businessTransactionType);

    IRequestContext getRequestContext();

    void endTransaction();

    /**
     * The state and flag match ThreadTransactionState.end, whose clearState decides whether the
     * request state goes with the transaction.
     */
    void endTransaction(ThreadTransactionState state, boolean clearState);

    /**
     * Logger and Level are the log4j types under com.fenvetra.util.org.apache.log4j, not
     * org.apache.log4j.
     */
    void cleanupLeakedContexts(Logger logger, Level level);

    void cleanupTransaction(ITransactionContext transaction);

    void cleanupRequestContext(IRequestContext requestContext);

    void clearRequestContext();

    void trackTransaction(ITransactionContext transaction);

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext getThreadSnapshot(ITransactionContext transaction);

    /**
     * Returns the TransactionDescriptor type that ThreadTransactionState keeps as its segment.
     */
    TransactionDescriptor getSegment(Object key, boolean remove);

    /**
     * Returns a SnapshotBuilder, while MonitorDelegate.getEumContext returns an
     * EndUserMonitoringRecord; ThreadTransactionState stores the latter in a SnapshotBuilder
     * field.
     */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.SnapshotBuilder getEumContext();

    /**
     * Both correlation checks take the caller chain as CallerChainEntry values; the first also
     * takes a node id to compare against.
     */
    boolean checkSameComponentContinuation(List<CallerChainEntry> correlationEntries, String nodeId);

    boolean registerBackendFromCorrelation(List<CallerChainEntry> correlationEntries);

    boolean isCrossComponentCall(long id);
}
