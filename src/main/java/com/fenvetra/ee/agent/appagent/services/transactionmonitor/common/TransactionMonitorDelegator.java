/*
 * Routes each monitor operation either to a pluggable MonitorDelegate or to the inherited
 * TransactionMonitor implementation. setDelegate stores the delegate, copies its per-hook enabled
 * flags and owner thread, and attaches this monitor to it. Each overridden method then passes a
 * fixed hook index to applyPercentileMethod to decide whether to forward the call. A forwarded
 * call runs with a thread-local re-entry flag set, so a call the delegate makes back into this
 * monitor on the same thread goes to the superclass instead of looping. Accessors returning
 * objects hand back the delegate's answer directly, while void methods and most primitive queries
 * also read the static DynamicRulesManager_Factory.flowGuard to decide whether the superclass runs
 * after the delegate.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.IBootTransactionContext;
import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionStatusHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallDetector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.MonitorDelegate;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ITransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.rest.controller.request.ExcludedBT;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransactionMonitorDelegator
extends TransactionMonitor {
    // Set while a call is being forwarded to the delegate, so re-entrant calls use this monitor.
    private final ThreadLocal<Boolean> inDelegate = new ThreadLocal();
    /**
     * Null means nothing is forwarded: isHookEnabled fails for every index, so each method falls
     * through to the superclass implementation.
     */
    private MonitorDelegate delegate;
    /**
     * Indexed by hook number. An index at or beyond the array length counts as disabled, so a
     * short array from the delegate turns off the higher hooks rather than causing an exception.
     */
    private boolean[] enabledHooks;
    /**
     * When non-null, only calls made on this exact thread are forwarded and calls on any other
     * thread use the superclass. Null lets calls from any thread be forwarded.
     */
    private Thread ownerThread;

    /**
     * Stores the flag for the current thread only, so forwarding on other threads is unaffected.
     * Every caller pairs true with false in try/finally, so an exception thrown by the delegate
     * cannot leave the flag stuck at true and silently route all later calls on that thread to the
     * superclass.
     */
    private void setInDelegate(boolean flag) {
        this.inDelegate.set(flag);
    }

    /**
     * A thread that has never forwarded gets null from the ThreadLocal, and null is treated as
     * false, so such a thread is not considered to be inside the delegate.
     */
    private boolean isInDelegate() {
        Boolean flag = this.inDelegate.get();
        return flag != null && flag;
    }

    /**
     * The hook flags are read before attach is called, and the owner thread is read after it.
     * Passing null clears both the hooks and the owner thread. With a non-null delegate, the early
     * return keeps the hooks and owner only when flowGuard is zero.
     */
    public void setDelegate(MonitorDelegate delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            this.enabledHooks = delegate.getEnabledHooks();
            delegate.attach(this);
            this.ownerThread = delegate.getOwnerThread();
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        // Reached for a null delegate, or for a non-null one when flowGuard is nonzero. In that
        // second case the delegate stays stored and attached, but with enabledHooks null,
        // isHookEnabled returns false for every index, so nothing is forwarded.
        this.enabledHooks = null;
        this.ownerThread = null;
    }

    // True when the call with the given hook index should be forwarded to the delegate.
    private boolean applyPercentileMethod(int hook) {
        // Three conditions must all hold: the owner thread is unset or is the caller, this thread
        // is not already inside a forwarded call, and the hook flag is set. Example: a delegate
        // owned by thread A that calls getSnapshot back on A finds isInDelegate true, so the call
        // runs super.getSnapshot().
        return (this.ownerThread == null || this.ownerThread == Thread.currentThread()) && !this.isInDelegate() && this.isHookEnabled(hook);
    }

    private boolean isHookEnabled(int hook) {
        // The null and length checks come before indexing. Asking for hook 64 against an array of
        // length 10 returns false instead of throwing ArrayIndexOutOfBoundsException.
        return this.delegate != null && this.enabledHooks != null && this.enabledHooks.length > hook && this.enabledHooks[hook];
    }

    @Override
    public void initialize(ServiceContext ctx, MetricSender ca, EventSink em, IConfigManager tca, InstrumentationContext pce, TaskScheduler tls) {
        // Hook 1 gates initialization. When the delegate handles it and flowGuard is zero, this
        // call never initializes the superclass, so any inherited state set up in super.initialize
        // stays unset.
        if (this.applyPercentileMethod(1)) {
            this.setInDelegate(true);
            try {
                this.delegate.initialize(ctx, ca, em, tca, pce, tls);
            }
            finally {
                this.setInDelegate(false);
            }
            // With flowGuard nonzero, control falls through and the superclass is initialized too,
            // after the delegate has already run with the same arguments.
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.initialize(ctx, ca, em, tca, pce, tls);
    }

    @Override
    public ThresholdProvider getTransactionState() {
        // Object-returning methods like this one return the delegate's result from inside the try,
        // with no flowGuard check, so a forwarded hook 2 call never reaches the superclass. The
        // finally block still clears the re-entry flag before the value is returned.
        if (this.applyPercentileMethod(2)) {
            this.setInDelegate(true);
            try {
                ThresholdProvider thresholdProvider = this.delegate.getTransactionState();
                return thresholdProvider;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        // Reached when hook 2 is disabled, no delegate is set, the caller is not the owner thread,
        // or the call is re-entrant from the delegate.
        return super.getTransactionState();
    }

    @Override
    public void recordCallStack(TransactionContext2 tc, CallStackMode csc) {
        // Hook 3. This follows the same pattern as initialize: forward first, then possibly fall
        // through to the superclass.
        if (this.applyPercentileMethod(3)) {
            this.setInDelegate(true);
            try {
                this.delegate.recordCallStack(tc, csc);
            }
            finally {
                this.setInDelegate(false);
            }
            // If flowGuard is nonzero, the call stack is recorded twice: once by the delegate and
            // once by the superclass, both with the same tc and csc.
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.recordCallStack(tc, csc);
    }

    @Override
    public void recordExitCall(TransactionContext2 tc, BusinessTransaction2 bt, CallStackMode csc) {
        // Hook 4 covers exit-call recording. tc, bt and csc are passed through unchanged and are
        // not checked for null here.
        if (this.applyPercentileMethod(4)) {
            this.setInDelegate(true);
            try {
                this.delegate.recordExitCall(tc, bt, csc);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.recordExitCall(tc, bt, csc);
    }

    @Override
    public void recordDuration(TransactionContext2 tc, long duration) {
        // Hook 5. The duration is forwarded as given, and this method does not check it for zero
        // or negative values.
        if (this.applyPercentileMethod(5)) {
            this.setInDelegate(true);
            try {
                this.delegate.recordDuration(tc, duration);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.recordDuration(tc, duration);
    }

    @Override
    public void completeTransaction(TransactionContext2 tc) {
        // Completion is gated by hook 6.
        if (this.applyPercentileMethod(6)) {
            this.setInDelegate(true);
            try {
                this.delegate.completeTransaction(tc);
            }
            finally {
                this.setInDelegate(false);
            }
            // With flowGuard nonzero, the superclass also completes the same context after the
            // delegate returns, so both sides see the completion.
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.completeTransaction(tc);
    }

    @Override
    public SnapshotSettings getSnapshot() {
        // Hook 7. As with the other accessors, a null snapshot from the delegate is returned as
        // is, with no fallback to the superclass.
        if (this.applyPercentileMethod(7)) {
            this.setInDelegate(true);
            try {
                SnapshotSettings snapshot = this.delegate.getSnapshot();
                return snapshot;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getSnapshot();
    }

    @Override
    public ErrorCaptureConfig getErrorHandler() {
        // Hook 8 selects where the error-capture settings come from.
        if (this.applyPercentileMethod(8)) {
            this.setInDelegate(true);
            try {
                ErrorCaptureConfig errorCaptureConfig = this.delegate.getErrorHandler();
                return errorCaptureConfig;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getErrorHandler();
    }

    @Override
    public TransactionContext2 getTransactionContext() {
        // Hook 9. Because of the owner-thread check, another thread asking for the context always
        // gets the superclass's answer.
        if (this.applyPercentileMethod(9)) {
            this.setInDelegate(true);
            try {
                TransactionContext2 transactionDetails = this.delegate.getTransactionContext();
                return transactionDetails;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getTransactionContext();
    }

    @Override
    public void setExcludedBTs(Set<ExcludedBT> tobs) {
        // Hook 10. The set goes to the delegate as is, without being copied or checked for null.
        if (this.applyPercentileMethod(10)) {
            this.setInDelegate(true);
            try {
                this.delegate.setExcludedBTs(tobs);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.setExcludedBTs(tobs);
    }

    @Override
    public boolean matchesEntryPoint(String uri, TransactionEntryPointType type) {
        boolean bl;
        // bl is assigned inside the try. When flowGuard is nonzero, the delegate's answer is
        // overwritten by the superclass's, and only the superclass's value is returned. The other
        // boolean and int queries that check flowGuard behave the same way.
        if (this.applyPercentileMethod(11)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.matchesEntryPoint(uri, type);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.matchesEntryPoint(uri, type);
        return bl;
    }

    @Override
    public ExitCallDetector getExitCallRegistry() {
        // Hook 12 chooses whose exit-call detector callers receive.
        if (this.applyPercentileMethod(12)) {
            this.setInDelegate(true);
            try {
                ExitCallDetector exitCallRules = this.delegate.getExitCallRegistry();
                return exitCallRules;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getExitCallRegistry();
    }

    @Override
    public MetricSender getAgentContext() {
        // Hook 13.
        if (this.applyPercentileMethod(13)) {
            this.setInDelegate(true);
            try {
                MetricSender metricSender = this.delegate.getAgentContext();
                return metricSender;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getAgentContext();
    }

    @Override
    public MetricsCollector getMetricsCollector() {
        // Hook 14 chooses the metrics collector source.
        if (this.applyPercentileMethod(14)) {
            this.setInDelegate(true);
            try {
                MetricsCollector exitPointMetricsReporter = this.delegate.getMetricsCollector();
                return exitPointMetricsReporter;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getMetricsCollector();
    }

    @Override
    public CallStackMetrics getMetricsRegistry() {
        // Hook 15.
        if (this.applyPercentileMethod(15)) {
            this.setInDelegate(true);
            try {
                CallStackMetrics callStackMetrics = this.delegate.getMetricsRegistry();
                return callStackMetrics;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getMetricsRegistry();
    }

    @Override
    public MetricsReporter getAgentMetrics() {
        // Hook 16.
        if (this.applyPercentileMethod(16)) {
            this.setInDelegate(true);
            try {
                MetricsReporter metricsReporter = this.delegate.getAgentMetrics();
                return metricsReporter;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getAgentMetrics();
    }

    @Override
    public IConfigurationChannel getConfigurationChannel() {
        // Hook 17 chooses whose configuration channel is exposed.
        if (this.applyPercentileMethod(17)) {
            this.setInDelegate(true);
            try {
                IConfigurationChannel iConfigurationChannel = this.delegate.getConfigurationChannel();
                return iConfigurationChannel;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getConfigurationChannel();
    }

    @Override
    public String resolveTransactionName(String key) {
        // Hook 18. The delegate's string is returned even when it is null; a null answer does not
        // cause a fallback to the superclass.
        if (this.applyPercentileMethod(18)) {
            this.setInDelegate(true);
            try {
                String string = this.delegate.resolveTransactionName(key);
                return string;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.resolveTransactionName(key);
    }

    @Override
    public boolean isExcluded(String service) {
        boolean bl;
        // Hook 19. With flowGuard nonzero, the superclass decides the exclusion and the delegate's
        // verdict is discarded.
        if (this.applyPercentileMethod(19)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isExcluded(service);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isExcluded(service);
        return bl;
    }

    @Override
    public void registerDataListener(ConfigData configData) {
        // Hook 20. With flowGuard nonzero, the configData listener is registered with both the
        // delegate and the superclass.
        if (this.applyPercentileMethod(20)) {
            this.setInDelegate(true);
            try {
                this.delegate.registerDataListener(configData);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.registerDataListener(configData);
    }

    @Override
    public String[] lookupNames(String service) {
        // Hook 21. A null or empty array from the delegate is passed back to the caller unchanged.
        if (this.applyPercentileMethod(21)) {
            this.setInDelegate(true);
            try {
                String[] stringArray = this.delegate.lookupNames(service);
                return stringArray;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.lookupNames(service);
    }

    @Override
    public boolean isReady() {
        boolean bl;
        // Hook 22 gates the readiness query.
        if (this.applyPercentileMethod(22)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isReady();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isReady();
        return bl;
    }

    @Override
    public InstrumentationContext getBciEngine() {
        // Hook 23.
        if (this.applyPercentileMethod(23)) {
            this.setInDelegate(true);
            try {
                InstrumentationContext instrumentationContext = this.delegate.getBciEngine();
                return instrumentationContext;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getBciEngine();
    }

    @Override
    public ITransactionContext startTransaction(TransactionContext t2) {
        // Hook 24 is shared with startTransactionOnThread, so a single flag from the delegate
        // controls both ways of starting a transaction.
        if (this.applyPercentileMethod(24)) {
            this.setInDelegate(true);
            try {
                ITransactionContext transactionContext2 = this.delegate.startTransaction(t2);
                return transactionContext2;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.startTransaction(t2);
    }

    @Override
    public TransactionContext2 startTransactionOnThread(TransactionContext t2, Thread thread) {
        // Uses hook 24, like startTransaction. The thread argument is only passed through: the
        // owner-thread check compares against the calling thread, not against this argument.
        if (this.applyPercentileMethod(24)) {
            this.setInDelegate(true);
            try {
                TransactionContext2 transactionContext2 = this.delegate.startTransactionOnThread(t2, thread);
                return transactionContext2;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.startTransactionOnThread(t2, thread);
    }

    @Override
    public TransactionContext2 startBusinessTransaction(List<String> entries, List<String> functions, List<String> ticket, List<String> intro, List<String> callGraph, List<String> form, BusinessTransactionType dropdown, TransactionEntryPointType uri, List<CallerChainEntry> method) {
        // Captures flowGuard as a boolean on entry, so the later write depends on the value seen
        // at entry and not on anything the delegate or superclass changed in the meantime.
        boolean oldVal = DynamicRulesManager_Factory.flowGuard != 0;
        TransactionContext2 transactionContext2 = null;
        // Unlike most methods here, exactly one of the delegate or the superclass runs, chosen by
        // hook 25; flowGuard never causes a second call.
        if (this.applyPercentileMethod(25)) {
            this.setInDelegate(true);
            try {
                transactionContext2 = this.delegate.startBusinessTransaction(entries, functions, ticket, intro, callGraph, form, dropdown, uri, method);
            }
            finally {
                this.setInDelegate(false);
            }
        } else {
            transactionContext2 = super.startBusinessTransaction(entries, functions, ticket, intro, callGraph, form, dropdown, uri, method);
        }
        TransactionContext2 tc = transactionContext2;
        // When flowToggle is set, flowGuard is inverted relative to its entry value: nonzero on
        // entry becomes 0, and zero becomes 1. Because this is a static write, it changes how the
        // other methods here treat forwarded calls on every thread.
        if (DynamicRulesManager_Factory.flowToggle) {
            DynamicRulesManager_Factory.flowGuard = (!oldVal) ? 1 : 0;
        }
        return tc;
    }

    @Override
    public TransactionContext2 resumeBusinessTransaction(List<String> entries, List<String> functions, List<String> ticket, List<String> intro, List<String> callGraph, List<String> form, BusinessTransactionType dropdown, TransactionEntryPointType uri, List<CallerChainEntry> method) {
        // Records whether flowGuard was nonzero on entry. That entry value, not the current one,
        // decides the toggle below.
        boolean oldVal = DynamicRulesManager_Factory.flowGuard != 0;
        TransactionContext2 transactionContext2 = null;
        // As in startBusinessTransaction, hook 26 selects exactly one implementation to run.
        if (this.applyPercentileMethod(26)) {
            this.setInDelegate(true);
            try {
                transactionContext2 = this.delegate.resumeBusinessTransaction(entries, functions, ticket, intro, callGraph, form, dropdown, uri, method);
            }
            finally {
                this.setInDelegate(false);
            }
        } else {
            transactionContext2 = super.resumeBusinessTransaction(entries, functions, ticket, intro, callGraph, form, dropdown, uri, method);
        }
        TransactionContext2 bt = transactionContext2;
        // flowToggle is flipped only when flowGuard was nonzero on entry. flowToggle in turn
        // decides whether the next startBusinessTransaction rewrites flowGuard.
        if (oldVal) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
        return bt;
    }

    @Override
    public void discardTransaction(TransactionContext2 context) {
        // Hook 27. With flowGuard nonzero, the same context is discarded by both the delegate and
        // the superclass.
        if (this.applyPercentileMethod(27)) {
            this.setInDelegate(true);
            try {
                this.delegate.discardTransaction(context);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.discardTransaction(context);
    }

    @Override
    public void reportTransaction(TransactionContext2 context) {
        // Hook 28 covers reporting. The fall-through behaves as it does for discardTransaction.
        if (this.applyPercentileMethod(28)) {
            this.setInDelegate(true);
            try {
                this.delegate.reportTransaction(context);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.reportTransaction(context);
    }

    @Override
    public Collection<Long> getTransactionIds() {
        // Hook 29. The delegate's collection is returned as is, without being wrapped or merged
        // with the superclass's ids.
        if (this.applyPercentileMethod(29)) {
            this.setInDelegate(true);
            try {
                Collection<Long> collection = this.delegate.getTransactionIds();
                return collection;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getTransactionIds();
    }

    @Override
    public TransactionContext getTransactionById(Long id) {
        // Hook 30. The id may be null and is passed through without any check.
        if (this.applyPercentileMethod(30)) {
            this.setInDelegate(true);
            try {
                TransactionContext transactionContext = this.delegate.getTransactionById(id);
                return transactionContext;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getTransactionById(id);
    }

    @Override
    public TransactionContext2 getActiveTransaction() {
        // Hook 31. The owner-thread and re-entry checks decide which side's notion of the active
        // transaction the caller sees.
        if (this.applyPercentileMethod(31)) {
            this.setInDelegate(true);
            try {
                TransactionContext2 transactionContext2 = this.delegate.getActiveTransaction();
                return transactionContext2;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getActiveTransaction();
    }

    @Override
    public void registerMatchPoint(TransactionEntryPointType entryPointType, BusinessTransactionType businessTaskType, IMatchPointRule rule, String taskName) {
        // Hook 32. With flowGuard nonzero, the rule is registered with both the delegate and the
        // superclass under the same taskName.
        if (this.applyPercentileMethod(32)) {
            this.setInDelegate(true);
            try {
                this.delegate.registerMatchPoint(entryPointType, businessTaskType, rule, taskName);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.registerMatchPoint(entryPointType, businessTaskType, rule, taskName);
    }

    @Override
    public boolean isSuppressed(String name) {
        // Hook 33. Unlike the other boolean queries, this one returns the delegate's answer
        // directly without consulting flowGuard, so the superclass is never asked once the call is
        // forwarded.
        if (this.applyPercentileMethod(33)) {
            this.setInDelegate(true);
            try {
                boolean bl = this.delegate.isSuppressed(name);
                return bl;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.isSuppressed(name);
    }

    @Override
    public boolean applyConfiguration(Map<String, String[]> configurationMap) {
        boolean bl;
        // Hook 35. The map goes to the delegate unmodified. With flowGuard nonzero, the superclass
        // then applies the same map, and its result is the one returned.
        if (this.applyPercentileMethod(35)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.applyConfiguration(configurationMap);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.applyConfiguration(configurationMap);
        return bl;
    }

    @Override
    public BusinessTransaction2 createTransaction(Object type, Object operation, TransactionEntryPointType entryPointType, BusinessTransactionType businessTaskType) {
        // Hook 36. The type and operation objects are forwarded untyped, exactly as received.
        if (this.applyPercentileMethod(36)) {
            this.setInDelegate(true);
            try {
                BusinessTransaction2 businessTransaction2 = this.delegate.createTransaction(type, operation, entryPointType, businessTaskType);
                return businessTransaction2;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.createTransaction(type, operation, entryPointType, businessTaskType);
    }

    @Override
    public boolean isSnapshotEnabled() {
        boolean bl;
        // Hook 37.
        if (this.applyPercentileMethod(37)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isSnapshotEnabled();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isSnapshotEnabled();
        return bl;
    }

    @Override
    public EventSink getServiceContext() {
        // Hook 38 chooses whose event sink is returned.
        if (this.applyPercentileMethod(38)) {
            this.setInDelegate(true);
            try {
                EventSink eventSink = this.delegate.getServiceContext();
                return eventSink;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getServiceContext();
    }

    @Override
    public void setTransactionEntryPoint(TransactionEntryPointType entryPointType, BusinessTransactionType businessTaskType) {
        // Hook 39. With flowGuard nonzero, both sides receive the entry-point and
        // business-transaction types.
        if (this.applyPercentileMethod(39)) {
            this.setInDelegate(true);
            try {
                this.delegate.setTransactionEntryPoint(entryPointType, businessTaskType);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.setTransactionEntryPoint(entryPointType, businessTaskType);
    }

    @Override
    public BusinessTransaction2 getCurrentSegment() {
        // Hook 40.
        if (this.applyPercentileMethod(40)) {
            this.setInDelegate(true);
            try {
                BusinessTransaction2 businessTransaction2 = this.delegate.getCurrentSegment();
                return businessTransaction2;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getCurrentSegment();
    }

    @Override
    public void flushPending() {
        // Hook 41. With flowGuard nonzero, the superclass flushes as well after the delegate has
        // flushed.
        if (this.applyPercentileMethod(41)) {
            this.setInDelegate(true);
            try {
                this.delegate.flushPending();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.flushPending();
    }

    @Override
    public void resetState() {
        // Hook 42. A forwarded reset leaves the superclass state untouched unless flowGuard is
        // nonzero.
        if (this.applyPercentileMethod(42)) {
            this.setInDelegate(true);
            try {
                this.delegate.resetState();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.resetState();
    }

    @Override
    public TransactionResolver getTransactionTracker() {
        // Hook 43.
        if (this.applyPercentileMethod(43)) {
            this.setInDelegate(true);
            try {
                TransactionResolver transactionResolver = this.delegate.getTransactionTracker();
                return transactionResolver;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getTransactionTracker();
    }

    @Override
    public void startMetricsAlias(String typeClassName, String operation, Set<String> filters) {
        // Hook 44. The filters set goes to the delegate without being copied.
        if (this.applyPercentileMethod(44)) {
            this.setInDelegate(true);
            try {
                this.delegate.startMetricsAlias(typeClassName, operation, filters);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.startMetricsAlias(typeClassName, operation, filters);
    }

    @Override
    public Set<String> getTransactionNames(String typeClassName, String operation) {
        // Hook 45. The returned set comes from exactly one side and is not combined with the
        // other.
        if (this.applyPercentileMethod(45)) {
            this.setInDelegate(true);
            try {
                Set<String> set = this.delegate.getTransactionNames(typeClassName, operation);
                return set;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getTransactionNames(typeClassName, operation);
    }

    @Override
    public void clearCaches() {
        // Hook 46. When flowGuard is zero, caches cleared by the delegate do not include the
        // superclass's caches.
        if (this.applyPercentileMethod(46)) {
            this.setInDelegate(true);
            try {
                this.delegate.clearCaches();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.clearCaches();
    }

    @Override
    public boolean isErrorDetectionEnabled() {
        boolean bl;
        // Hook 47 gates the error-detection query.
        if (this.applyPercentileMethod(47)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isErrorDetectionEnabled();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isErrorDetectionEnabled();
        return bl;
    }

    @Override
    public boolean isMetricsEnabled() {
        boolean bl;
        // Hook 48.
        if (this.applyPercentileMethod(48)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isMetricsEnabled();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isMetricsEnabled();
        return bl;
    }

    @Override
    public boolean isInstrumentationEnabled() {
        boolean bl;
        // Hook 49.
        if (this.applyPercentileMethod(49)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isInstrumentationEnabled();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isInstrumentationEnabled();
        return bl;
    }

    @Override
    public boolean isDebugEnabled() {
        boolean bl;
        // Hook 50.
        if (this.applyPercentileMethod(50)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isDebugEnabled();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isDebugEnabled();
        return bl;
    }

    @Override
    public int getMaxSnapshots() {
        int n;
        // The int result follows the same rule as the boolean queries: with flowGuard nonzero, the
        // superclass's count replaces the delegate's. Example: if the delegate returns 5 and the
        // superclass returns 20, the caller gets 20.
        if (this.applyPercentileMethod(51)) {
            this.setInDelegate(true);
            try {
                n = this.delegate.getMaxSnapshots();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return n;
        }
        n = super.getMaxSnapshots();
        return n;
    }

    @Override
    public boolean isSamplingActive() {
        boolean bl;
        // Hook 52.
        if (this.applyPercentileMethod(52)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isSamplingActive();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isSamplingActive();
        return bl;
    }

    @Override
    public int getQueueSize() {
        int n;
        // Hook 53. The queue size is reported by whichever side finally assigns n.
        if (this.applyPercentileMethod(53)) {
            this.setInDelegate(true);
            try {
                n = this.delegate.getQueueSize();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return n;
        }
        n = super.getQueueSize();
        return n;
    }

    @Override
    public void servicePropertyChanged(String property, String oldValue, String newValue) {
        // Hook 54. The property name and both values reach the delegate as they are, and null
        // values are not filtered here.
        if (this.applyPercentileMethod(54)) {
            this.setInDelegate(true);
            try {
                this.delegate.servicePropertyChanged(property, oldValue, newValue);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.servicePropertyChanged(property, oldValue, newValue);
    }

    @Override
    public TransactionStatusHolder getTransactionConfig() {
        // Hook 55.
        if (this.applyPercentileMethod(55)) {
            this.setInDelegate(true);
            try {
                TransactionStatusHolder agentSettings = this.delegate.getTransactionConfig();
                return agentSettings;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getTransactionConfig();
    }

    @Override
    public void recordExitCallContext(TransactionContext2 context) {
        // Hook 56. With flowGuard nonzero, the exit-call context is recorded by both sides.
        if (this.applyPercentileMethod(56)) {
            this.setInDelegate(true);
            try {
                this.delegate.recordExitCallContext(context);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.recordExitCallContext(context);
    }

    @Override
    public boolean shouldSample(long duration) {
        boolean bl;
        // Hook 57. The sampling decision for the given duration comes from the delegate only when
        // flowGuard is zero.
        if (this.applyPercentileMethod(57)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.shouldSample(duration);
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.shouldSample(duration);
        return bl;
    }

    @Override
    public boolean isEnabled() {
        boolean bl;
        // Hook 58.
        if (this.applyPercentileMethod(58)) {
            this.setInDelegate(true);
            try {
                bl = this.delegate.isEnabled();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return bl;
        }
        bl = super.isEnabled();
        return bl;
    }

    @Override
    public void startMetrics() {
        // Hook 59. With flowGuard nonzero, metrics are started on both sides.
        if (this.applyPercentileMethod(59)) {
            this.setInDelegate(true);
            try {
                this.delegate.startMetrics();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.startMetrics();
    }

    @Override
    public void stopMetrics() {
        // stopMetrics uses hook 60, which is independent of startMetrics' hook 59, so a delegate
        // may take one and leave the other to the superclass.
        if (this.applyPercentileMethod(60)) {
            this.setInDelegate(true);
            try {
                this.delegate.stopMetrics();
            }
            finally {
                this.setInDelegate(false);
            }
            if (DynamicRulesManager_Factory.flowGuard == 0) return;
        }
        super.stopMetrics();
    }

    @Override
    public ExitCallMetrics2 getHistogramMetrics() {
        // Hook 61.
        if (this.applyPercentileMethod(61)) {
            this.setInDelegate(true);
            try {
                ExitCallMetrics2 exitCallMetrics2 = this.delegate.getHistogramMetrics();
                return exitCallMetrics2;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getHistogramMetrics();
    }

    @Override
    public EndUserMonitoringRecord getEumContext() {
        // Hook 62 chooses the source of the end-user monitoring record.
        if (this.applyPercentileMethod(62)) {
            this.setInDelegate(true);
            try {
                EndUserMonitoringRecord snapshotBuilder = this.delegate.getEumContext();
                return snapshotBuilder;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getEumContext();
    }

    @Override
    public IBootTransactionContext getBootCurrentTransaction() {
        // Hook index 64 means the enabled-hooks array needs at least 65 entries for this call to
        // be forwarded; any shorter array sends it to the superclass.
        if (this.applyPercentileMethod(64)) {
            this.setInDelegate(true);
            try {
                IBootTransactionContext iBootTransactionContext = this.delegate.getBootCurrentTransaction();
                return iBootTransactionContext;
            }
            finally {
                this.setInDelegate(false);
            }
        }
        return super.getBootCurrentTransaction();
    }
}
