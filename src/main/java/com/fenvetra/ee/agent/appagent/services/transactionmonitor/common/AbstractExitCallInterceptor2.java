/*
 * Base class for interceptors that track calls leaving the application on behalf of a transaction,
 * driven by a begin hook and an end hook around each instrumented call. onMethodBeginTracked
 * attaches an ExitCallNode to the current InterceptionEvent (the transaction context when present,
 * else the business transaction) and returns it as a key. onMethodEndTracked finds that node on
 * the same event and finalizes it only when the key matches: it computes the duration, reports
 * metrics, may build a SnapshotExitCall, records timing and then detaches the node. Between the
 * two hooks the node stored on the event is the shared state, so begin must run before end for the
 * same event. When no transaction is active, both hooks only forward the call to onExitCallHook,
 * and the end hook also records any error.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.AgentSessionManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.TransactionTimingRecorder;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotLimits;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.network.NetworkTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionHeapProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionSnapshotRecorder;
import com.fenvetra.ee.agent.util.ResultSetChecks;
import com.fenvetra.ee.agent.util.TransactionExitPoints;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.TimeConversion;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the exit point type, node creation, the handler that resolves a node, and the
 * frame-depth predicates; this base fixes the order in which they are consulted.
 */
public abstract class AbstractExitCallInterceptor2
     extends AbstractInterceptor
{
    /**
     * Message fragments and property names built once at class load and read by fixed index
     * throughout, so the order of entries must not change.
     */
    private static final String[] STRINGS = new String[] {
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };
    private static final Logger LOG = Logger.getLogger(decode(""));
    /**
     * One instance shared by every subclass; the begin hook uses it only when validating a call
     * made outside an active interception.
     */
    private static final CallStackProvider callStackProvider = new CallStackProvider();
    protected static final int UNSET_INT = -1;
    /**
     * Source of interception state, exit point filters, the snapshot service, metrics and
     * collectors for every step below; fixed at construction.
     */
    protected final TransactionMonitor transactionMonitor;
    /**
     * Used here only to reach the discovery service passed to ExitCallValidator.
     */
    private final AgentSessionManager agentKernel;
    protected static final long UNSET_LONG = -1L;

    // Decodes an obfuscated string literal with a repeating five-value XOR key.
    private static String decode(String encoded)
    {
        // toCharArray yields a fresh array, so the argument is not modified while each character
        // is rewritten in place.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key depends only on the position modulo five, so characters 0, 5, 10 and so on
            // share a key; applying the same XOR twice restores the input.
            switch (i % 5) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 126;
                    break;
                case 2:
                    key = 74;
                    break;
                case 3:
                    key = 97;
                    break;
                default:
                    key = 62;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal results share one String instance.
        return new String(chars).intern();
    }

    /**
     * Takes the monitor and kernel from global accessors; the other constructor accepts them
     * explicitly.
     */
    public AbstractExitCallInterceptor2()
    {
        this.transactionMonitor = AgentContext.getTransactionMonitor();
        this.agentKernel = KernelManager.getAgentInstance();
    }

    public AbstractExitCallInterceptor2(AgentContext context, AgentSessionManager agentKernel)
    {
        this.transactionMonitor = context.getTransactionMonitor();
        this.agentKernel = agentKernel;
    }

    /**
     * These three flags ask the engine to pass parameters to begin, call the end hook and pass it
     * the return value, all of which the hooks below read.
     */
    public boolean shouldPassParamsToOnMethodBegin() {
        return true;
    }

    public boolean shouldCallOnMethodEnd()
    {
        return true;
    }

    public boolean shouldPassReturnValueToOnMethodEnd() {
        return true;
    }

    /**
     * Returns the node only when this call created it; the engine hands it back to
     * onMethodEndTracked as exitCallKey. It returns null when there is no transaction, the exit
     * point is skipped, creation fails, the node is detached as unresolved, or a node was already
     * pending on the event.
     */
    public Object onMethodBeginTracked(Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, int frameDepth)
    {
        // The effective level is read once; a check such as DEBUG.isGreaterOrEqual(level) is true
        // when the logger is at DEBUG or a finer level such as TRACE.
        Level level = LOG.getEffectiveLevel();
        boolean debugLevel = Level.DEBUG.isGreaterOrEqual(level);
        boolean traceLevel = Level.TRACE.isGreaterOrEqual(level);

        if (traceLevel)
            LOG.trace(STRINGS[17] + (apiReceiver != null ? apiReceiver.toString() : STRINGS[10]) + STRINGS[18] + 
                    apiClassName + STRINGS[27] + apiMethodName + STRINGS[15] + Integer.toString(frameDepth));

        // The state is read once and both the context and business transaction come from it; the
        // end hook instead asks the monitor directly.
        InterceptionState interceptionState = this.transactionMonitor.getInterceptionState();
        TransactionContext2 transactionContext = interceptionState.getTransactionContext();
        BusinessTransaction2 businessTransaction = interceptionState.getBusinessTransaction();

        // Outside an active interception the validator is told whether neither a context nor a
        // business transaction exists.
        if (!this.transactionMonitor.getInterceptionState().isActive()) {
            ExitCallValidator.validate((transactionContext == null) && (businessTransaction == null), this.agentKernel.getBtDiscoveryService(), callStackProvider, getExitPointName(), getExitPointType());
        }

        // No context and either no business transaction or one with a generated name: no node is
        // attached, but the call can still reach onExitCallHook with a null context when snapshots
        // are on and this type is not excluded.
        if ((transactionContext == null) && ((businessTransaction == null) || (businessTransaction.isNameGenerated())))
        {
            if (shouldTrackBegin(frameDepth)) {
                if ((this.transactionMonitor.isSnapshotCollectionEnabled()) && (!this.transactionMonitor.getExitPointFilter().isExcluded(getExitPointType(), null))) {
                    onExitCallHook(apiReceiver, apiClassName, apiMethodName, apiMethodParams, null, null, null, frameDepth);
                }
            }

            // Pending async hand-off state is cleared on this path even when nothing was recorded.
            clearPendingState();

            if (debugLevel)
                LOG.debug(STRINGS[24] + apiClassName + STRINGS[11] + apiMethodName);
            return null;
        }

        // Only a newly created exit call is returned; a reused one yields null
        ExitCallNode createdExitCall = null;
        // Evaluated before the try block, so an exception from the filter checks propagates to the
        // instrumented call instead of being logged.
        boolean skipped = shouldSkipExitPoint(transactionContext);
        if (skipped) {
            if (debugLevel) {
                LOG.debug(STRINGS[20]);
            }

            return null;
        }
        try
        {
            boolean createExitCall = false;
            // The context takes precedence when both exist.
            InterceptionEvent interceptionEvent = transactionContext != null ? transactionContext : businessTransaction;
            // A node already on the event means an enclosing call of this event already began; it
            // is reused, createdExitCall stays null, and only the outer end hook finalizes it.
            ExitCallNode exitCall = interceptionEvent.getExitNode();
            if (exitCall == null) {
                exitCall = createExitCallNode(interceptionState, this, apiReceiver, apiClassName, apiMethodName, apiMethodParams, frameDepth);
                if (traceLevel) {
                    LOG.trace(STRINGS[16] + transactionContext + STRINGS[23] + 
                            MethodExecutionEnvironment.toString(apiReceiver, apiClassName, apiMethodName, apiMethodParams, null, null) + 
                            STRINGS[7] + exitCall);
                }

                // A subclass may decline to create a node, which leaves the event untouched.
                if (exitCall == null) {
                    if (debugLevel)
                        LOG.debug(STRINGS[21]);
                    return null;
                }

                // Stored before the interceptability checks so the end hook can find it, and so a
                // later nested begin reuses it.
                interceptionEvent.setExitNode(exitCall);

                createExitCall = true;
                createdExitCall = exitCall;

                NetworkTracker tracker = this.transactionMonitor.getNetworkTracker();
                if (tracker.isTracking())
                    tracker.startTracking();
            }
            else if (traceLevel) {
                LOG.trace(STRINGS[14] + transactionContext + STRINGS[19] + 
                        MethodExecutionEnvironment.toString(apiReceiver, apiClassName, apiMethodName, apiMethodParams, null, null) + 
                        "");
            }

            // Unnamed nodes with no call info are resolved here: the name and info checks
            // short-circuit, so the handler inside shouldDropExitCall runs only when both are
            // null.
            boolean isInterceptable = isInterceptable(exitCall);

            if (isInterceptable) {
                if (debugLevel) {
                    LOG.debug(STRINGS[25] + exitCall.getName2());
                }

                if ((exitCall.getName2() == null) && (exitCall.getExitCallInfo() == null) && (!shouldDropExitCall(exitCall, apiReceiver, apiClassName, apiMethodName, apiMethodParams, null, null, transactionContext)))
                {
                    if (shouldTrackBegin(frameDepth)) {
                        recordExitCallStart(transactionContext, exitCall, apiReceiver, apiClassName, apiMethodName, apiMethodParams, null, null, frameDepth);
                    }

                    // Detaching means the end hook finds no node and returns early, so this node
                    // is never timed or reported.
                    interceptionEvent.setExitNode(null);

                    if (debugLevel) {
                        LOG.debug(STRINGS[26]);
                    }
                    return null;
                }
            }

            if (createExitCall)
            {
                // The node inherits the transaction context of the event's root node, or null when
                // the event has no root.
                exitCall.setTransactionContext(interceptionEvent.getRootNode() != null ? interceptionEvent.getRootNode().getTransactionContext() : null);

                // For an async context that has not completed, a synchronous node is also
                // registered with the snapshot service under this exit point type.
                if ((transactionContext != null) && (transactionContext.isAsyncContext()) && (!exitCall.isAsync()) && (!transactionContext.isCompleted())) {
                    this.transactionMonitor.getSnapshotService().addExitCall(transactionContext, getExitPointType(), exitCall);
                }

            }

            // recordExitCallStart marks the node suppressed, so a repeated call from the end hook
            // does not rerun onExitCallHook.
            if (shouldTrackBegin(frameDepth)) {
                recordExitCallStart(transactionContext, exitCall, apiReceiver, apiClassName, apiMethodName, apiMethodParams, null, null, frameDepth);
            }

            if (debugLevel)
                LOG.debug(STRINGS[8] + exitCall);
        }
        catch (Throwable e)
        {
            // Failures are logged, not rethrown; if the node was already created and stored it is
            // still returned below, so the end hook can finalize it.
            LOG.error(STRINGS[22] + 
                    MethodExecutionEnvironment.toString(apiReceiver, apiClassName, apiMethodName, apiMethodParams, null, null) + 
                    STRINGS[12] + getExitPointType() + STRINGS[13] + transactionContext, e);
        }

        if (traceLevel)
            LOG.trace(STRINGS[9] + createdExitCall);
        return createdExitCall;
    }

    protected abstract ExitCallNode createExitCallNode(InterceptionState interceptionState, AbstractExitCallInterceptor2 interceptor, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, int frameDepth);

    /**
     * Runs onExitCallHook at most once per node: it marks the node suppressed afterwards, and
     * suppressed nodes, excluded exit points and disabled interception all return before the hook.
     */
    private void recordExitCallStart(TransactionContext2 transactionContext, ExitCallNode exitCall, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, int frameDepth)
    {
        InterceptionState interceptionState = this.transactionMonitor.getInterceptionState();
        if ((this.transactionMonitor.getExitPointFilter().isExcluded(getExitPointType(), exitCall)) || 
          (interceptionState.isDisabled()) || 
          (exitCall.isSuppressed()))
        {
            return;
        }

        // A node still unnamed at this point is flagged incomplete before the hook sees it.
        if (exitCall.getName2() == null) {
            exitCall.setIncomplete(true);
        }

        onExitCallHook(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, transactionContext, frameDepth);
        exitCall.setSuppressed(true);
    }

    /**
     * Has three outcomes: the normal path finalizes and records timing, the dropped path (break)
     * runs the same cleanup without timing, and an exception runs the cleanup with timing and is
     * rethrown.
     */
    public void onMethodEndTracked(Object exitCallKey, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, int frameDepth)
    {
        Level loggingLevel = LOG.getEffectiveLevel();
        boolean debugLevel = Level.DEBUG.isGreaterOrEqual(loggingLevel);
        boolean traceLevel = Level.TRACE.isGreaterOrEqual(loggingLevel);

        if (traceLevel) {
            LOG.trace(STRINGS[49] + (apiReceiver != null ? apiReceiver.toString() : STRINGS[59]) + STRINGS[46] + 
                    (exitCallKey != null ? exitCallKey.toString() : STRINGS[43]) + STRINGS[56] + apiClassName + STRINGS[57] + 
                    apiMethodName + STRINGS[53] + Integer.toString(frameDepth));
        }
        TransactionContext2 rootEntryCtx = this.transactionMonitor.getCurrentTransactionContext();
        BusinessTransaction2 rootEntryBt = this.transactionMonitor.getCurrentBusinessTransaction();

        // Mirrors the begin hook's no-transaction path, and in addition any throwable is added to
        // the error collector with no name attached.
        if ((rootEntryCtx == null) && (rootEntryBt == null))
        {
            if ((shouldTrackEnd(frameDepth)) && 
                (this.transactionMonitor.isSnapshotCollectionEnabled())) {
                if (!this.transactionMonitor.getExitPointFilter().isExcluded(getExitPointType(), null)) {
                    onExitCallHook(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, null, frameDepth);
                }

            }

            if (throwable != null) {
                this.transactionMonitor.getErrorCollector().addError(ErrorHandling.createErrorInfo(throwable, null));
            }

            if (debugLevel)
                LOG.debug(STRINGS[58] + apiClassName + STRINGS[45] + apiMethodName);
            return;
        }

        InterceptionEvent interceptionEvent = rootEntryCtx != null ? rootEntryCtx : rootEntryBt;
        ExitCallNode exitCall = interceptionEvent.getExitNode();

        if (debugLevel) {
            LOG.debug(STRINGS[47] + (exitCall != null ? exitCall.toString() : STRINGS[51]));
        }
        // No pending node, for example because begin detached it or never ran for this event;
        // nothing to finalize.
        if (exitCall == null) {
            if (debugLevel)
                LOG.debug(STRINGS[52]);
            return;
        }

        // Database exit points follow separate snapshot thresholds in createExitCallContext.
        boolean isDatabaseCall = TransactionExitPoints.isDatabaseExitPoint(getExitPointType());

        boolean recordTiming = true;
        // Leaving this block by break means the exit call was dropped and its timing is not recorded
        dropped:
        {
            try
            {
                // Only reachable when a subclass reports a nested async call (the base returns
                // false): an unnamed, unresolved node that is not dropped has its start recorded,
                // its pending snapshot entry discarded, and leaves through the dropped path.
                if ((isNestedAsyncCall(exitCall)) && 
                  (exitCall.getName2() == null) && (exitCall.getExitCallInfo() == null) && (!shouldDropExitCall(exitCall, apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, interceptionEvent)))
                {
                    if (shouldTrackEnd(frameDepth)) {
                        recordExitCallStart(rootEntryCtx, exitCall, apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, frameDepth);
                    }

                    if (rootEntryCtx != null) {
                        this.transactionMonitor.getSnapshotService().discardExitCall(rootEntryCtx);
                    }
                    if (debugLevel) {
                        LOG.debug(STRINGS[54]);
                    }
                    break dropped;
                }
                // For a node whose start was already recorded at begin, the suppressed flag makes
                // this a no-op.
                if (shouldTrackEnd(frameDepth)) {
                    recordExitCallStart(rootEntryCtx, exitCall, apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, frameDepth);
                }

                // Only the end hook whose key is the stored node finalizes it; the end hooks of
                // nested calls, whose begin returned null, skip finalization and cleanup.
                if (exitCall.isEqualTo(exitCallKey)) {
                    try {
                        // Duration is computed first so the level, metrics and snapshot below see
                        // the final timing.
                        exitCall.computeDuration();

                        ErrorInfo errorInfo = null;

                        int level = exitCall.getLevel();

                        if (throwable != null) {
                            errorInfo = ErrorHandling.createErrorInfo(throwable, exitCall.getNormalizedName());
                        }
                        SnapshotExitCall snapshotExitCall = null;

                        // isEnabled gates reporting and snapshot creation, while network tracking
                        // and time tracking below still run with a null snapshot.
                        if (isEnabled()) {
                            reportExitCall(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, rootEntryCtx, rootEntryBt, exitCall, loggingLevel, errorInfo, level);

                            snapshotExitCall = createExitCallContext(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, rootEntryCtx, rootEntryBt, interceptionEvent, exitCall, isDatabaseCall, level, errorInfo, loggingLevel);
                        }

                        NetworkTracker networkTracker = this.transactionMonitor.getNetworkTracker();
                        if (networkTracker.isTracking()) {
                            networkTracker.recordCall(exitCall, snapshotExitCall, rootEntryCtx);
                        }
                        // The event is told whether the call ended with an error.
                        if (this.transactionMonitor.isTimeTrackingEnabled())
                            interceptionEvent.finishExitCall(throwable != null, rootEntryCtx);
                    }
                    catch (Throwable e)
                    {
                        LOG.error(STRINGS[48] + 
                                MethodExecutionEnvironment.toString(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue) + 
                                STRINGS[55] + getExitPointType() + STRINGS[61] + rootEntryCtx, e);
                    }
                }
            }
            catch (Throwable e)
            {
                // On an exception the node is still flushed, timed and detached before the
                // exception is rethrown, so a failing report does not leave a stale node on the
                // event.
                if (exitCall.isEqualTo(exitCallKey)) {
                    if (traceLevel) {
                        LOG.trace(STRINGS[44] + interceptionEvent.toString());
                    }

                    EndUserMonitoringRecord.flushSnapshot(rootEntryCtx);
                    recordTiming(apiReceiver, apiClassName, apiMethodParams, rootEntryCtx, exitCall, recordTiming);
                    interceptionEvent.setExitNode(null);
                }
                throw e;
            }
            // Normal cleanup: flush the end-user snapshot, record timing, then detach the node so
            // the next begin creates a fresh one.
            if (exitCall.isEqualTo(exitCallKey)) {
                if (traceLevel) {
                    LOG.trace(STRINGS[50] + interceptionEvent.toString());
                }

                EndUserMonitoringRecord.flushSnapshot(rootEntryCtx);
                recordTiming(apiReceiver, apiClassName, apiMethodParams, rootEntryCtx, exitCall, recordTiming);
                interceptionEvent.setExitNode(null);
            }
            if (traceLevel)
                LOG.trace(STRINGS[62]);
            return;
        }
        // Reached only by breaking out of the dropped block; the same cleanup runs but timing is
        // not recorded.
        recordTiming = false;
        if (exitCall.isEqualTo(exitCallKey)) {
            if (traceLevel) {
                LOG.trace(STRINGS[60] + interceptionEvent.toString());
            }

            EndUserMonitoringRecord.flushSnapshot(rootEntryCtx);
            recordTiming(apiReceiver, apiClassName, apiMethodParams, rootEntryCtx, exitCall, recordTiming);
            interceptionEvent.setExitNode(null);
        }
    }

    /**
     * Records only when the interceptor and the recorder are enabled, the monitor allows this
     * context, and the caller's flag is true, letting the dropped path share this cleanup.
     */
    protected void recordTiming(Object apiReceiver, String apiClassName, Object[] apiMethodParams, TransactionContext2 transactionContext, ExitCallNode exitCall, boolean recordTiming)
    {
        TransactionTimingRecorder timingRecorder = this.transactionMonitor.getInterceptionState().getTimingRecorder();
        if ((isEnabled()) && (timingRecorder.isEnabled()) && (this.transactionMonitor.isAllowedFor(transactionContext)) && (recordTiming))
            timingRecorder.record(exitCall);
    }

    /**
     * The caller passes the node level as the last argument, which is forwarded to the metrics as
     * frameDepth.
     */
    private void reportExitCall(Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction, ExitCallNode exitCall, Level loggingLevel, ErrorInfo errorInfo, int frameDepth)
    {
        if (Level.TRACE.isGreaterOrEqual(loggingLevel)) {
            LOG.trace(STRINGS[35] + transactionContext + STRINGS[36] + 
                    MethodExecutionEnvironment.toString(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue) + 
                    "");
        }

        // Metrics come first, then the completion callback (only when a context exists), then the
        // error, which the caller built only for a throwable.
        if (!shouldSkipReporting()) {
            reportExitCallMetrics(transactionContext, exitCall, businessTransaction, apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, frameDepth, loggingLevel);
        }

        if (transactionContext != null) {
            onExitCallComplete(transactionContext, apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, exitCall.isExternal());
        }

        if (throwable != null) {
            this.transactionMonitor.getErrorCollector().addError(errorInfo);
        }
    }

    /**
     * True when the node has nested exit calls; otherwise database calls need timeTaken at or
     * above the snapshot service threshold, and other calls need a synchronous node or timeTaken
     * at or above SnapshotLimits.MAX_DEPTH. Example: a database call with timeTaken 200, threshold
     * 500 and no nested calls returns false.
     */
    protected boolean isSnapshotRequired(ExitCallNode exitCall, int timeTaken, boolean isDatabaseCall)
    {
        if (exitCall.hasExitCalls()) {
            return true;
        }
        if ((isDatabaseCall) && (timeTaken >= this.transactionMonitor.getSnapshotService().getExitCallThreshold())) {
            return true;
        }
        return (!isDatabaseCall) && ((!exitCall.isAsync()) || (timeTaken >= SnapshotLimits.MAX_DEPTH));
    }

    /**
     * Returns the snapshot built for this node, or null. Nothing is built for an unnamed node or a
     * completed event, and a database call past the event's snapshot limit still qualifies only
     * with nested calls.
     */
    protected SnapshotExitCall createExitCallContext(Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, TransactionContext2 transactionContext, BusinessTransaction2 businessTransaction, InterceptionEvent interceptionEvent, ExitCallNode exitCall, boolean isDatabaseCall, int level, ErrorInfo errorInfo, Level loggingLevel)
    {
        SnapshotExitCall snapshotExitCall = null;
        boolean asyncCall = (transactionContext != null) && (transactionContext.isAsyncContext());
        if ((exitCall.getName2() != null) && 
          (!interceptionEvent.isCompleted()) && 
          (((!isDatabaseCall) || (!interceptionEvent.isSnapshotLimitReached()) || (exitCall.hasExitCalls()))))
        {
            // Async contexts use isSnapshotRequired; the synchronous branches below apply their
            // own rules.
            if (asyncCall) {
                if (isSnapshotRequired(exitCall, level, isDatabaseCall)) {
                    snapshotExitCall = buildSnapshotExitCall(transactionContext, apiClassName, apiMethodName, level, errorInfo, exitCall, businessTransaction);
                    interceptionEvent.resetSnapshotState();
                }
            } else if ((isDatabaseCall) && ((throwable != null) || (level >= this.transactionMonitor.getSnapshotService().getExitCallThreshold()) || (exitCall.hasExitCalls()))) {
                snapshotExitCall = buildSnapshotExitCall(transactionContext, apiClassName, apiMethodName, level, errorInfo, exitCall, businessTransaction);
                interceptionEvent.resetSnapshotState();
            } else if ((!isDatabaseCall) && ((throwable != null) || (getExitPointType() == TransactionExitPointType.JMS) || (getExitPointType() == TransactionExitPointType.CUSTOM_ASYNC) || (level >= SnapshotLimits.MAX_DEPTH) || (exitCall.hasExitCalls())))
            {
                snapshotExitCall = interceptionEvent.createSnapshotCall(true);
                interceptionEvent.setErrorInfo(errorInfo);
                interceptionEvent.resetSnapshotState();
            } else if ((!isDatabaseCall) && (transactionContext == null) && (businessTransaction != null) && (!exitCall.isAsync())) {
                interceptionEvent.setErrorInfo(errorInfo);
                interceptionEvent.resetSnapshotState();
            }
        }
        // Any built snapshot gets its call properties, the heap property when the heap counter is
        // on, and a subclass recording unless the event is already recorded.
        if (snapshotExitCall != null) {
            addCallProperties(snapshotExitCall, exitCall);

            if (AHeapCounter.currentHeapCounter.isEnabled()) {
                addTimeTakenProperty(snapshotExitCall, exitCall);
            }

            if (!interceptionEvent.isRecorded()) {
                recordExitCallSnapshot(exitCall, apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, snapshotExitCall);
            }

            if (isDatabaseCall) {
                // Database snapshots are kept on the event as well.
                interceptionEvent.setSnapshotCall(snapshotExitCall);
            }
            if (!asyncCall)
                return snapshotExitCall;
            // Async snapshots are handed to the snapshot service; with a zero flag the method
            // returns here.
            reportExitCallDebug(transactionContext, apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, snapshotExitCall, exitCall, loggingLevel);

            if (DynamicRulesManager_Factory.flowFlag == 0)
                return snapshotExitCall;
        }
        // For an async context the pending exit call entry is discarded when no snapshot was
        // built, and also after the recording above when the flag is non-zero.
        if (asyncCall) {
            this.transactionMonitor.getSnapshotService().discardExitCall(transactionContext);
        }
        return snapshotExitCall;
    }

    private boolean isInstrumentable(Object returnValue) {
        return ResultSetChecks.isResultSet(returnValue);
    }

    /**
     * Records the snapshot with the snapshot service, and when the return value is a result set,
     * JdbcCallTracker ties it to that snapshot call.
     */
    private void reportExitCallDebug(TransactionContext2 transactionContext, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, SnapshotExitCall snapshotCall, ExitCallNode exitCall, Level loggingLevel) {
        this.transactionMonitor.getSnapshotService().recordExitCall(transactionContext, snapshotCall, getExitPointType(), exitCall);

        if (Level.DEBUG.isGreaterOrEqual(loggingLevel)) {
            LOG.debug(STRINGS[38] + 
                    MethodExecutionEnvironment.toString(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue) + 
                    STRINGS[39] + snapshotCall.getTimeTakenInMillis() + STRINGS[37] + 
                    getExitPointType());
        }

        if (isInstrumentable(returnValue))
            JdbcCallTracker.startSnapshotCall(returnValue, snapshotCall);
    }

    /**
     * Builds a standalone snapshot: one error with details when errorInfo is given, the caller as
     * class plus method name, a sequence counter, the time, the target display string, type, exit
     * point name, custom id and nested async calls.
     */
    private SnapshotExitCall buildSnapshotExitCall(TransactionContext2 transactionContext, String apiClassName, String apiMethodName, int level, ErrorInfo errorInfo, ExitCallNode exitCall, BusinessTransaction2 businessTransaction)
    {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        
        boolean remoteCall = exitCall.isRemote();
        SnapshotExitCall snapshotCall = new SnapshotExitCall();
        
        if (errorInfo != null) {
            snapshotCall.setErrorCount(1);

            snapshotCall.setErrorDetails(getErrorDetails(errorInfo));
        }

        snapshotCall.setCallingMethod(apiClassName + "" + apiMethodName);
        // The node depth forms the sequence counter, prefixed with the context's snapshot sequence
        // when one exists; a non-zero flag replaces it with the depth alone.
        int sequenceId = exitCall.getDepth();
        String transactionSequence = transactionContext != null ? transactionContext.getSnapshotSequence() : null;
        if (transactionSequence != null) {
            snapshotCall.setSnapshotSequenceCounter(transactionSequence + "" + sequenceId);
            if (flowFlag) {
                snapshotCall.setSnapshotSequenceCounter(String.valueOf(sequenceId));
            }
        } else {
            snapshotCall.setSnapshotSequenceCounter(String.valueOf(sequenceId));
        }

        // Time is set only when enabled for this call; remote nodes store the value as nanos plus
        // a converted millis figure, others store it directly as millis, and a non-zero flag
        // overwrites the remote millis with the raw value.
        if (isEnabledForCurrentCall()) {
            if (remoteCall) {
                snapshotCall.setTimeTakenInNanos(level);
                snapshotCall.setTimeTakenInMillis((int)TimeConversion.nanosToMillis(level));
                if (flowFlag) {
                    snapshotCall.setTimeTakenInMillis(level);
                }

            }
            else
            {
                snapshotCall.setTimeTakenInMillis(level);
            }
        }
        snapshotCall.setToComponentId(exitCall.getDisplayString());
        snapshotCall.setType(getExitPointType());
        snapshotCall.setExitPointName(getExitPointName());

        snapshotCall.setCustomExitPointId(getCustomExitPointId(exitCall));
        snapshotCall.setNestedAsyncCalls(exitCall.getExitCalls());

        return snapshotCall;
    }

    /**
     * Override point for formatting error details; the base returns them unchanged.
     */
    protected String getErrorDetails(ErrorInfo errorInfo) {
        return errorInfo.getDetails();
    }

    /**
     * Empty hook, called from reportExitCall only when a transaction context exists.
     */
    protected void onExitCallComplete(TransactionContext2 transactionContext, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, boolean external)
    {
    }

    public abstract int getInterceptorId();

    @Override
    public abstract String getName();

    public abstract String getDescription();

    /**
     * True for a disabled exit point type. A snapshot-only type is skipped outside an async
     * context, and inside one when its snapshots are excluded.
     */
    protected boolean shouldSkipExitPoint(TransactionContext2 transactionContext)
    {
        if (this.transactionMonitor.getExitPointFilter().isDisabled(getExitPointType())) {
            return true;
        }

        if (this.transactionMonitor.getExitPointFilter().isSnapshotOnly(getExitPointType())) {
            if (!transactionContext.isAsyncContext()) {
                if (LOG.isTraceEnabled()) {
                    LOG.trace(STRINGS[0] + getExitPointType() + "");
                }
                return true;
            }

            if (this.transactionMonitor.getExitPointFilter().isSnapshotExcluded(getExitPointType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when there is no handler or it declines. Otherwise the handler runs on the
     * node, an unresolved and unlinked backend is registered under this exit point name, overflow
     * backends mark the node incomplete, and the result is whether the node ended up with an
     * identity.
     */
    public boolean shouldDropExitCall(ExitCallNode exitCall, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, InterceptionEvent interceptionEvent)
    {
        ExitCallHandler exitCallHandler = getExitCallHandler(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, interceptionEvent, exitCall);
        if (exitCallHandler == null) {
            return false;
        }

        if (!exitCallHandler.shouldHandle()) {
            return false;
        }

        exitCallHandler.handle(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue, interceptionEvent, exitCall);
        // a backend not resolved yet is registered for the controller (or, past the backend limit, given the overflow backend)
        ExitCallInfo exitCallInfo = exitCall.getExitCallInfo();
        if ((exitCallInfo != null) && (this.transactionMonitor.getExitCallCache().getResolved(exitCallInfo) == null) && (this.transactionMonitor.getExitCallCache().getLinked(exitCallInfo) == null))
            this.transactionMonitor.getExitCallCache().register(exitCallInfo, getExitPointName());
        if ((exitCall.getExitCallInfo() != null) && (exitCall.getExitCallInfo().isOverflowBackend()))
        {
            exitCall.setIncomplete(true);

            // An overflow backend that is not registered yet returns false before the node is
            // relabelled or added to ExitCallRegistry.
            if (!exitCall.getExitCallInfo().isOverflowBackendRegistered()) {
                return false;
            }
            exitCall.setLabel(exitCall.getExitCallInfo().getOverflowBackend());
        }
        ExitCallRegistry.register(exitCall);
        return exitCall.hasIdentity();
    }

    /**
     * -1 means the exit point has no custom id; hasCustomExitPointId compares against it.
     */
    protected long getCustomExitPointId(ExitCallNode exitCall)
    {
        return -1L;
    }

    protected String getCustomExitPointName(ExitCallNode exitCall) {
        // Reached from reportExitCallMetrics for a CUSTOM type whose custom id is positive, so a
        // subclass returning such ids must override this.
        throw new IllegalStateException(STRINGS[28] + getExitPointType() + STRINGS[29] + getExitPointName());
    }

    private boolean hasCustomExitPointId(ExitCallNode exitCall) {
        return getCustomExitPointId(exitCall) != -1L;
    }

    /**
     * Fields are filled as named: duration takes the custom id, enabled whether one exists,
     * resolved whether a throwable was given, count the level, and incoming is false for
     * snapshot-only types, else isEnabledForCurrentCall.
     */
    private ExitPointDescriptor createExitCallInfo(ExitCallNode exitCall, Throwable throwable, int level, String name, ExitCallInfo exitCallInfo)
    {
        ExitPointDescriptor exitPointDescriptor = new ExitPointDescriptor();
        exitPointDescriptor.exitPointType = getExitPointType();
        exitPointDescriptor.duration = getCustomExitPointId(exitCall);
        exitPointDescriptor.label = getExitPointName();
        exitPointDescriptor.enabled = hasCustomExitPointId(exitCall);

        exitPointDescriptor.name = name;
        exitPointDescriptor.exitCallInfo = exitCallInfo;
        exitPointDescriptor.resolved = (throwable != null);
        exitPointDescriptor.count = level;
        exitPointDescriptor.incoming = (this.transactionMonitor.getExitPointFilter().isSnapshotOnly(getExitPointType()) ? false : isEnabledForCurrentCall());

        return exitPointDescriptor;
    }

    /**
     * A business transaction without a context only stores a descriptor on the node when that
     * transaction is async, then returns. With a metrics context, named nodes are recorded by name
     * and unnamed ones through the context's exit node call info.
     */
    protected void reportExitCallMetrics(TransactionContext2 transactionContext, ExitCallNode exitCall, BusinessTransaction2 businessTransaction, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, int frameDepth, Level loggingLevel)
    {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        if ((transactionContext == null) && (businessTransaction != null)) {
            if ((exitCall != null) && (businessTransaction.isAsync()))
            {
                exitCall.setSnapshotInfo(createExitCallInfo(exitCall, throwable, frameDepth, exitCall.getName2(), exitCall.getExitCallInfo()));
            }
            return;
        }
        try {
            String exitCallName = exitCall.getName2();

            // The caller keys travel with every recording below.
            List transactionContextIds = transactionContext.getCallerKeys();

            TransactionContext metricsTxCtx = transactionContext.getMetricsContext();

            if (metricsTxCtx != null)
            {
                String exitPointName;
                boolean enabled = this.transactionMonitor.getExitPointFilter().isSnapshotOnly(getExitPointType()) ? false : isEnabledForCurrentCall();

                // Measured once for the named path; the call info path measures again.
                long heapDiff = exitCall.measureHeapDelta();

                recorded:
                {
                    if (exitCallName != null) {
                        named:
                        {
                            // Custom types with an id use the list recording and the custom
                            // aggregator. Example: id 7 gives the custom name; id 0 still counts
                            // as having an id but falls back to getExitPointName because 0 is not
                            // above 0.
                            if ((getExitPointType() == TransactionExitPointType.CUSTOM) && (hasCustomExitPointId(exitCall)))
                            {
                                exitPointName = getCustomExitPointId(exitCall) > 0L ? getCustomExitPointName(exitCall) : getExitPointName();

                                metricsTxCtx.getMetrics().recordExitCallWithList(transactionContext, exitCallName, getExitPointType(), transactionContextIds, exitPointName, enabled, frameDepth, throwable != null, exitCall.isRemote(), exitCall, exitCall.isExternal(), heapDiff);

                                this.transactionMonitor.getMetricAggregator().aggregateCustomExitCall(transactionContext, exitCallName, getExitPointType(), transactionContextIds, exitPointName, enabled, frameDepth, throwable != null, exitCall.isRemote(), exitCall, exitCall.isExternal());

                                // With a zero flag the generic recording is skipped for custom
                                // types; a non-zero flag records the call both ways.
                                if (!flowFlag)
                                {
                                    break named;
                                }

                            }

                            metricsTxCtx.getMetrics().recordExitCall(transactionContext, exitCallName, getExitPointType(), getExitPointName(), transactionContextIds, enabled, frameDepth, throwable != null, exitCall.isRemote(), exitCall, exitCall.isExternal(), heapDiff);

                            this.transactionMonitor.getMetricAggregator().aggregateExitCall(transactionContext, transactionContextIds, exitCallName, getExitPointType(), getExitPointName(), enabled, frameDepth, throwable != null, exitCall.isRemote(), exitCall, exitCall.isExternal(), heapDiff);

                            if (exitCall.getKind() != null) {
                                this.transactionMonitor.getKindMetrics().recordExitCallForKind(getExitPointType(), getExitPointName(), frameDepth, throwable != null);
                            }
                        }
                        // In SLOW heap counting mode a positive heap delta also sends this
                        // thread's allocation counts to the snapshot recorder, when a provider and
                        // recorder exist.
                        if ((heapDiff > 0L) && (AHeapCounter.currentHeapCounter.getCurrentMode() == AHeapCounter.Mode.SLOW)) {
                            TransactionHeapProvider heapProvider = AgentContext.getHeapProvider();
                            if (heapProvider != null) {
                                TransactionSnapshotRecorder snapshotRecorder = heapProvider.getSnapshotRecorder();
                                if (snapshotRecorder != null) {
                                    snapshotRecorder.recordHeap(transactionContext, exitCall, AHeapCounter.currentHeapCounter.getAllAllocationCountsForCurrentThread());
                                }
                            }
                        }
                        // Non-external named calls stop here; external ones are also sent to the
                        // external call recorder, and only a non-zero flag lets them fall through
                        // to the call info recording.
                        if (!exitCall.isExternal()) {
                            break recorded;
                        }
                        this.transactionMonitor.getExternalCallRecorder().recordExternalCall(exitCallName, getExitPointType(), getExitPointName(), enabled, frameDepth, throwable != null, exitCall.isRemote());
                        if (!flowFlag) {
                            break recorded;
                        }
                    }
                    // The call info is taken from the context's current exit node rather than the
                    // exitCall argument.
                    ExitCallInfo exitCallInfo = transactionContext.getExitNode().getExitCallInfo();
                    if (exitCallInfo != null) {
                        if ((getExitPointType() == TransactionExitPointType.CUSTOM) && (hasCustomExitPointId(exitCall)))
                        {
                            exitPointName = getCustomExitPointId(exitCall) > 0L ? getCustomExitPointName(exitCall) : getExitPointName();

                            metricsTxCtx.getMetrics().recordExitCallInfoWithList(transactionContext, exitCallInfo, getExitPointType(), transactionContextIds, exitPointName, enabled, frameDepth, throwable != null, exitCall.isRemote(), exitCall, exitCall.isExternal(), exitCall.measureHeapDelta());

                            if (!flowFlag) {
                                break recorded;
                            }
                        }
                        metricsTxCtx.getMetrics().recordExitCallInfo(transactionContext, exitCallInfo, getExitPointType(), getExitPointName(), transactionContextIds, enabled, frameDepth, throwable != null, exitCall.isRemote(), exitCall, exitCall.isExternal(), exitCall.measureHeapDelta());
                    }
                }

                if (Level.DEBUG.isGreaterOrEqual(loggingLevel)) {
                    LOG.debug(STRINGS[33] + metricsTxCtx + STRINGS[31] + enabled);
                }
            }
        }
        catch (Throwable e) {
            // Failures are logged at warn level and not rethrown, so reporting problems do not
            // reach the instrumented call.
            LOG.warn(STRINGS[32] + 
                    MethodExecutionEnvironment.toString(businessTransaction, 
                    apiClassName, apiMethodName, apiMethodParams, throwable, returnValue) + STRINGS[34] + 
                    getExitPointType() + STRINGS[30] + transactionContext, e);
        }
    }

    /**
     * Defaults to isEnabled; subclasses can narrow it per call, which affects the enabled metric
     * flag and the snapshot time.
     */
    protected boolean isEnabledForCurrentCall() {
        return isEnabled();
    }

    /**
     * Default false keeps metrics reporting on; subclasses can suppress it without affecting
     * snapshots.
     */
    protected boolean shouldSkipReporting()
    {
        return false;
    }

    /**
     * Default false makes the nested async branch of the end hook unreachable unless a subclass
     * overrides it.
     */
    protected boolean isNestedAsyncCall(ExitCallNode exitCall)
    {
        return false;
    }

    /**
     * Clears AsyncHandOffState when a monitor boolean property is set and this type is not
     * snapshot-only; any failure is logged at debug level and swallowed.
     */
    protected void clearPendingState()
    {
        try {
            if ((this.transactionMonitor.getBooleanProperty(STRINGS[41])) && (!this.transactionMonitor.getExitPointFilter().isSnapshotOnly(getExitPointType())))
            {
                AsyncHandOffState.clear();
            }
        } catch (Throwable t) {
            LOG.debug(STRINGS[42], t);
        }
    }

    protected abstract boolean isEnabled();

    protected abstract boolean isInterceptable(ExitCallNode exitCall);

    protected abstract ExitCallHandler getExitCallHandler(Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, InterceptionEvent interceptionEvent, ExitCallNode exitCall);

    /**
     * Decides by frame depth whether the begin hook records the start through recordExitCallStart;
     * shouldTrackEnd does the same for the end hook.
     */
    protected abstract boolean shouldTrackBegin(int frameDepth);

    protected abstract boolean shouldTrackEnd(int frameDepth);

    /**
     * Receives a null transaction context when no transaction is active.
     */
    protected abstract void onExitCallHook(Object apiReceiver, String apiClassName, String apiName, Object[] params, Throwable throwable, Object returnValue, TransactionContext2 transactionContext, int frameDepth);

    protected abstract void recordExitCallSnapshot(ExitCallNode exitCall, Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams, Throwable throwable, Object returnValue, SnapshotExitCall snapshotExitCall);

    /**
     * Drives the filters, database detection, snapshot rules, metrics and the default exit point
     * name.
     */
    protected abstract TransactionExitPointType getExitPointType();

    protected String getExitPointName()
    {
        TransactionExitPointType type = getExitPointType();
        // Derived from the type through EnumUtils; subclasses may override to supply another name.
        return EnumUtils.nameOfPair(type, type);
    }

    public int getPriority() {
        return 6000;
    }

    /**
     * Nothing is added when both call and error counts are zero; otherwise each of up to six
     * counters is added only when positive. Example: call count 3, total time 120 and all else
     * zero adds two pairs.
     */
    private void addCallProperties(SnapshotExitCall snapshot, ExitCallNode exitCall) {
        if ((snapshot == null) || (exitCall == null) || ((exitCall.getCallCount() <= 0L) && (exitCall.getErrorCount() <= 0L))) {
            return;
        }

        List callProperties = new ArrayList(6);
        if (exitCall.getCallCount() > 0L) {
            callProperties.add(new NameValuePair(STRINGS[4], Long.toString(exitCall.getCallCount())));
        }
        if (exitCall.getTotalCpu() > 0L) {
            callProperties.add(new NameValuePair(STRINGS[2], Long.toString(exitCall.getTotalCpu())));
        }

        if (exitCall.getTotalTime() > 0L) {
            callProperties.add(new NameValuePair(STRINGS[3], Long.toString(exitCall.getTotalTime())));
        }

        if (exitCall.getErrorCount() > 0L) {
            callProperties.add(new NameValuePair(STRINGS[1], Long.toString(exitCall.getErrorCount())));
        }

        if (exitCall.getTotalWaitCpu() > 0L) {
            callProperties.add(new NameValuePair(STRINGS[6], Long.toString(exitCall.getTotalWaitCpu())));
        }

        if (exitCall.getTotalWait() > 0L) {
            callProperties.add(new NameValuePair(STRINGS[5], Long.toString(exitCall.getTotalWait())));
        }

        snapshot.addProperties(callProperties);
    }

    /**
     * Adds the node's heap delta, not a time, and only when it is positive; the caller invokes it
     * only while the heap counter is enabled.
     */
    private void addTimeTakenProperty(SnapshotExitCall snapshot, ExitCallNode exitCall) {
        if ((snapshot == null) || (exitCall == null)) {
            return;
        }
        long allocatedMemory = exitCall.measureHeapDelta();
        if (allocatedMemory > 0L)
            snapshot.addProperties(new NameValuePair(STRINGS[40], Long.toString(allocatedMemory)));
    }
}
