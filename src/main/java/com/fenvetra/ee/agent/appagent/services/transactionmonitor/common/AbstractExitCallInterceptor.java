/*
 * Tracks outbound calls made from instrumented methods and attaches each one to the transaction
 * context or business transaction found through AgentContext. onMethodBegin validates the call,
 * filters it, creates or reuses an ExitCallNode stored on the interception event, optionally
 * resolves its identity and registers it with the snapshot. onMethodEnd computes the duration,
 * builds a SnapshotExitCall, records metrics through the static reportExitCallDetails, decides
 * whether the call enters the snapshot, and clears the node in a finally block. End can only
 * finish what begin stored on the same interception event. Subclasses supply the exit point type,
 * enablement flags, the resolver for call info and the begin and snapshot callbacks.
 * replayExitCalls and reportExitPoint feed saved calls into the same metrics paths.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.TransactionTimingRecorder;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotLimits;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallInfoProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.InstrumentationCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionHeapProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionSnapshotRecorder;
import com.fenvetra.ee.agent.util.TransactionExitPoints;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

/**
 * Base for concrete exit-call interceptors. The abstract hooks near the end decide which calls are
 * recorded and how they are identified, while the two method callbacks drive the shared flow.
 */
public abstract class AbstractExitCallInterceptor extends AbstractTransactionMonitorInterceptor {
    /**
     * Assigned only inside the static block at the end of the class, once the message table is
     * built.
     */
    private static final Logger LOG;
    /**
     * Both flags are read once when an instance is constructed, so later changes to the log level
     * do not affect them; onMethodBegin and onMethodEnd query the logger again on each call
     * instead.
     */
    private boolean debugLogging = LOG.isDebugEnabled();
    private boolean traceLogging = LOG.isTraceEnabled();
    /**
     * Created in the static block and handed to ExitCallValidator during onMethodBegin.
     */
    private static final CallStackProvider callStackHelper;
    /**
     * The same -1 sentinel that getTimeoutMillis returns when no custom timeout applies.
     */
    protected static final long NO_VALUE = -1;
    /** The transaction context of the exit call being intercepted, kept for its end. */
    protected TransactionContext2 transactionContext;

    /**
     * Called when an instrumented method starts. Gives up early when there is nothing to attach to
     * or the exit point is filtered. Otherwise it makes sure an ExitCallNode sits on the
     * interception event for onMethodEnd to finish. Throwables are caught and only logged, so the
     * instrumented method always proceeds.
     */
    public void onMethodBegin(MethodExecutionEnvironment environment) {
        // Read once per call from a static field. When it is true, several early exits below fall
        // through into the next step instead of returning or breaking.
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        boolean debugEnabled = LOG.isDebugEnabled();
        boolean traceEnabled = LOG.isTraceEnabled();
        if (traceEnabled) {
            // A null environment is logged with a fixed message instead of being dereferenced.
            LOG.trace(AbstractExitCallInterceptor.strings[7] + (environment != null ? environment.toString() : AbstractExitCallInterceptor.strings[15]));
        }

        // Fetch transaction context
        TransactionContext2 transactionContext = this.transactionContext = AgentContext.getService().getTransactionContext();
        BusinessTransaction2 businessTransaction = AgentContext.getService().getBusinessTransaction();
        // Records whether a real transaction context existed at begin. Only that case lets the
        // resolution failure path below call handleSkippedExitCall and return.
        boolean transactionStarted = transactionContext != null;

        // Validation runs unless the interception state asks to skip it. The flag passed on is
        // true only when both the context and the business transaction are absent.
        if (!AgentContext.getService().getInterceptionState().isValidationSkipped()) {
            boolean noTransaction = false;
            if (transactionContext == null && businessTransaction == null) {
                noTransaction = true;
            }
            ExitCallValidator.validate(noTransaction, KernelManager.getAgentInstance().getBtDiscoveryService(), callStackHelper, this.getExitPointName(), this.getExitPointType());
        }
        // No context and no business transaction that is still running: the call is outside any
        // tracked work. It is reported as untracked only for self exit calls when the service
        // allows it and the filter does not exclude the type (checked with a null node).
        if (transactionContext == null && (businessTransaction == null || businessTransaction.isCompleted())) {
            if (this.isSelfExitCall() && AgentContext.getService().reportsUntrackedExitCalls() && !AgentContext.getService().getExitPointFilter().isExcluded(this.getExitPointType(), null)) {
                this.onExitCallBegin(environment, (TransactionContext2)null);
            }
            // Reached on every untracked path, whether or not onExitCallBegin ran, and begin then
            // stops without creating a node.
            this.reportExitCallMetrics();
            return;
        }
        // Stops when the exit point type is disabled, or is snapshot-only without an active
        // snapshot; see shouldSkipReporting.
        if (this.shouldSkipReporting(transactionContext)) {
            return;
        }
        // From the check above, a null context here implies a live business transaction, so
        // interceptionEvent is never null. The context is preferred whenever it exists.
        InterceptionEvent interceptionEvent = transactionContext;
        if (transactionContext == null) {
            interceptionEvent = businessTransaction;
        }
        try {
            if (traceEnabled) {
                LOG.trace(AbstractExitCallInterceptor.strings[8] + transactionContext + AbstractExitCallInterceptor.strings[9] + environment + "");
            }
            // True only when this call created the node. Depth copying and snapshot registration
            // therefore happen once per node, not again for nested interceptors that find it
            // already set.
            boolean contextInitialized = false;

            // Exit Call Context Setup
            ExitCallNode exitCallContext = interceptionEvent.getExitCallNode();
            // The labeled block lets the creation path skip the "reused" debug line. With
            // alternateFlow true, both debug lines are written.
            setup:
            {
                // A node already present means an enclosing exit call is in progress; it is reused
                // as is.
                if (exitCallContext == null) {
                    // Create the exit call node; nested calls reuse the existing one
                    exitCallContext = this.createExitCallContext(environment);

                    // A subclass override of createExitCallContext may return null. Nothing is
                    // attached then, so onMethodEnd later finds no node and returns at once.
                    if (exitCallContext == null) {
                        LOG.debug(AbstractExitCallInterceptor.strings[14]);
                        return;
                    }

                    contextInitialized = true;
                    // Stored before anything else can fail, so that onMethodEnd finds it and its
                    // finally block clears it.
                    interceptionEvent.setExitCallNode(exitCallContext);
                    InstrumentationCounter instrumentationCounter = AgentContext.getService().getInstrumentationCounter();
                    // The instrumentation counter counts only nodes created here, and only while
                    // it is active.
                    if (instrumentationCounter.isActive()) {
                        instrumentationCounter.countExitCall();
                    }
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(AbstractExitCallInterceptor.strings[5] + exitCallContext);
                    }
                    if (!alternateFlow) break setup;
                }
                if (LOG.isDebugEnabled()) {
                    LOG.debug(AbstractExitCallInterceptor.strings[3] + exitCallContext);
                }
            }
            // Identity is resolved at begin only for async-enabled interceptors whose node has
            // neither a name nor call info. Because of short-circuit evaluation, resolveExitPoint
            // is not even called otherwise. A false result discards the node.
            if (this.isAsyncEnabled() && exitCallContext.getName2() == null && exitCallContext.getExitCallInfo() == null && !this.resolveExitPoint(exitCallContext, environment, interceptionEvent)) {
                // With a real context for a self exit call, the call is still announced through
                // handleSkippedExitCall before the node is removed. With alternateFlow true, the
                // code continues to the logging and removal below.
                if (transactionStarted && this.isSelfExitCall() && this.isErrorDetailsEnabled()) {
                    this.handleSkippedExitCall(transactionContext, exitCallContext, environment);
                    if (!alternateFlow) {
                        interceptionEvent.setExitCallNode(null);
                        return;
                    }
                }
                // Business-transaction-only case. The trace line logs a fresh Exception so that
                // the current stack appears in the log.
                if (transactionContext == null) {
                    LOG.debug(AbstractExitCallInterceptor.strings[10]);
                    if (LOG.isTraceEnabled()) {
                        LOG.trace(AbstractExitCallInterceptor.strings[6], new Exception());
                    }
                }
                // If exit call not resolved, clean up and bail
                interceptionEvent.setExitCallNode(null);
                // The node was removed above, so onMethodEnd will return early for this call.
                return;
            }
            // Only the interceptor that created the node copies the context depth and adds the
            // node to the current snapshot. createSnapshotExitCall later uses this depth as the
            // sequence number.
            if (transactionContext != null && contextInitialized) {
                exitCallContext.setDepth(transactionContext.getDepth());
                // Ignored transactions and contexts without snapshots get no snapshot entry.
                if (transactionContext.isSnapshotEnabled() && !transactionContext.isIgnored()) {
                    // Add exit call to current snapshot
                    AgentContext.getService().getSnapshotService().addExitCall(transactionContext, this.getExitPointType(), exitCallContext);
                }
            }
            // The context may be null here when only a business transaction exists.
            // handleSkippedExitCall marks the node suppressed, so a second call for the same node
            // does nothing.
            if (this.isSelfExitCall() && this.isErrorDetailsEnabled()) {
                this.handleSkippedExitCall(transactionContext, exitCallContext, environment);
            }
            // Uses the debug level captured at method entry, not the cached debugLogging field.
            if (debugEnabled) {
                this.logExitCallMessage(AbstractExitCallInterceptor.strings[11] + this.getName() + AbstractExitCallInterceptor.strings[19] + exitCallContext);
            }
        } catch (Throwable throwable) {
            // Severe throwables are logged at error. With alternateFlow false the method returns;
            // otherwise they are also logged at debug like all other throwables.
            if (ThrowableClassifier.isSevere(throwable)) {
                LOG.error(AbstractExitCallInterceptor.strings[13] + environment + AbstractExitCallInterceptor.strings[16] + this.getExitPointType() + AbstractExitCallInterceptor.strings[17] + transactionContext, throwable);
                if (!alternateFlow) return;
            }
            if (LOG.isDebugEnabled()) {
                LOG.debug(AbstractExitCallInterceptor.strings[12] + environment + AbstractExitCallInterceptor.strings[18] + this.getExitPointType() + AbstractExitCallInterceptor.strings[4] + transactionContext, throwable);
            }
        }
    }

    /**
     * Called when the instrumented method returns or throws. Finishes the node that onMethodBegin
     * left on the interception event, records metrics and snapshot entries, and then always clears
     * the node and flushes end-user monitoring data.
     */
    public void onMethodEnd(MethodExecutionEnvironment environment) {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        boolean debugEnabled = LOG.isDebugEnabled();
        boolean traceEnabled = LOG.isTraceEnabled();
        // The service is fetched once and reused below. The timing section in the finally block
        // still calls AgentContext.getService() again.
        TransactionMonitorService agentContext = AgentContext.getService();
        if (traceEnabled) {
            LOG.trace(AbstractExitCallInterceptor.strings[25] + (environment != null ? environment.toString() : AbstractExitCallInterceptor.strings[26]));
        }
        // Overwrites the shared field on every end call. The instrumentation counter below reads
        // it back through this.transactionContext.
        TransactionContext2 transactionContext = this.transactionContext = agentContext.getTransactionContext();
        BusinessTransaction2 businessTransaction = agentContext.getBusinessTransaction();

        // With nothing to attach to, only a thrown exception is reported, with no exit call name.
        if (transactionContext == null && businessTransaction == null) {
            if (environment.getThrownException() != null) {
                agentContext.getErrorReporter().report(ErrorHandling.createErrorInfo(environment.getThrownException(), null));
            }
            return;
        }

        // Unlike onMethodBegin, a completed business transaction is still used here, because its
        // node may have been set before it completed.
        InterceptionEvent interceptionEvent = transactionContext;
        if (transactionContext == null) {
            interceptionEvent = businessTransaction;
        }
        ExitCallNode exitCallContext = interceptionEvent.getExitCallNode();
        // Returns before the try block when no node exists or matchesFilter(this) rejects this
        // interceptor. The finally block that clears the node does not run in that case, so the
        // node stays in place.
        if (exitCallContext == null || !exitCallContext.matchesFilter(this)) {
            return;
        }

        // Database exit points get separate capture rules in the snapshot block below.
        boolean isDatabaseExitCall = TransactionExitPoints.isDatabaseExitPoint(this.getExitPointType());
        // Set to false only when async resolution fails, which keeps the finally block from
        // recording timings for an unresolved call.
        boolean requiresContext = true;
        // Prefix for the release debug line in the finally block. Each outcome below (failed async
        // resolution, normal completion, exception) replaces it with its own message.
        String releaseMessage = AbstractExitCallInterceptor.strings[30];

        try {
            try {
                // Finish Exit Call
                exitCallContext.computeDuration();

                // Handle Async Exit Call..
                if (this.isAsync()) {
                    // For async interceptors, identity is resolved at end. On failure, the
                    // snapshot entry pending for the context is discarded and the method returns.
                    // The finally block still clears the node.
                    if (!this.resolveExitPoint(exitCallContext, environment, interceptionEvent)) {
                        if (transactionContext != null) {
                            agentContext.getSnapshotService().discardExitCall(transactionContext);
                        }
                        requiresContext = false;
                        releaseMessage = AbstractExitCallInterceptor.strings[24];
                        return;
                    }
                    // isCallerTracked is false by default, so the async path announces the call
                    // only when a subclass opts in.
                    if (this.isCallerTracked()) {
                        this.handleSkippedExitCall(transactionContext, exitCallContext, environment);
                    }
                }
                // This single value is used below as the time taken in the snapshot entry, as the
                // exitCallDepth argument for metrics, and in comparisons with
                // SnapshotLimits.MAX_DEPTH and the snapshot service's exit call threshold.
                int exitCallDepth = exitCallContext.getLevel();

                // Built only when the instrumented method threw. It carries the node's normalized
                // name and is reported after metrics.
                ErrorInfo errorInfo = null;
                if (this.hasThrownException(environment)) {
                    errorInfo = ErrorHandling.createErrorInfo(environment.getThrownException(), exitCallContext.getNormalizedName());
                }
                SnapshotExitCall snapshotExitCall = null;
                // A snapshot entry is built only for named nodes. If the context is null, the
                // check at the top of the method guarantees a business transaction, so isSkipped()
                // is safe here.
                if (exitCallContext.getName2() != null) {
                    boolean ignoreTransaction = transactionContext != null ? transactionContext.isIgnored() : businessTransaction.isSkipped();
                    if (!ignoreTransaction) {
                        // The snapshot branches below that pass snapshotExitCall to
                        // onSnapshotExitCall repeat the name and ignore checks, so it is non-null
                        // there.
                        snapshotExitCall = this.createSnapshotExitCall(transactionContext, environment, exitCallDepth, errorInfo);
                    }
                }

                InstrumentationCounter instrumentationCounter = agentContext.getInstrumentationCounter();
                if (instrumentationCounter.isActive()) {
                    // The counter sees every finished node, even when the interceptor is disabled
                    // or the transaction is ignored.
                    instrumentationCounter.onExitCallEnd(exitCallContext, snapshotExitCall, this.transactionContext);
                }
                // The labeled block lets each capture branch leave all later capture checks at
                // once.
                snapshot:
                if (this.isEnabled()) {
                    if (traceEnabled) {
                        LOG.trace(AbstractExitCallInterceptor.strings[28] + transactionContext + AbstractExitCallInterceptor.strings[20] + environment + "");
                    }
                    // Save metrics
                    this.recordExitCallInfo(transactionContext, businessTransaction, environment, exitCallDepth, exitCallContext);
                    // prepareExitCall runs only with a real context, after metrics are recorded.
                    if (transactionContext != null) {
                        this.prepareExitCall(transactionContext, environment);
                    }
                    // Errors are reported only when the interceptor is enabled.
                    if (errorInfo != null) {
                        agentContext.getErrorReporter().report(errorInfo);
                    }
                    if (exitCallContext.getName2() != null) {
                        boolean ignoreTransaction = transactionContext != null ? transactionContext.isIgnored() : businessTransaction.isSkipped();
                        if (!ignoreTransaction) {
                            // First capture route: a context with snapshots on, where the call is
                            // synchronous or its value has reached SnapshotLimits.MAX_DEPTH.
                            if (transactionContext != null && transactionContext.isSnapshotEnabled() && (!exitCallContext.isAsync() || exitCallDepth >= SnapshotLimits.MAX_DEPTH)) {
                                // A database call is captured in full only if the context has not
                                // already captured one. Otherwise only the exit call count of the
                                // context rises.
                                if (!(isDatabaseExitCall && transactionContext.isExitCallCaptured())) {
                                    this.onSnapshotExitCall(environment, snapshotExitCall);
                                    this.recordSnapshotExitCall(transactionContext, environment, snapshotExitCall, exitCallContext);
                                    // Database calls are also kept on the event's own list of
                                    // snapshot exit calls.
                                    if (isDatabaseExitCall) {
                                        interceptionEvent.addSnapshotExitCall(snapshotExitCall);
                                    }
                                    interceptionEvent.commitExitCall();
                                    if (alternateFlow) {
                                        transactionContext.incrementExitCallCount();
                                    }
                                } else {
                                    transactionContext.incrementExitCallCount();
                                }
                                // With alternateFlow false the block ends here. With true, the
                                // database and non-database checks below may capture the same call
                                // again.
                                if (!alternateFlow) break snapshot;
                            }
                            // Second route, used for database calls without a snapshot-enabled
                            // context: the call is kept when it threw or its value reaches the
                            // snapshot service's exit call threshold.
                            if (isDatabaseExitCall && (environment.getThrownException() != null || exitCallDepth >= agentContext.getSnapshotService().getExitCallThreshold())) {
                                // Only the first such call on the event is captured. Later ones
                                // just raise the count on a snapshot-enabled context.
                                if (!interceptionEvent.isExitCallCaptured()) {
                                    this.onSnapshotExitCall(environment, snapshotExitCall);
                                    interceptionEvent.addSnapshotExitCall(snapshotExitCall);
                                    interceptionEvent.commitExitCall();
                                    if (!alternateFlow) break snapshot;
                                }
                                if (transactionContext == null || !transactionContext.isSnapshotEnabled()) break snapshot;
                                transactionContext.incrementExitCallCount();
                                if (!alternateFlow) break snapshot;
                            }
                            // Third route, for non-database calls: thrown exceptions, JMS and
                            // custom async types, or values at MAX_DEPTH. It uses the event's own
                            // buildExitCall(true) instead of snapshotExitCall and attaches
                            // errorInfo to the event.
                            if (!isDatabaseExitCall && (environment.getThrownException() != null || this.getExitPointType() == TransactionExitPointType.JMS || this.getExitPointType() == TransactionExitPointType.CUSTOM_ASYNC || exitCallDepth >= SnapshotLimits.MAX_DEPTH)) {
                                this.onSnapshotExitCall(environment, interceptionEvent.buildExitCall(true));
                                interceptionEvent.setErrorInfo(errorInfo);
                                interceptionEvent.commitExitCall();
                            }
                        }
                    }
                }
                // Runs even when the interceptor is disabled and the snapshot block was skipped.
                if (AgentContext.getService().isExitCallTrackingEnabled()) {
                    interceptionEvent.trackExitCall(environment.getThrownException() != null, transactionContext);
                }
                releaseMessage = AbstractExitCallInterceptor.strings[27];
            } catch (Throwable e) {
                LOG.error(AbstractExitCallInterceptor.strings[23] + environment + AbstractExitCallInterceptor.strings[29] + this.getExitPointType() + AbstractExitCallInterceptor.strings[21] + transactionContext, e);
                releaseMessage = AbstractExitCallInterceptor.strings[22];
            }
        } finally {
            // Clearing the node lets the next exit call on this event start fresh. It runs on
            // every path that got past the matchesFilter check, including the async return.
            interceptionEvent.setExitCallNode(null);
            if (debugEnabled) {
                LOG.debug(releaseMessage + interceptionEvent.toString());
            }
            // Called with the context even when it is null, as in the business-transaction-only
            // case.
            EndUserMonitoringRecord.flushSnapshot(transactionContext);

            // Timing recording needs shouldTrackErrors(), the interceptor and recorder both
            // enabled, the service agreeing for this context, and a call that was not dropped by
            // failed async resolution.
            if (this.shouldTrackErrors()) {
                // Record exit call timings
                TransactionTimingRecorder transactionTimingRecorder = agentContext.getInterceptionState().getTimingRecorder();
                if (this.isEnabled() && transactionTimingRecorder.isEnabled() && agentContext.shouldRecordTimings(transactionContext) && requiresContext) {
                    transactionTimingRecorder.record(exitCallContext);
                    this.recordTimings(exitCallContext, environment, transactionTimingRecorder, AgentContext.getConfigHandler());
                }
            }
        }
    }

    /**
     * Hook checked in the finally block of onMethodEnd. Returning false turns off the timing
     * recording done there.
     */
    protected boolean shouldTrackErrors() {
        return true;
    }

    /**
     * Empty hook, called by onMethodEnd after metrics are recorded, and only when a transaction
     * context exists.
     */
    protected void prepareExitCall(TransactionContext2 context, MethodExecutionEnvironment methodExecutionEnvironment) {
    }

    /**
     * Empty hook, called after the timing recorder has stored the node, with the same environment
     * and the current config handler.
     */
    protected void recordTimings(ExitCallNode exitCallContext, MethodExecutionEnvironment environment, TransactionTimingRecorder transactionTimingRecorder, TransactionMonitorConfigHandler transactionMonitorConfigHandler) {
    }

    /**
     * -1 means no custom timeout. Any other value is treated as a custom timeout by
     * hasCustomTimeout.
     */
    protected long getTimeoutMillis() {
        return -1L;
    }

    /**
     * True for every value except -1, including 0. Example: a timeout of 0 counts as custom, yet
     * reportExitCallDetails uses the number as label only when it is above 0, so the plain label
     * is used.
     */
    private boolean hasCustomTimeout() {
        if (this.getTimeoutMillis() != -1L) {
            return true;
        }
        return false;
    }

    /**
     * Gives the node its identity. Returns false when the subclass resolver yields nothing, is not
     * applicable, or has no key. A name found in ExitCallRegistry is set on the node.
     */
    protected boolean resolveExitPoint(ExitCallNode exitCallNode, MethodExecutionEnvironment methodExecutionEnvironment, InterceptionEvent interceptionEvent) {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        // The subclass resolver may inspect the environment and the event; null means the call
        // cannot be identified yet.
        ExitCallInfoProvider exitCallInfoProvider = this.resolveExitCallInfo(methodExecutionEnvironment, interceptionEvent);
        if (exitCallInfoProvider == null) {
            return false;
        }
        if (!exitCallInfoProvider.isApplicable()) {
            return false;
        }
        ExitCallKey exitCallKey = exitCallInfoProvider.getExitCallKey();

        if (exitCallKey == null) {
            return false;
        }
        // Exit call has been resolved
        String registeredName = ExitCallRegistry.lookupName(exitCallKey);
        // With alternateFlow false, a registered name ends resolution without copying the key's
        // info onto the node. Otherwise both name and info may be set.
        if (registeredName != null) {
            exitCallNode.setName(registeredName);
            if (!alternateFlow) return true;
        }
        // Info already present is kept, so a node resolved at begin is not overwritten at end.
        if (exitCallNode.getExitCallInfo() == null) {
            exitCallNode.setExitCallInfo(exitCallKey.getInfo());
        }
        if (this.debugLogging) {
            LOG.debug(AbstractExitCallInterceptor.strings[0] + exitCallKey.getInfo());
        }
        return true;
    }

    /**
     * Feeds one finished call into metrics. A context records it immediately. An async business
     * transaction without a context only stores a descriptor on the node. A synchronous business
     * transaction without a context records nothing.
     */
    protected void recordExitCallInfo(TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction, MethodExecutionEnvironment environment, int exitCallDepth, ExitCallNode exitCallContext) {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        // For a business transaction without a context, a missing node or a non-async transaction
        // means nothing is stored.
        if (transactionContext == null && businessTransaction != null) {
            if (exitCallContext == null || !businessTransaction.isAsync()) {
                return;
            }
            // The descriptor holds the same arguments that reportExitPoint hands to
            // reportExitCallDetails, built from this node's name and info.
            exitCallContext.setSnapshotInfo(this.createExitPointDescriptor(environment, exitCallDepth, exitCallContext.getName2(), exitCallContext.getExitCallInfo()));
            // With alternateFlow true, the code falls through, but the context check below is
            // false on this path, so nothing more happens.
            if (!alternateFlow) return;
        }
        if (transactionContext != null) {
            // Snapshot-only exit point types are never reported as snapshot-timed, whatever the
            // interceptor says.
            boolean isSnapshotTimed = !AgentContext.getService().getExitPointFilter().isSnapshotOnly(this.getExitPointType()) && this.isSnapshotTimed();
            // Name, type, info and the remote/external flags come from the context's own node,
            // while exitCallContext is passed as the call itself. The node's isExternal() decides
            // whether external call properties are saved.
            AbstractExitCallInterceptor.reportExitCallDetails(transactionContext, transactionContext.getTransactionContext(), transactionContext.getCallerChain(), transactionContext.getExitCallNode().getName2(), transactionContext.getExitCallNode().getExitPointType(), transactionContext.getExitCallNode().getExitCallInfo(), exitCallContext, exitCallDepth, this.hasThrownException(environment), this.hasCustomTimeout(), this.getTimeoutMillis(), this.getExitPointName(), isSnapshotTimed, transactionContext.getExitCallNode().isRemote(), transactionContext.getExitCallNode().isExternal());
        }
    }

    /**
     * Captures, at end time, the values that reportExitCallDetails needs: duration holds the
     * timeout, enabled whether it is custom, resolved whether the method threw, count the exit
     * call value, and incoming the snapshot-timed flag.
     */
    private ExitPointDescriptor createExitPointDescriptor(MethodExecutionEnvironment environment, int exitCallDepth, String name, ExitCallInfo exitCallInfo) {
        ExitPointDescriptor exitPointDescriptor = new ExitPointDescriptor();
        exitPointDescriptor.exitPointType = this.getExitPointType();
        exitPointDescriptor.duration = this.getTimeoutMillis();
        exitPointDescriptor.enabled = this.hasCustomTimeout();
        exitPointDescriptor.name = name;
        exitPointDescriptor.label = this.getExitPointName();
        exitPointDescriptor.exitCallInfo = exitCallInfo;
        exitPointDescriptor.resolved = this.hasThrownException(environment);
        exitPointDescriptor.count = exitCallDepth;
        exitPointDescriptor.incoming = !AgentContext.getService().getExitPointFilter().isSnapshotOnly(this.getExitPointType()) && this.isSnapshotTimed();
        return exitPointDescriptor;
    }

    /**
     * Default display name, obtained from EnumUtils.nameOfPair with the exit point type passed as
     * both arguments.
     */
    protected String getExitPointName() {
        return EnumUtils.nameOfPair(this.getExitPointType(), this.getExitPointType());
    }

    /**
     * Fixed priority, returned for every subclass that does not override it.
     */
    public int getPriority() {
        return 3000;
    }

    /**
     * Re-reports saved snapshot exit calls as metrics. Pending calls are used when no context
     * exists, and the snapshot's calls otherwise. Each call is split into count reports of equal
     * time.
     */
    public static void replayExitCalls(InterceptionEvent interceptionEvent) {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        TransactionContext2 transactionContext = AgentContext.getService().getTransactionContext();
        for (SnapshotExitCall snapshotExitCall : transactionContext == null ? interceptionEvent.getPendingExitCalls() : interceptionEvent.getSnapshotCalls()) {
            // Integer division, so each saved call needs a count of at least one. Example: 100 ms
            // over 3 calls gives three reports of 33.
            int timePerCall = snapshotExitCall.getTimeTakenInMillis() / snapshotExitCall.getCount();
            for (int i = 0; i < snapshotExitCall.getCount(); ++i) {
                if (transactionContext == null) {
                    // Without a context, txBase is null, so reportExitCallDetails goes straight to
                    // the aggregator. A custom exit point id other than -1 marks a custom timeout.
                    AbstractExitCallInterceptor.reportExitCallDetails(transactionContext, null, null, snapshotExitCall.getToComponentId(), snapshotExitCall.getType(), null, null, timePerCall, snapshotExitCall.getErrorCount() > 0, snapshotExitCall.getCustomExitPointId() != -1L, snapshotExitCall.getCustomExitPointId(), snapshotExitCall.getExitPointName(), true, false, false);
                    // With alternateFlow false, each iteration reports once and moves on.
                    if (!alternateFlow) continue;
                }
                AbstractExitCallInterceptor.reportExitCallDetails(transactionContext, transactionContext.getTransactionContext(), transactionContext.getCallerChain(), snapshotExitCall.getToComponentId(), snapshotExitCall.getType(), null, null, timePerCall, snapshotExitCall.getErrorCount() > 0, snapshotExitCall.getCustomExitPointId() != -1L, snapshotExitCall.getCustomExitPointId(), snapshotExitCall.getExitPointName(), true, false, false);
                // With alternateFlow true, the inner loop stops after one report and the outer
                // loop after the first saved call.
                if (!alternateFlow) continue;
                break;
            }
            if (alternateFlow) break;
        }
    }

    /**
     * Null-safe for the context. The exit call is passed as null, so no heap delta is measured for
     * replayed descriptors.
     */
    public static void reportExitPoint(TransactionContext2 transactionContext, ExitPointDescriptor exitPointDescriptor) {
        AbstractExitCallInterceptor.reportExitCallDetails(transactionContext, transactionContext != null ? transactionContext.getTransactionContext() : null, transactionContext != null ? transactionContext.getCallerChain() : null, exitPointDescriptor.name, exitPointDescriptor.exitPointType, exitPointDescriptor.exitCallInfo, null, exitPointDescriptor.count, exitPointDescriptor.resolved, exitPointDescriptor.enabled, exitPointDescriptor.duration, exitPointDescriptor.label, exitPointDescriptor.incoming, false, false);
    }

    /** Drops the exit calls the business transaction kept, once they were reported. */
    public static void clearExitCalls(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 businessTransaction) {
        // A business transaction without a list is left unchanged.
        List<ExitCallNode> exitCalls = businessTransaction.getExitCalls();
        if (exitCalls != null) {
            exitCalls.clear();
        }
    }

    /**
     * Central metrics entry. With a txBase, the call goes into the transaction's metrics (by name,
     * or by call info when the name is null), the aggregator, and optional external, kind and heap
     * recorders. Without one, only the aggregator is fed. Every throwable is logged at warn and
     * swallowed.
     */
    public static void reportExitCallDetails(TransactionContext2 txContext, TransactionContext txBase, List<CallerChainEntry> callerChainEntries, String exitPointName, TransactionExitPointType transactionExitPoint, ExitCallInfo exitCallInfo, ExitCallNode exitCall, int exitCallDepth, boolean resolved, boolean enabled, long timeoutMillis, String label, boolean snapshotTimed, boolean incoming, boolean saveExternalCallProperties) {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        try {
            if (txBase != null) {
                // Heap delta is measured only when an exit call node is given. It is zero for
                // replayed and descriptor-based reports.
                long allocationCount = exitCall == null ? 0L : exitCall.measureHeapDelta();
                reporting:
                {
                    if (exitPointName != null) {
                        // Custom and custom async exit points with a custom timeout use the
                        // list-based recorder and the custom aggregator.
                        if ((transactionExitPoint == TransactionExitPointType.CUSTOM || transactionExitPoint == TransactionExitPointType.CUSTOM_ASYNC) && enabled) {
                            // Example: timeoutMillis 250 gives the label "250"; 0 or -1 falls back
                            // to label.
                            String timeoutLabel = timeoutMillis > 0L ? timeoutMillis + "" : label;
                            txBase.getMetrics().recordExitCallWithList(txContext, exitPointName, transactionExitPoint, callerChainEntries, timeoutLabel, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties, allocationCount);
                            AgentContext.getService().getMetricAggregator().aggregateCustomExitCall(txContext, exitPointName, transactionExitPoint, callerChainEntries, label, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties);
                            if (!alternateFlow) break reporting;
                        }
                        txBase.getMetrics().recordExitCall(txContext, exitPointName, transactionExitPoint, label, callerChainEntries, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties, allocationCount);
                        AgentContext.getService().getMetricAggregator().aggregateExitCall(txContext, callerChainEntries, exitPointName, transactionExitPoint, label, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties, allocationCount);
                        // recordExitCallInfo passes the node's isExternal() here, while
                        // replayExitCalls and reportExitPoint always pass false.
                        if (saveExternalCallProperties) {
                            AgentContext.getService().getExternalCallRecorder().recordExternalCall(exitPointName, transactionExitPoint, label, snapshotTimed, exitCallDepth, resolved, incoming);
                        }
                        // Kind metrics need a context whose node has a kind; otherwise the labeled
                        // block ends.
                        if (!AbstractExitCallInterceptor.hasTransactionContext(txContext)) break reporting;
                        AgentContext.getService().getKindMetrics().recordExitCallForKind(transactionExitPoint, label, exitCallDepth, resolved);
                        if (!alternateFlow) break reporting;
                    }
                    // Unnamed calls are recorded by their call info instead. With neither a name
                    // nor info, nothing is recorded in the metrics.
                    if (exitCallInfo != null) {
                        if ((transactionExitPoint == TransactionExitPointType.CUSTOM || transactionExitPoint == TransactionExitPointType.CUSTOM_ASYNC) && enabled) {
                            String timeoutLabel = timeoutMillis > 0L ? timeoutMillis + "" : label;
                            txBase.getMetrics().recordExitCallInfoWithList(txContext, exitCallInfo, transactionExitPoint, callerChainEntries, timeoutLabel, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties, allocationCount);
                            // With alternateFlow true, a custom call is recorded by both the
                            // list-based and the plain info recorder.
                            if (alternateFlow) {
                                txBase.getMetrics().recordExitCallInfo(txContext, exitCallInfo, transactionExitPoint, label, callerChainEntries, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties, allocationCount);
                            }
                        } else {
                            txBase.getMetrics().recordExitCallInfo(txContext, exitCallInfo, transactionExitPoint, label, callerChainEntries, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties, allocationCount);
                        }
                    }
                }
                // Per-thread allocation counts go to the snapshot recorder only in SLOW heap
                // counting mode and only when some allocation was measured.
                if (allocationCount > 0L && AHeapCounter.currentHeapCounter.getCurrentMode() == AHeapCounter.Mode.SLOW) {
                    TransactionHeapProvider heapProvider = AgentContext.getHeapProvider();
                    if (heapProvider != null) {
                        TransactionSnapshotRecorder snapRecorder = heapProvider.getSnapshotRecorder();
                        if (snapRecorder != null) {
                            snapRecorder.recordHeapAllocations(txContext, exitCall, AHeapCounter.currentHeapCounter.getAllAllocationCountsForCurrentThread());
                        }
                    }
                }
                // Database exit points are left out of this debug line.
                if (LOG.isDebugEnabled() && !TransactionExitPoints.isDatabaseExitPoint(transactionExitPoint)) {
                    LOG.debug(AbstractExitCallInterceptor.strings[35] + txBase + AbstractExitCallInterceptor.strings[36] + snapshotTimed);
                }
                // With alternateFlow true, a call with a txBase also flows into the aggregator
                // calls below.
                if (!alternateFlow) return;
            }
            // Without a txBase, -1 means a regular exit call; any other value is aggregated as a
            // custom exit call.
            if (timeoutMillis == -1L) {
                AgentContext.getService().getMetricAggregator().aggregateExitCall(txContext, callerChainEntries, exitPointName, transactionExitPoint, label, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties, exitCall == null ? 0L : exitCall.measureHeapDelta());
                if (!alternateFlow) return;
            }
            // Same rule as above: a positive timeout becomes the label, otherwise the given label
            // is kept.
            String exitCallName = timeoutMillis > 0L ? timeoutMillis + "" : label;
            AgentContext.getService().getMetricAggregator().aggregateCustomExitCall(txContext, exitPointName, transactionExitPoint, callerChainEntries, exitCallName, snapshotTimed, exitCallDepth, resolved, incoming, exitCall, saveExternalCallProperties);
        } catch (Throwable exit) {
            // The display name is used only when txBase exists; otherwise an empty string takes
            // its place.
            AbstractExitCallInterceptor.LOG.warn(AbstractExitCallInterceptor.strings[37] + (txBase != null ? txBase.getDisplayName() : "") + AbstractExitCallInterceptor.strings[34] + transactionExitPoint, exit);
        }
    }

    /**
     * True only when the context, its exit call node and that node's kind all exist.
     */
    private static boolean hasTransactionContext(TransactionContext2 transactionContext) {
        return transactionContext != null && transactionContext.getExitCallNode() != null && transactionContext.getExitCallNode().getKind() != null;
    }

    /**
     * Non-database messages go to debug. Database messages go to trace, gated by the flag cached
     * at construction. With alternateFlow true, non-database messages are logged at both levels.
     */
    private void logExitCallMessage(String string) {
        if (!TransactionExitPoints.isDatabaseExitPoint(this.getExitPointType())) {
            LOG.debug(string);
            if (!DynamicRulesManager_Factory.alternateFlow) return;
        }
        if (this.traceLogging) {
            LOG.trace(string);
        }
    }

    /**
     * Announces the call to the subclass through onExitCallBegin at most once per node. It skips
     * excluded types, suspended reporting and nodes already suppressed. An unnamed node is first
     * marked incomplete.
     */
    protected void handleSkippedExitCall(TransactionContext2 transactionContext, ExitCallNode exitCallNode, MethodExecutionEnvironment methodExecutionEnvironment) {
        InterceptionState interceptionState = AgentContext.getService().getInterceptionState();
        if (!AgentContext.getService().getExitPointFilter().isExcluded(this.getExitPointType(), exitCallNode) && !interceptionState.isExitCallReportingSuspended() && !exitCallNode.isSuppressed()) {
            if (exitCallNode.getName2() == null) {
                exitCallNode.setIncomplete(true);
            }
            this.onExitCallBegin(methodExecutionEnvironment, transactionContext);
            // Marking the node suppressed after the callback makes later calls for the same node
            // do nothing.
            exitCallNode.setSuppressed(true);
        }
    }

    /**
     * Hands the entry to the snapshot service. The debug line includes the time taken and exit
     * point type.
     */
    protected void recordSnapshotExitCall(TransactionContext2 transactionContext, MethodExecutionEnvironment methodExecutionEnvironment, SnapshotExitCall snapshotExitCall, ExitCallNode exitCallNode) {
        AgentContext.getService().getSnapshotService().recordExitCall(transactionContext, snapshotExitCall, this.getExitPointType(), exitCallNode);
        if (this.debugLogging) {
            this.logExitCallMessage(AbstractExitCallInterceptor.strings[40] + methodExecutionEnvironment + AbstractExitCallInterceptor.strings[39] + snapshotExitCall.getTimeTakenInMillis() + AbstractExitCallInterceptor.strings[38] + this.getExitPointType());
        }
    }

    /**
     * Builds the snapshot entry from the service's current exit call node, not from a node
     * parameter. It depends on that node being non-null.
     */
    protected SnapshotExitCall createSnapshotExitCall(TransactionContext2 transactionContext, MethodExecutionEnvironment methodExecutionEnvironment, int exitCallDepth, ErrorInfo errorInfo) {
        ExitCallNode exitCallNode = AgentContext.getService().getCurrentExitCallNode();
        AgentContext.getService().getBusinessTransaction();
        SnapshotExitCall snapshotExitCall = new SnapshotExitCall();

        // A thrown exception becomes one error with details from getErrorDetails, which subclasses
        // can override.
        if (errorInfo != null) {
            snapshotExitCall.setErrorCount(1);
            snapshotExitCall.setErrorDetails(this.getErrorDetails(errorInfo));
        }

        // Class and method that made the exit call
        snapshotExitCall.setCallingMethod((methodExecutionEnvironment.safeGetClassName()) + "" + methodExecutionEnvironment.getMethodName());

        // The node's depth, copied from the context in onMethodBegin, serves as the sequence
        // number.
        int exitSequence = exitCallNode.getDepth();
        // With a snapshot sequence from the context, the counter combines it with the depth,
        // unless alternateFlow replaces it with the depth alone. Without a context, the depth
        // alone is used.
        String uniqueIdentifier = transactionContext != null ? transactionContext.getSnapshotSequence() : null;
        if (uniqueIdentifier != null) {
            snapshotExitCall.setSnapshotSequenceCounter(uniqueIdentifier + "" + exitSequence);
            if (DynamicRulesManager_Factory.alternateFlow) {
                snapshotExitCall.setSnapshotSequenceCounter(String.valueOf(exitSequence));
            }
        } else {
            snapshotExitCall.setSnapshotSequenceCounter(String.valueOf(exitSequence));
        }
        // The time is filled only for snapshot-timed interceptors. It takes the exitCallDepth
        // value computed by onMethodEnd.
        if (this.isSnapshotTimed()) {
            snapshotExitCall.setTimeTakenInMillis(exitCallDepth);
        }
        snapshotExitCall.setToComponentId(exitCallNode.getDisplayString());
        snapshotExitCall.setType(this.getExitPointType());
        snapshotExitCall.setExitPointName(this.getExitPointName());

        return snapshotExitCall;
    }

    /**
     * Used for error creation, metrics and descriptors. Subclasses may override what counts as a
     * thrown exception.
     */
    protected boolean hasThrownException(MethodExecutionEnvironment methodExecutionEnvironment) {
        return methodExecutionEnvironment.getThrownException() != null;
    }

    /**
     * Default detail text comes straight from ErrorInfo; subclasses may override it.
     */
    protected String getErrorDetails(ErrorInfo errorInfo) {
        return errorInfo.getDetails();
    }

    /**
     * Decides whether begin drops the call before a node is created. Example: a snapshot-only type
     * with no context is skipped; with a snapshot-enabled context it is kept unless the filter
     * marks it snapshot-excluded.
     */
    protected boolean shouldSkipReporting(TransactionContext2 transactionContext) {
        if (AgentContext.getService().getExitPointFilter().isDisabled(this.getExitPointType())) {
            return true;
        }
        if (AgentContext.getService().getExitPointFilter().isSnapshotOnly(this.getExitPointType())) {
            if (transactionContext == null || !transactionContext.isSnapshotEnabled()) {
                if (this.traceLogging) {
                    LOG.trace(AbstractExitCallInterceptor.strings[33] + this.getExitPointType() + "");
                }
                return true;
            }

            if (AgentContext.getService().getExitPointFilter().isSnapshotExcluded(this.getExitPointType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Defaults to isEnabled. It controls both the time in snapshot entries and the snapshotTimed
     * metric flag.
     */
    protected boolean isSnapshotTimed() {
        return this.isEnabled();
    }

    /**
     * Only async interceptors resolve their exit point in onMethodEnd.
     */
    protected boolean isAsync() {
        return false;
    }

    /**
     * Reached for untracked calls. It marks an async hand-off when a feature flag is on and the
     * type is not snapshot-only. Any failure is only logged at debug.
     */
    protected void reportExitCallMetrics() {
        try {
            if (AgentContext.getService().getFeatureFlags().isFeatureEnabled(AbstractExitCallInterceptor.strings[2]) && !AgentContext.getService().getExitPointFilter().isSnapshotOnly(this.getExitPointType())) {
                AsyncHandOffState.markHandOff();
            }
        } catch (Throwable throwable) {
            LOG.debug(AbstractExitCallInterceptor.strings[1], throwable);
        }
    }

    /**
     * Default node bound to this interceptor. Overrides may return null to refuse tracking.
     */
    protected ExitCallNode createExitCallContext(MethodExecutionEnvironment methodExecutionEnvironment) {
        return new ExitCallNode(this);
    }

    /**
     * Gates the metrics and snapshot block and the timing recording in onMethodEnd.
     */
    protected abstract boolean isEnabled();

    /**
     * Together with isSelfExitCall, enables the begin-time calls to handleSkippedExitCall.
     */
    protected boolean isErrorDetailsEnabled() {
        return true;
    }

    /**
     * Enables identity resolution in onMethodBegin for nodes that are still unnamed.
     */
    protected abstract boolean isAsyncEnabled();

    /**
     * Returning null, an inapplicable provider, or a provider without a key leaves the call
     * unresolved.
     */
    protected abstract ExitCallInfoProvider resolveExitCallInfo(MethodExecutionEnvironment environment, InterceptionEvent interceptionEvent);

    /**
     * Returns the node only when it is an instance of clazz, checked through ReflectionUtil. A
     * mismatch is logged at debug and yields null.
     */
    protected ExitCallNode checkContextType(ExitCallNode exitCallNode, Class clazz) {
        if (exitCallNode == null) {
            return null;
        }
        if (!ReflectionUtil.isInstance(clazz, exitCallNode)) {
            if (this.debugLogging) {
                LOG.debug(AbstractExitCallInterceptor.strings[31] + ReflectionUtil.getClassName(exitCallNode.getClass()) + AbstractExitCallInterceptor.strings[32] + ReflectionUtil.getClassName(clazz));
            }
            return null;
        }
        return exitCallNode;
    }

    /**
     * Marks interceptors whose calls may be reported outside a transaction and announced through
     * handleSkippedExitCall.
     */
    protected abstract boolean isSelfExitCall();

    /**
     * May receive a null context, both for untracked calls and for business-transaction-only
     * calls.
     */
    protected abstract void onExitCallBegin(MethodExecutionEnvironment environment, TransactionContext2 transactionContext);

    /**
     * Receives either the entry built by createSnapshotExitCall or the event's buildExitCall(true)
     * result.
     */
    protected abstract void onSnapshotExitCall(MethodExecutionEnvironment environment, SnapshotExitCall snapshotExitCall);

    /**
     * Drives filtering, naming, snapshot entries and the database checks throughout the class.
     */
    protected abstract TransactionExitPointType getExitPointType();

    /**
     * When true, async calls are announced through handleSkippedExitCall once their end-time
     * resolution succeeds.
     */
    protected boolean isCallerTracked() {
        return false;
    }

    /**
     * Holds 41 message fragments, indexed by the log calls above. It is filled and published only
     * at the end of the static block.
     */
    private static final String[] strings;

    static {
        // A state machine fills the table: each pass transforms the current text, stores it at the
        // current index, then moves to the next index and state.
        String[] decoded = new String[41];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            // The state starts at -1, so the first pass takes the default branch and fills index
            // 0.
            int current = state;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; ++pos) {
                char c = chars[pos];
                // Each character is XORed with one of five fixed values, chosen by its position
                // modulo 5.
                int slot = pos % 5;
                int key = slot != 0 ? (slot != 1 ? (slot != 2 ? (slot != 3 ? 43 : 6) : 3) : 99) : 85;
                chars[pos] = (char)(c ^ key);
            }
            // Interning makes each fragment share the JVM's canonical string instance.
            String value = new String(chars).intern();
            switch (current) {
                case 0: {
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                }
                case 1: {
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                }
                case 2: {
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                }
                case 3: {
                    target[index] = value;
                    target = decoded;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                }
                case 4: {
                    target[index] = value;
                    target = decoded;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                }
                case 5: {
                    target[index] = value;
                    target = decoded;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                }
                case 6: {
                    target[index] = value;
                    target = decoded;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;
                }
                case 7: {
                    target[index] = value;
                    target = decoded;
                    index = 9;
                    encoded = "";
                    state = 8;
                    continue;
                }
                case 8: {
                    target[index] = value;
                    target = decoded;
                    index = 10;
                    encoded = "";
                    state = 9;
                    continue;
                }
                case 9: {
                    target[index] = value;
                    target = decoded;
                    index = 11;
                    encoded = "";
                    state = 10;
                    continue;
                }
                case 10: {
                    target[index] = value;
                    target = decoded;
                    index = 12;
                    encoded = "";
                    state = 11;
                    continue;
                }
                case 11: {
                    target[index] = value;
                    target = decoded;
                    index = 13;
                    encoded = "";
                    state = 12;
                    continue;
                }
                case 12: {
                    target[index] = value;
                    target = decoded;
                    index = 14;
                    encoded = "";
                    state = 13;
                    continue;
                }
                case 13: {
                    target[index] = value;
                    target = decoded;
                    index = 15;
                    encoded = "";
                    state = 14;
                    continue;
                }
                case 14: {
                    target[index] = value;
                    target = decoded;
                    index = 16;
                    encoded = "";
                    state = 15;
                    continue;
                }
                case 15: {
                    target[index] = value;
                    target = decoded;
                    index = 17;
                    encoded = "";
                    state = 16;
                    continue;
                }
                case 16: {
                    target[index] = value;
                    target = decoded;
                    index = 18;
                    encoded = "";
                    state = 17;
                    continue;
                }
                case 17: {
                    target[index] = value;
                    target = decoded;
                    index = 19;
                    encoded = "";
                    state = 18;
                    continue;
                }
                case 18: {
                    target[index] = value;
                    target = decoded;
                    index = 20;
                    encoded = "";
                    state = 19;
                    continue;
                }
                case 19: {
                    target[index] = value;
                    target = decoded;
                    index = 21;
                    encoded = "";
                    state = 20;
                    continue;
                }
                case 20: {
                    target[index] = value;
                    target = decoded;
                    index = 22;
                    encoded = "";
                    state = 21;
                    continue;
                }
                case 21: {
                    target[index] = value;
                    target = decoded;
                    index = 23;
                    encoded = "";
                    state = 22;
                    continue;
                }
                case 22: {
                    target[index] = value;
                    target = decoded;
                    index = 24;
                    encoded = "";
                    state = 23;
                    continue;
                }
                case 23: {
                    target[index] = value;
                    target = decoded;
                    index = 25;
                    encoded = "";
                    state = 24;
                    continue;
                }
                case 24: {
                    target[index] = value;
                    target = decoded;
                    index = 26;
                    encoded = "";
                    state = 25;
                    continue;
                }
                case 25: {
                    target[index] = value;
                    target = decoded;
                    index = 27;
                    encoded = "";
                    state = 26;
                    continue;
                }
                case 26: {
                    target[index] = value;
                    target = decoded;
                    index = 28;
                    encoded = "";
                    state = 27;
                    continue;
                }
                case 27: {
                    target[index] = value;
                    target = decoded;
                    index = 29;
                    encoded = "";
                    state = 28;
                    continue;
                }
                case 28: {
                    target[index] = value;
                    target = decoded;
                    index = 30;
                    encoded = "";
                    state = 29;
                    continue;
                }
                case 29: {
                    target[index] = value;
                    target = decoded;
                    index = 31;
                    encoded = "";
                    state = 30;
                    continue;
                }
                case 30: {
                    target[index] = value;
                    target = decoded;
                    index = 32;
                    encoded = "";
                    state = 31;
                    continue;
                }
                case 31: {
                    target[index] = value;
                    target = decoded;
                    index = 33;
                    encoded = "";
                    state = 32;
                    continue;
                }
                case 32: {
                    target[index] = value;
                    target = decoded;
                    index = 34;
                    encoded = "";
                    state = 33;
                    continue;
                }
                case 33: {
                    target[index] = value;
                    target = decoded;
                    index = 35;
                    encoded = "";
                    state = 34;
                    continue;
                }
                case 34: {
                    target[index] = value;
                    target = decoded;
                    index = 36;
                    encoded = "";
                    state = 35;
                    continue;
                }
                case 35: {
                    target[index] = value;
                    target = decoded;
                    index = 37;
                    encoded = "";
                    state = 36;
                    continue;
                }
                case 36: {
                    target[index] = value;
                    target = decoded;
                    index = 38;
                    encoded = "";
                    state = 37;
                    continue;
                }
                case 37: {
                    target[index] = value;
                    target = decoded;
                    index = 39;
                    encoded = "";
                    state = 38;
                    continue;
                }
                case 38: {
                    target[index] = value;
                    target = decoded;
                    index = 40;
                    encoded = "";
                    state = 39;
                    continue;
                }
                case 39: {
                    target[index] = value;
                    // The table is published only after the last slot, index 40, is filled.
                    strings = decoded;
                    // The logger name goes through the same character transformation as the table
                    // entries.
                    char[] nameChars = "".toCharArray();
                    int nameLength = nameChars.length;
                    for (int pos = 0; nameLength > pos; ++pos) {
                        char c = nameChars[pos];
                        int slot = pos % 5;
                        int key = slot != 0 ? (slot != 1 ? (slot != 2 ? (slot != 3 ? 43 : 6) : 3) : 99) : 85;
                        nameChars[pos] = (char)(c ^ key);
                    }
                    String loggerName = new String(nameChars).intern();
                    // LOG is set before any instance exists, so the instance fields that query it
                    // at construction can rely on it.
                    LOG = Logger.getLogger(loggerName);
                    callStackHelper = new CallStackProvider();
                    break;
                }
                // Handles the initial -1 state, then hands off to case 0 for index 1.
                default: {
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
                }
            }
            // Reached only after case 39 breaks out of the switch, ending the loop.
            break;
        }
    }
}
