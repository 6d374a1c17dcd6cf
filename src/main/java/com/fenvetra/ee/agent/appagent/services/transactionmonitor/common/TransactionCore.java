/*
 * Provides a name-keyed API to start, continue across threads and end transactions on top of the
 * agent's transaction monitor. Each begin call creates or reuses a transaction context. It makes
 * the context current or active on the thread depending on whether it is a main transaction and on
 * the static noRules flag, registers it in transactionRegistry under a name, and reports it to the
 * TransactionTracker delegate. The end, finish and completeTransaction paths look the context up
 * again, lock it, finish and clean it up, and mark it inactive so repeated calls return early.
 * Names that could not be started are kept in pendingNames so later calls on them fail quietly,
 * and a per-context suppressed flag then disables the detail and property setters. The static
 * block must run first, because it fills the message table and creates the logger, the interceptor
 * SPI and the exit-call holder that the methods share.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionInterceptorSpi;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.agent.util.ContextNames;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

/**
 * As a ComponentLifecycle, onEnd resets every piece of shared state listed below, while onStart
 * does nothing.
 */
@Deprecated
public class TransactionCore implements ComponentLifecycle {
    /**
     * Receives start, continue, complete and end notifications from every path here, and supplies
     * the two limits reported by the getters; it is built with a reference back to this object.
     */
    private final TransactionTracker delegate;
    /**
     * Names whose transaction could not be created, filled by beginTransaction (only for names
     * with the prefix in strings[25]) and by beginNestedTransaction (always, with the name space
     * as value). The end and finish calls remove a name on their first lookup miss, and
     * continueAsyncTransaction uses it to decide whether to suppress rather than warn.
     */
    private final ConcurrentLongMap<String, String> pendingNames;
    /**
     * Per-context flag set to true by continueAsyncTransaction when the parent name is pending and
     * set to false after a successful continuation; while true, setExitCallDetail and both
     * property setters return false.
     */
    private final ContextHolder<Boolean> suppressed;
    private static final Logger logger;
    /**
     * Passed to markStart on each newly started transaction listener.
     */
    private static final TransactionInterceptorSpi interceptorSpi;
    /**
     * Per-context slot for the exit call captured in continueAsyncTransaction, so
     * setExitCallDetail can later update its detail; endCurrentWithError removes it and onEnd
     * clears every context.
     */
    private static final ContextHolder<SnapshotExitCall> exitCallHolder;
    /**
     * Message table of 38 entries filled by the static block; constructors and log calls index
     * into it.
     */
    private static final String[] strings;
    // the transactions begun through this API, by name (the deprecated name-keyed store)
    static final CorrelationStore transactionRegistry = new TransactionKeyRegistry();

    public TransactionCore(IConfigManager configManager, TaskScheduler scheduler, Map<String, String> options) {
        // Both constructors build the same BoundedCache with the argument 5000, but take their two
        // message-table entries from different indices.
        this.pendingNames = new BoundedCache(5000, strings[1], strings[0]);
        this.suppressed = new BooleanContextHolder();
        this.delegate = new TransactionTracker(this, configManager, scheduler, options);
    }

    /**
     * Differs from the map-based constructor only in handing the tracker two explicit ints instead
     * of an options map.
     */
    public TransactionCore(IConfigManager configManager, TaskScheduler scheduler, int trackedTxConfig, int maxCallsPerTx) {
        this.pendingNames = new BoundedCache(5000, strings[37], strings[36]);
        this.suppressed = new BooleanContextHolder();
        this.delegate = new TransactionTracker(this, configManager, scheduler, trackedTxConfig, maxCallsPerTx);
    }

    public int getTrackedLimit() {
        return this.delegate.getTrackedLimit();
    }

    public int getCollectionLimit() {
        return this.delegate.getCollectionLimit();
    }

    @Override
    public void onEnd() {
        // The holder clears are wrapped separately so that a failing clear of one holder still
        // lets the helper reset and the other clear run; only exceptions that report themselves as
        // not ignorable are logged.
        this.delegate.reset();
        this.pendingNames.clear();
        try {
            exitCallHolder.clearAll();
        } catch (ReflectionException2 ex) {
            if (!ex.isIgnorable()) {
                logger.warn(strings[15], ex);
            }
        }
        TransactionMonitorHelper.resetState();
        try {
            this.suppressed.clearAll();
        } catch (ReflectionException2 ex) {
            if (!ex.isIgnorable()) {
                logger.warn(strings[14], ex);
            }
        }
    }

    @Override
    public void onStart() {
    }

    /**
     * Starts a transaction that is always reportable (isCollected true).
     */
    public String beginTransaction(String transactionName, String dataKey, boolean isMainTransaction) {
        return this.beginTransaction(transactionName, dataKey, isMainTransaction, true);
    }

    public String beginTransaction(String transactionName, String dataKey, boolean isMainTransaction, boolean isCollected) {
        // A name already in the registry is ended first, so the new context replaces it under the
        // same name instead of leaving the old one active.
        if (transactionRegistry.lookup(transactionName) != null) {
            logger.info(strings[23]);
            this.endTransaction(transactionName, isMainTransaction);
        }
        TransactionContext2 txContext = TransactionMonitorHelper.createTransaction(transactionName, true);
        // Creation failed. Only names with the prefix in strings[25] are remembered as pending, so
        // only for those do later end or continue calls log quietly instead of warning.
        if (txContext == null) {
            if (transactionName.startsWith(strings[25])) {
                this.pendingNames.put(transactionName, transactionName);
                logger.info(strings[24]);
                return null;
            }
            logger.warn(strings[22] + transactionName + "");
            return null;
        }
        // isCollected controls whether the context is reported; the transaction is still tracked
        // either way.
        txContext.setReportable(isCollected);
        // A main transaction gets its own listener and is flagged as started from an exit call,
        // and it becomes current and active on this thread only while noRules is set. A non-main
        // transaction always becomes current and active.
        if (isMainTransaction) {
            txContext.setListener(new TransactionListener(txContext));
            txContext.setFromExitCall(true);
            if (DynamicRulesManager_Factory.noRules) {
                AgentContext.getTransactionMonitor().setCurrentTransaction((ITransactionContext) txContext);
                AgentContext.getTransactionMonitor().activateTransaction(txContext);
            }
        } else {
            AgentContext.getTransactionMonitor().setCurrentTransaction((ITransactionContext) txContext);
            AgentContext.getTransactionMonitor().activateTransaction(txContext);
        }
        // For a non-main transaction this uses the listener the context already had, because only
        // the main branch installs a new one.
        txContext.getListener().markStart(interceptorSpi);
        // Registers the context under dataKey, which need not equal the returned transactionName.
        transactionRegistry.resolveKey(txContext, dataKey);
        AgentContext.getTransactionMonitor().reportCallStack(txContext, CallStackMode.DEFAULT);
        // Only main transactions open an exit call here; endTransaction and finishTransaction
        // close it under the same isMainTransaction condition, so callers must pass the same value
        // to both.
        if (isMainTransaction) {
            AgentContext.getTransactionMonitor().getExitCallTracker().onExitCallStart(txContext);
        }
        if (AgentConfig.enabled) {
            AHotspotInterceptor.startTransaction(txContext);
        }
        this.delegate.transactionStarted(transactionName, transactionName, isMainTransaction, true);
        // The name itself is the handle callers pass back to end or continue this transaction;
        // null means nothing was started.
        return transactionName;
    }

    public String beginNestedTransaction(String nameSpace, String transactionName, boolean isMainTransaction) {
        // The flag is read once at entry so that a toggle at the end of this method does not
        // change the branches taken in between.
        boolean noRules = false;
        if (DynamicRulesManager_Factory.noRules) {
            noRules = true;
        }
        if (transactionRegistry.lookup(transactionName) != null) {
            logger.info(strings[33]);
            // An existing registration under this name is closed with finishTransaction here,
            // while beginTransaction uses endTransaction.
            this.finishTransaction(transactionName, isMainTransaction);
        }
        TransactionContext txContext = TransactionMonitorHelper.getOrCreateEntryPoint(nameSpace);
        if (txContext == null) {
            // Unlike beginTransaction, every failed name is remembered, mapped to the name space
            // that could not be resolved.
            this.pendingNames.put(transactionName, nameSpace);
            logger.warn(strings[31] + nameSpace + strings[35] + transactionName + strings[34]);
            return null;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(strings[32] + txContext + "");
        }
        // startTransaction is expected to make the context current, since the next line reads the
        // nested context back from the monitor instead of using txContext.
        AgentContext.getTransactionMonitor().startTransaction(txContext);
        TransactionContext2 nestedTxContext = AgentContext.getTransactionMonitor().getCurrentTransaction();
        nestedTxContext.getListener().markStart(interceptorSpi);
        // Registered under transactionName, which is the key that finishTransaction and
        // continueAsyncTransaction look up later.
        transactionRegistry.resolveKey(nestedTxContext, transactionName);
        AgentContext.getTransactionMonitor().reportCallStack(nestedTxContext, CallStackMode.DEFAULT);
        // A main nested transaction opens an exit call and then detaches from the thread's current
        // slot, so later work on this thread is not attributed to it; it is activated only while
        // noRules was set at entry.
        if (isMainTransaction) {
            nestedTxContext.setFromExitCall(true);
            AgentContext.getTransactionMonitor().getExitCallTracker().onExitCallStart(nestedTxContext);
            AgentContext.getTransactionMonitor().getThreadState().clearCurrentTransaction();
            if (noRules) {
                AgentContext.getTransactionMonitor().activateTransaction(nestedTxContext);
            }
        } else {
            AgentContext.getTransactionMonitor().activateTransaction(nestedTxContext);
        }
        if (AgentConfig.enabled) {
            AHotspotInterceptor.startTransaction(nestedTxContext);
        }
        this.delegate.transactionStarted(nameSpace, transactionName, isMainTransaction, false);
        // When toggleNoRules is set, the global flag is flipped relative to its value at entry:
        // true at entry leaves it false, and false leaves it true, for every later caller.
        if (DynamicRulesManager_Factory.toggleNoRules) {
            DynamicRulesManager_Factory.noRules = !noRules;
        }
        return transactionName;
    }

    /**
     * Hands a registered transaction over to the calling thread. The parent records a CUSTOM_ASYNC
     * exit call, and a new child transaction, linked by parentId to contextName, becomes current
     * here; completeTransaction later forwards the child's errors to that parent.
     */
    public boolean continueAsyncTransaction(String contextName, String exitCallDetail, Map<String, String> properties) {
        TransactionContext2 txContext = transactionRegistry.lookup(contextName);
        if (txContext == null) {
            // The parent was never started, so this context is suppressed and the following detail
            // and property calls become silent no-ops instead of each logging.
            if (this.pendingNames.get(contextName) != null) {
                logger.info(strings[26]);
                this.suppressed.set(true);
                return false;
            }
            logger.warn(strings[28] + contextName + strings[30]);
            return false;
        }
        // A transaction still current on this thread is completed without an error (both arguments
        // null) before the child takes its place.
        if (AgentContext.getTransactionMonitor().getCurrentTransaction() != null) {
            logger.warn(strings[29]);
            this.endCurrentWithError((String) null, (Throwable) null);
        }
        if (this.getSnapshotSession(txContext) == null && logger.isDebugEnabled()) {
            logger.debug(strings[27]);
        }
        // The header call yields the name under which the child transaction is created and
        // registered.
        String txName = TransactionMonitorHelper.createExitCallHeader(txContext, exitCallDetail, TransactionExitPointType.CUSTOM_ASYNC);
        // The exit call is captured before finishExitCall so that setExitCallDetail can still
        // amend its detail string after it has been closed with the value 0.
        exitCallHolder.set(TransactionMonitorHelper.getCurrentExitCall());
        TransactionMonitorHelper.finishExitCall(txContext, 0, TransactionExitPointType.CUSTOM_ASYNC, false);
        TransactionContext2 nextTxContext = TransactionMonitorHelper.createTransaction(txName, false);
        transactionRegistry.resolveKey(nextTxContext, txName);
        if (nextTxContext == null) {
            return false;
        }
        // The child's entry name is the exit-call detail, and its parent id is the name the caller
        // continued from.
        nextTxContext.setEntryName(exitCallDetail);
        nextTxContext.setParentId(contextName);
        AgentContext.getTransactionMonitor().setCurrentTransaction((ITransactionContext) nextTxContext);
        nextTxContext.getListener().markStart(interceptorSpi);
        AgentContext.getTransactionMonitor().reportCallStack(nextTxContext, CallStackMode.DEFAULT);
        // Properties are added before the suppressed flag is reset on the next line, so they go
        // through only if the flag is already false for this context.
        this.addSnapshotProperties(properties);
        this.suppressed.set(false);
        this.delegate.asyncTransactionContinued(nextTxContext);
        return true;
    }

    /**
     * Returns false when suppressed, when d is null or when no transaction is current; otherwise
     * it renames the entry and returns true even when no exit call is held.
     */
    public boolean setExitCallDetail(String d) {
        SnapshotExitCall exitCall;
        if (this.isSuppressed()) {
            return false;
        }
        if (d == null) {
            return false;
        }
        TransactionContext2 txContext = AgentContext.getTransactionMonitor().getCurrentTransaction();
        if (txContext == null) {
            return false;
        }
        txContext.setEntryName(d);
        SnapshotExitCall snapshotExitCall = exitCall = exitCallHolder.get();
        if (snapshotExitCall != null) {
            exitCall.setDetailString(d);
        }
        return true;
    }

    private boolean isSuppressed() {
        return this.suppressed.get();
    }

    /**
     * Returns true whenever a transaction is current, even if it has no snapshot session and the
     * property is therefore dropped; only the key is checked for null.
     */
    public boolean addSnapshotProperty(String key, String value) {
        SnapshotSession session;
        if (key == null || this.isSuppressed()) {
            return false;
        }
        TransactionContext2 txContext = AgentContext.getTransactionMonitor().getCurrentTransaction();
        if (txContext == null) {
            return false;
        }
        if ((session = this.getCurrentSnapshotSession()) != null) {
            session.addProperty(key, value);
        }
        return true;
    }

    /**
     * Same rules as addSnapshotProperty, and an empty map also returns false. While noRules was
     * set at entry, the loop stops after the first key, so a map of three entries adds one
     * property.
     */
    public boolean addSnapshotProperties(Map<String, String> properties) {
        SnapshotSession session;
        boolean noRules = false;
        if (DynamicRulesManager_Factory.noRules) {
            noRules = true;
        }
        if (properties == null || properties.isEmpty() || this.isSuppressed()) {
            return false;
        }
        TransactionContext2 txContext = AgentContext.getTransactionMonitor().getCurrentTransaction();
        if (txContext == null) {
            return false;
        }
        if ((session = this.getCurrentSnapshotSession()) != null) {
            for (String key : properties.keySet()) {
                session.addProperty(key, properties.get(key));
                if (noRules) break;
            }
        }
        return true;
    }

    private SnapshotSession getCurrentSnapshotSession() {
        TransactionContext2 txContext = AgentContext.getTransactionMonitor().getCurrentTransaction();
        if (txContext == null) {
            return null;
        }
        return this.getSnapshotSession(txContext);
    }

    private SnapshotSession getSnapshotSession(TransactionContext2 txContext) {
        return txContext.getSnapshotSession();
    }

    /**
     * Completes whatever transaction is current on this thread. An error is recorded only when t
     * is given: errorMsg alone is ignored, and the error goes both to the monitor's collector and
     * onto the context.
     */
    public boolean endCurrentWithError(String errorMsg, Throwable t) {
        ErrorInfo errorInfo;
        TransactionContext2 txContext = AgentContext.getTransactionMonitor().getCurrentTransaction();
        if (txContext == null) {
            logger.info(strings[7]);
            return false;
        }
        if (t != null) {
            errorInfo = ErrorHandling.createErrorInfo(t, errorMsg);
            AgentContext.getTransactionMonitor().getErrorCollector().report(errorInfo);
            txContext.recordError(errorInfo);
        }
        // The finally block clears the thread's current transaction and its held exit call even
        // when completion throws, so the thread is never left pointing at a finished context.
        try {
            this.completeTransaction(txContext);
            boolean bl = true;
            return bl;
        } finally {
            AgentContext.getTransactionMonitor().getThreadState().clearCurrentTransaction();
            exitCallHolder.remove();
        }
    }

    /**
     * Locks the context so that concurrent end paths cannot finish it twice; an inactive context
     * only logs and returns. Unlike endTransaction, this path records no metrics, closes no exit
     * call and does not clear the context's state.
     */
    public void completeTransaction(TransactionContext2 txContext) {
        boolean noRules = false;
        if (DynamicRulesManager_Factory.noRules) {
            noRules = true;
        }
        TransactionContext2 transactionContext2 = txContext;
        synchronized (transactionContext2) {
            if (!txContext.isActive()) {
                logger.info(strings[4] + txContext.getName() + strings[5]);
                return;
            }
            TransactionMonitor transactionMonitor = AgentContext.getTransactionMonitor();
            // Parent forwarding applies only to children created by continueAsyncTransaction whose
            // parent is still registered; while noRules was set at entry, only the first error is
            // forwarded.
            if (txContext.getParentId() != null) {
                TransactionContext2 parentNode = transactionRegistry.lookup(txContext.getParentId());
                if (parentNode != null) {
                    // errors of a child transaction are also reported on its parent
                    for (ErrorInfo error : txContext.getErrors()) {
                        transactionMonitor.getErrorCollector().report(error);
                        String name = ContextNames.nameOf(txContext);
                        parentNode.getListener().getThreadContext().add(error);
                        if (noRules) break;
                    }
                }
            }
            BusinessTransaction2 bt = transactionMonitor.getBusinessTransaction();
            // The code from the listener is used only in the debug message below.
            int resultCode = txContext.getListener().finishTransaction(txContext, bt);
            transactionMonitor.cleanupTransaction((ITransactionContext) txContext);
            transactionMonitor.completeTransaction(txContext);
            transactionRegistry.contains(txContext);
            // Marking the context inactive inside the lock is what makes a second completion, or a
            // later end or finish on the same name, take the early-return branch.
            txContext.setActive(false);
            this.delegate.transactionCompleted(txContext);
            if (logger.isDebugEnabled()) {
                logger.debug(strings[2] + txContext.getName() + strings[6] + Thread.currentThread() + strings[3] + resultCode);
            }
            // With noRules set, the same message as for an already inactive context is logged
            // after a normal completion.
            if (!noRules) return;
            logger.info(strings[4] + txContext.getName() + strings[5]);
        }
    }

    public boolean endTransaction(String transactionName, boolean isMainTransaction) {
        return this.endTransaction(transactionName, isMainTransaction, null, null);
    }

    /**
     * Ends the transaction registered under transactionName. It returns false only when the name
     * is unknown, and true both for a normal end and for a context that was already inactive.
     */
    public boolean endTransaction(String transactionName, boolean isMainTransaction, String errorMsg, Throwable t) {
        int resultCode;
        boolean noRules = false;
        if (DynamicRulesManager_Factory.noRules) {
            noRules = true;
        }
        TransactionContext2 txContext = transactionRegistry.lookup(transactionName);
        if (txContext == null) {
            // The pending entry is removed on this first miss, so a second end call for the same
            // name logs the unknown-name message instead.
            if (this.pendingNames.get(transactionName) != null) {
                logger.info(strings[10]);
                this.pendingNames.remove(transactionName);
                return false;
            }
            logger.info(strings[11] + transactionName + strings[8]);
            return false;
        }
        // This error is reported to the collector only and is not recorded on the context, unlike
        // in endCurrentWithError.
        if (t != null) {
            ErrorInfo errorInfo = ErrorHandling.createErrorInfo(t, errorMsg);
            AgentContext.getTransactionMonitor().getErrorCollector().report(errorInfo);
        }
        TransactionContext2 transactionContext2 = txContext;
        synchronized (transactionContext2) {
            try {
                if (!txContext.isActive()) {
                    logger.info(strings[9]);
                    boolean bl = true;
                    return bl;
                }
                TransactionMonitor transactionMonitor = AgentContext.getTransactionMonitor();
                if (isMainTransaction) {
                    AgentContext.getTransactionMonitor().getExitCallTracker().onExitCallEnd(txContext);
                }
                RequestSnapshotCollector.collectRequestData(txContext);
                // A snapshot is captured, keyed by the context's thread id, whenever the error
                // list is non-null and the transaction is not async.
                if (txContext.getErrors() != null && !txContext.isAsync()) {
                    AgentContext.getTransactionMonitor().captureSnapshot(txContext, ((ITransactionContext) txContext).getThreadInfo().getThreadId());
                }
                BusinessTransaction2 bt = AgentContext.getTransactionMonitor().getBusinessTransaction();
                // With a business transaction, the listener finishes it and yields the result
                // code; while noRules is set, finishTransaction still runs but the code is
                // replaced by the elapsed value and the experience is forced to NORMAL. Without
                // one, the elapsed value is the result code. That code is what the two metric
                // recorders below receive.
                if (txContext.getBusinessTransaction() != null) {
                    resultCode = txContext.getListener().finishTransaction(txContext, bt);
                    if (noRules) {
                        resultCode = txContext.getListener().computeElapsed(txContext);
                        txContext.getListener().setLastElapsed(resultCode);
                        txContext.setUserExperience(RequestUserExperience.NORMAL);
                    }
                } else {
                    resultCode = txContext.getListener().computeElapsed(txContext);
                    txContext.getListener().setLastElapsed(resultCode);
                    txContext.setUserExperience(RequestUserExperience.NORMAL);
                }
                transactionMonitor.cleanupTransaction((ITransactionContext) txContext);
                transactionMonitor.completeTransaction(txContext);
                // Metrics are recorded only for contexts that carry a business transaction, so the
                // elapsed-only branch above produces none.
                if (txContext.getBusinessTransaction() != null) {
                    AgentContext.getTransactionMonitor().getMetricsReporter().recordTransaction(resultCode, txContext);
                    AgentContext.getTransactionMonitor().getCallStackMetrics().recordTransaction(resultCode, txContext);
                }
                transactionRegistry.contains(txContext);
                // Deactivation and state clearing happen inside the lock, after cleanup, so a
                // racing end on the same context sees it inactive and returns early.
                txContext.setActive(false);
                txContext.clearState();
                this.delegate.transactionEnded(transactionName);
                if (logger.isDebugEnabled()) {
                    logger.debug(strings[13] + txContext + strings[12] + resultCode);
                }
                if (!noRules) return true;
                logger.info(strings[9]);
            }
            finally {
                // Only non-main transactions are detached from the thread here; a main
                // transaction's current-transaction slot is left as it is.
                if (!isMainTransaction) {
                    AgentContext.getTransactionMonitor().getThreadState().clearCurrentTransaction();
                }
            }
        }
        boolean bl = true;
        return bl;
    }

    /**
     * Runs the same steps as endTransaction without an error argument and with its own log
     * messages; beginNestedTransaction uses it to replace an existing registration.
     */
    public boolean finishTransaction(String transactionName, boolean isMainTransaction) {
        int resultCode;
        boolean noRules = false;
        if (DynamicRulesManager_Factory.noRules) {
            noRules = true;
        }
        TransactionContext2 txContext = transactionRegistry.lookup(transactionName);
        if (txContext == null) {
            if (this.pendingNames.get(transactionName) != null) {
                logger.info(strings[17]);
                this.pendingNames.remove(transactionName);
                return false;
            }
            logger.info(strings[21] + transactionName + strings[19]);
            return false;
        }
        TransactionContext2 transactionContext2 = txContext;
        synchronized (transactionContext2) {
            try {
                if (!txContext.isActive()) {
                    logger.info(strings[16]);
                    boolean bl = true;
                    return bl;
                }
                TransactionMonitor transactionMonitor = AgentContext.getTransactionMonitor();
                if (isMainTransaction) {
                    AgentContext.getTransactionMonitor().getExitCallTracker().onExitCallEnd(txContext);
                }
                RequestSnapshotCollector.collectRequestData(txContext);
                if (txContext.getErrors() != null && !txContext.isAsync()) {
                    AgentContext.getTransactionMonitor().captureSnapshot(txContext, ((ITransactionContext) txContext).getThreadInfo().getThreadId());
                }
                BusinessTransaction2 bt = AgentContext.getTransactionMonitor().getBusinessTransaction();
                if (txContext.getBusinessTransaction() != null) {
                    resultCode = txContext.getListener().finishTransaction(txContext, bt);
                    if (noRules) {
                        resultCode = txContext.getListener().computeElapsed(txContext);
                        txContext.getListener().setLastElapsed(resultCode);
                        txContext.setUserExperience(RequestUserExperience.NORMAL);
                    }
                } else {
                    resultCode = txContext.getListener().computeElapsed(txContext);
                    txContext.getListener().setLastElapsed(resultCode);
                    txContext.setUserExperience(RequestUserExperience.NORMAL);
                }
                transactionMonitor.cleanupTransaction((ITransactionContext) txContext);
                transactionMonitor.completeTransaction(txContext);
                if (txContext.getBusinessTransaction() != null) {
                    AgentContext.getTransactionMonitor().getMetricsReporter().recordTransaction(resultCode, txContext);
                    AgentContext.getTransactionMonitor().getCallStackMetrics().recordTransaction(resultCode, txContext);
                }
                transactionRegistry.contains(txContext);
                txContext.setActive(false);
                txContext.clearState();
                this.delegate.transactionEnded(transactionName);
                if (logger.isDebugEnabled()) {
                    logger.debug(strings[20] + txContext + strings[18] + resultCode);
                }
                if (!noRules) return true;
                logger.info(strings[16]);
            }
            finally {
                if (!isMainTransaction) {
                    AgentContext.getTransactionMonitor().getThreadState().clearCurrentTransaction();
                }
            }
        }
        boolean bl = true;
        return bl;
    }

    /**
     * Only notifies the tracker: the registry entry, the context's active flag and the thread's
     * current transaction are left untouched.
     */
    public void clearTransaction(String transactionName) {
        this.delegate.transactionEnded(transactionName);
    }

    // Decodes the message table, then sets up the logger and shared holders.
    static {
        // Filled in order, one entry per pass of the loop below; the finished array is published
        // as strings only after the last entry.
        String[] decoded = new String[38];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        // Starting at -1 makes the first pass take the default branch, which stores entry 0.
        int state = -1;
        while (true) {
            int current = state;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            // Each character is XORed with one of five fixed keys chosen by its position modulo 5,
            // so positions 0 and 5 share a key, as do 1 and 6, and so on.
            for (int i = 0; length > i; i++) {
                char ch = chars[i];
                int key;
                switch (i % 5) {
                    case 0:
                        key = 16;
                        break;
                    case 1:
                        key = 94;
                        break;
                    case 2:
                        key = 51;
                        break;
                    case 3:
                        key = 58;
                        break;
                    default:
                        key = 65;
                        break;
                }
                chars[i] = (char) (ch ^ key);
            }
            // Interning makes each decoded entry the canonical instance of its text.
            String value = new String(chars).intern();
            // Each case stores the value just decoded at the current index and prepares the next
            // entry and state. The default case stores entry 0 and moves to state 0, state 0
            // stores entry 1, and so on up to state 36, which stores entry 37.
            switch (current) {
                case 0:
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    target[index] = value;
                    target = decoded;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    target[index] = value;
                    target = decoded;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                case 5:
                    target[index] = value;
                    target = decoded;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                case 6:
                    target[index] = value;
                    target = decoded;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;
                case 7:
                    target[index] = value;
                    target = decoded;
                    index = 9;
                    encoded = "";
                    state = 8;
                    continue;
                case 8:
                    target[index] = value;
                    target = decoded;
                    index = 10;
                    encoded = "";
                    state = 9;
                    continue;
                case 9:
                    target[index] = value;
                    target = decoded;
                    index = 11;
                    encoded = "";
                    state = 10;
                    continue;
                case 10:
                    target[index] = value;
                    target = decoded;
                    index = 12;
                    encoded = "";
                    state = 11;
                    continue;
                case 11:
                    target[index] = value;
                    target = decoded;
                    index = 13;
                    encoded = "";
                    state = 12;
                    continue;
                case 12:
                    target[index] = value;
                    target = decoded;
                    index = 14;
                    encoded = "";
                    state = 13;
                    continue;
                case 13:
                    target[index] = value;
                    target = decoded;
                    index = 15;
                    encoded = "";
                    state = 14;
                    continue;
                case 14:
                    target[index] = value;
                    target = decoded;
                    index = 16;
                    encoded = "";
                    state = 15;
                    continue;
                case 15:
                    target[index] = value;
                    target = decoded;
                    index = 17;
                    encoded = "";
                    state = 16;
                    continue;
                case 16:
                    target[index] = value;
                    target = decoded;
                    index = 18;
                    encoded = "";
                    state = 17;
                    continue;
                case 17:
                    target[index] = value;
                    target = decoded;
                    index = 19;
                    encoded = "";
                    state = 18;
                    continue;
                case 18:
                    target[index] = value;
                    target = decoded;
                    index = 20;
                    encoded = "";
                    state = 19;
                    continue;
                case 19:
                    target[index] = value;
                    target = decoded;
                    index = 21;
                    encoded = "";
                    state = 20;
                    continue;
                case 20:
                    target[index] = value;
                    target = decoded;
                    index = 22;
                    encoded = "";
                    state = 21;
                    continue;
                case 21:
                    target[index] = value;
                    target = decoded;
                    index = 23;
                    encoded = "";
                    state = 22;
                    continue;
                case 22:
                    target[index] = value;
                    target = decoded;
                    index = 24;
                    encoded = "";
                    state = 23;
                    continue;
                case 23:
                    target[index] = value;
                    target = decoded;
                    index = 25;
                    encoded = "";
                    state = 24;
                    continue;
                case 24:
                    target[index] = value;
                    target = decoded;
                    index = 26;
                    encoded = "";
                    state = 25;
                    continue;
                case 25:
                    target[index] = value;
                    target = decoded;
                    index = 27;
                    encoded = "";
                    state = 26;
                    continue;
                case 26:
                    target[index] = value;
                    target = decoded;
                    index = 28;
                    encoded = "";
                    state = 27;
                    continue;
                case 27:
                    target[index] = value;
                    target = decoded;
                    index = 29;
                    encoded = "";
                    state = 28;
                    continue;
                case 28:
                    target[index] = value;
                    target = decoded;
                    index = 30;
                    encoded = "";
                    state = 29;
                    continue;
                case 29:
                    target[index] = value;
                    target = decoded;
                    index = 31;
                    encoded = "";
                    state = 30;
                    continue;
                case 30:
                    target[index] = value;
                    target = decoded;
                    index = 32;
                    encoded = "";
                    state = 31;
                    continue;
                case 31:
                    target[index] = value;
                    target = decoded;
                    index = 33;
                    encoded = "";
                    state = 32;
                    continue;
                case 32:
                    target[index] = value;
                    target = decoded;
                    index = 34;
                    encoded = "";
                    state = 33;
                    continue;
                case 33:
                    target[index] = value;
                    target = decoded;
                    index = 35;
                    encoded = "";
                    state = 34;
                    continue;
                case 34:
                    target[index] = value;
                    target = decoded;
                    index = 36;
                    encoded = "";
                    state = 35;
                    continue;
                case 35:
                    target[index] = value;
                    target = decoded;
                    index = 37;
                    encoded = "";
                    state = 36;
                    continue;
                // Final state: entry 37 completes the table, then the logger name is decoded with
                // the same key cycle before the logger, interceptor SPI and exit-call holder are
                // created.
                case 36:
                    {
                        target[index] = value;
                        strings = decoded;
                        char[] nameChars = "".toCharArray();
                        int nameLength = nameChars.length;
                        for (int i = 0; nameLength > i; i++) {
                            char ch = nameChars[i];
                            int key;
                            switch (i % 5) {
                                case 0:
                                    key = 16;
                                    break;
                                case 1:
                                    key = 94;
                                    break;
                                case 2:
                                    key = 51;
                                    break;
                                case 3:
                                    key = 58;
                                    break;
                                default:
                                    key = 65;
                                    break;
                            }
                            nameChars[i] = (char) (ch ^ key);
                        }
                        String loggerName = new String(nameChars).intern();
                        logger = Logger.getLogger(loggerName);
                        // The SPI and the holder are created once per class load and shared by
                        // every instance.
                        interceptorSpi = ConfigHelper.createInterceptorSpi();
                        exitCallHolder = new ContextHolder();
                        break;
                    }
                // Reached only on the first pass, when state is still -1.
                default:
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            // Leaves the outer loop; only state 36 falls through to here, because every other
            // branch continues the loop.
            break;
        }
    }
}
