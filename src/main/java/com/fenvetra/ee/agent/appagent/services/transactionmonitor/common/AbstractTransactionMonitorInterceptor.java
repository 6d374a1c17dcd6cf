/*
 * Decides at a monitored method's entry whether to start, join or leave alone a tracked
 * transaction, and at its exit ends, reports and tears down what that entry took over.
 * onMethodBeginTracked runs trackMethodEntry against the monitor's InterceptionState and returns a
 * Byte of packed flags, wrapped in the TrackingMarker when one first appears during that call. The
 * value returned at entry comes back as the input of onMethodEndTracked, which unwraps it and lets
 * finishTrackedCall read the bits. Bits 1 and 2 mean a business transaction or transaction was
 * taken over, and bits 4, 8 and 16 ask for outcome recording, live-mode cleanup and discovery
 * cleanup. Subclasses supply createTransactionInfo, startSnapshot and getEntryPointType and may
 * override the start checks, which shouldStartTransaction consults in a fixed order.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.AgentSessionManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.TransactionTimingRecorder;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentConfigHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.LiveModeRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.MatchPointConfigWrapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionDebugReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpTransactionHelper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionHeapProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionInterceptorSpi;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionSnapshotRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpoint;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.util.FlagUtil;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Map;

/**
 * Base class for interceptors that begin and finish business transactions at an entry point.
 */
public abstract class AbstractTransactionMonitorInterceptor extends AbstractInterceptor
        implements TransactionInterceptorSpi, IAffinityChecker
{

    /**
     * Convenience super class logger
     */
    protected final Logger logger;

    /**
     * Mask of the flag bits that mark a business transaction (1) or a transaction (2) taken over by this call.
     */
    public static final byte TRACKED_FLAGS_MASK = (byte) 0x3;

    /**
     * Source of the InterceptionState, snapshot notifier, marker tracker and completion listener
     * used at both entry and exit; the dependency constructor can replace it.
     */
    private TransactionMonitorSpi transactionMonitorSpi;

    /**
     * The kernel configuration
     */
    private AgentContext2 kernelConfig;

    /**
     * Receives the arguments of each finished call that ended without a snapshot, through enqueue
     * in finishTrackedCall; it stays null when the default constructor finds no kernel services.
     */
    private TransactionMonitorService2 argumentScrubber;

    /**
     * Virtual methods called here run before any subclass field initializer, so overrides of
     * getTransactionName and getName must not depend on subclass instance fields.
     */
    public AbstractTransactionMonitorInterceptor()
    {
        // A non-empty transaction name wins, then a non-empty interceptor name; only when both are
        // absent does the fixed fallback logger get used.
        if (StringUtils.isNotEmpty(getTransactionName()))
        {
            this.logger = Logger.getLogger(getTransactionName());
        }
        else if (StringUtils.isEmpty(this.getName()))
        {
            // Fallback logger name from the string table, followed by a warning naming the
            // concrete class so the unnamed interceptor can be found.
            logger = Logger.getLogger(stringTable[7]);
            logger.warn(stringTable[6] + ReflectionUtil.getClassName(getClass()));
        }
        else
        {
            logger = Logger.getLogger(this.getName());
        }
        // Looks up the monitor service and casts it, so lookupServices must return a
        // TransactionMonitorSpi or construction fails with a ClassCastException.
        transactionMonitorSpi = (TransactionMonitorSpi) lookupServices();
        kernelConfig = AgentContext2.getInstance();
        // Kernel services can be absent at construction time; the scrubber is then left null.
        if (KernelManager.getKernelServices() != null)
        {
            this.argumentScrubber = KernelManager.getKernelServices().getTransactionMonitorService();
        }
    }

    /**
     * Runs the default constructor first, for the logger, and then overwrites all three
     * dependencies with the supplied ones, so the lookups in this() still take place but their
     * results are discarded.
     */
    public AbstractTransactionMonitorInterceptor(InterceptorDependencies properties)
    {
        this();
        this.transactionMonitorSpi = properties.getTransactionMonitor();
        this.kernelConfig = properties.getKernelServices();
        this.argumentScrubber = properties.getArgumentScrubber();
    }

    /**
     * We use the call arguments when tracking transactions.
     *
     * @return true
     */
    public boolean shouldPassParamsToOnMethodBegin()
    {
        return true;
    }

    /**
     * The onMethodEnd must always be called to close out a transaction if it was started.
     *
     * @return true
     */
    public boolean shouldCallOnMethodEnd()
    {
        return true;
    }

    /**
     * @return true
     */
    public boolean shouldPassReturnValueToOnMethodEnd()
    {
        return true;
    }

    /**
     * False makes isTransactionAllowed use shouldStart instead of shouldStartDeferred; subclasses
     * that start deferred transactions override it.
     */
    public boolean isDeferredStart()
    {
        return false;
    }

    /**
     * frameCount is passed into trackMethodEntry as the value the rest of the class calls
     * classHashCode, and it reaches the affinity, trackable and ignore checks.
     */
    public Object onMethodBeginTracked(Object targetObject, String className, String methodName, Object[] methodParams, int frameCount)
    {
        InterceptionState interceptionState = transactionMonitorSpi.getInterceptionState();

        // The marker is read before and after entry tracking to detect whether this call created
        // it.
        TrackingMarker entryTxState = interceptionState.getTrackingMarker();
        Object input = trackMethodEntry(targetObject, className, methodName, methodParams, frameCount);
        TrackingMarker interceptTxState = interceptionState.getTrackingMarker();

        // Only a marker that was absent at entry and present afterwards is returned, carrying the
        // flag byte as its input; a marker from an outer call is left alone and the plain flag
        // byte is returned.
        if (interceptTxState != null && entryTxState == null)
        {
            interceptTxState.setInput(input);
            return interceptTxState;
        }
        else
        {
            return input;
        }
    }

    /**
     * The result is a boxed byte from FlagUtil.packFlags, or null when a transaction was allowed
     * but no context was found afterwards; in that case the finally block still runs the
     * discovery, live-mode and recycle steps.
     */
    private Object trackMethodEntry(Object targetObject, String className, String methodName, Object[] methodParams, int classHashCode)
    {
        // The alternate flow changes three things: a second snapshot notification, whether the
        // pending-transaction check runs after a start, and the exit-call loop in
        // flushExitCallData.
        boolean vAgent = DynamicRulesManager_Factory.alternateFlow;
        boolean isTracing = logger.isTraceEnabled();
        boolean isDebug = logger.isDebugEnabled();

        InterceptionState interceptionState = transactionMonitorSpi.getInterceptionState();
        // Both values are captured before any change so the finally block can compare the business
        // transaction at the end with the one found here.
        TransactionContext2 existingTxInfo = interceptionState.getTransactionContext();
        BusinessTransaction2 orphanedTxInfo = interceptionState.getBusinessTransaction();
        BusinessTransaction2 trackedTx = orphanedTxInfo;
        SwitchableRule newTxInfo = null;
        ServiceEndpoint originMarkerType = null;
        boolean discoveryRuleMatched = false;
        boolean markersSet = false;
        boolean orphanedTransaction = false;
        boolean newDeferredTxStarted = false;

        // Drops a leftover current exit call and resets the snapshot session before this entry is
        // evaluated.
        if (transactionMonitorSpi.shouldClearSnapshotState())
        {
            clearSnapshotState(existingTxInfo);
        }

        try
        {
            // An existing transaction context means this is a nested entry: no new transaction
            // starts, and a snapshot segment is opened only when the outer context is
            // snapshotting.
            if (existingTxInfo != null)
            {

                if (isTracing)
                {
                    StringBuilder builder = new StringBuilder();
                    builder.append(stringTable[45]);
                    builder.append(MethodExecutionEnvironment.toString(targetObject, className, methodName, methodParams));
                    builder.append(stringTable[37]).append(existingTxInfo).append("");
                    logger.trace(builder.toString());
                }

                if (existingTxInfo.isSnapshotEnabled())
                {
                    newTxInfo = createTransaction(interceptionState, targetObject, className, methodName, methodParams, false, classHashCode);
                    if (newTxInfo != null)
                    {
                        startSnapshot(interceptionState, className, newTxInfo);
                    }
                }
            }
            else
            {
                // drop a business transaction whose affinity does not match
                if (trackedTx != null && !hasValidAffinity(trackedTx, classHashCode))
                {
                    // A business transaction that fails the affinity check is removed from the
                    // state and purged, so the start checks below see none; the finally block then
                    // reports it as an orphaned transaction.
                    interceptionState.clearBusinessTransaction();
                    ((PurgeableBusinessTransaction) trackedTx).purge(CurrentRequestContext.PurgeReason.invalidAffinity);
                    trackedTx = null;
                }

                // true when this interceptor is allowed to start a transaction
                if (shouldStartTransaction(trackedTx, targetObject, className, methodName, methodParams, classHashCode))
                {

                    if (isTracing)
                    {
                        StringBuilder builder = new StringBuilder();
                        builder.append(stringTable[43]);
                        builder.append(MethodExecutionEnvironment.toString(targetObject, className, methodName, methodParams));
                        builder.append(stringTable[40]).append(existingTxInfo).append("");
                        logger.trace(builder.toString());
                    }

                    // Built with applyToDiscoveredState false; it may be null when the target
                    // object is null, and isTransactionAllowed then refuses the start.
                    newTxInfo = createTransaction(interceptionState, targetObject, className, methodName, methodParams, false, classHashCode);

                    transactionMonitorSpi.prepareTransactionStart();
                    // Recorded before the start attempt so a deferred flag that turns on only
                    // during this call can be told apart from one already set by an outer call.
                    boolean isDeferredTransaction = interceptionState.isDeferred();
                    boolean skipPendingCheck = false;

                    // For example, a non-deferred interceptor with a non-null entry context asks
                    // the processor's shouldStart; a true answer runs the start sequence below.
                    if (isTransactionAllowed(newTxInfo, classHashCode, isDeferredStart()))
                    {

                        // The context is re-read from the state after the start checks; a null
                        // here means no context is available and the entry gives up after a
                        // warning.
                        existingTxInfo = interceptionState.getTransactionContext();
                        if (existingTxInfo == null)
                        {
                            logger.warn(stringTable[42]);
                            return null;
                        }

                        // Origin data is copied only when correlation is enabled in the kernel
                        // configuration.
                        propagateCorrelation(existingTxInfo, interceptionState);

                        // Attaching the entry context makes it the context's switchable rule,
                        // which keeps the finally block from recycling it.
                        existingTxInfo.setEntryContext(newTxInfo);
                        tagWithTransactionId(interceptionState, existingTxInfo);

                        if (isDebug)
                        {
                            logger.debug(stringTable[44] + existingTxInfo.getId() + "");
                        }

                        // Register this interceptor on the transaction context
                        existingTxInfo.getInterceptorStack().push(this);

                        // The interceptor was pushed so that endAndReportTransaction can unwind
                        // the stack at exit; the current business transaction is kept for linking
                        // further down.
                        BusinessTransaction2 prevBusinessTxInfo = interceptionState.getBusinessTransaction();

                        // Activates the new context before tracking starts.
                        endTransaction(existingTxInfo);

                        // The check receives the same value as classHashCode; the default returns
                        // true, and subclasses can skip tracking while still keeping the
                        // transaction.
                        if (isTrackable(classHashCode))
                        {
                            boolean snapshotEnabled = existingTxInfo.isSnapshotEnabled();
                            // The snapshot flag was read before startTracking, because tracking
                            // can change whether the context is snapshotting; the notifications
                            // below compare both values.
                            transactionMonitorSpi.startTracking(existingTxInfo, getDefaultCallStackMode());
                            if (AgentConfig.enabled == true)
                            {
                                AHotspotInterceptor.startTransaction(existingTxInfo);
                            }
                            // A snapshot segment is opened only when the context snapshots and
                            // already owns a session; listeners are notified once, or twice in the
                            // alternate flow if snapshotting was already on before tracking.
                            if ((existingTxInfo.isSnapshotEnabled()) && (null != existingTxInfo.getSnapshotSession()))
                            {
                                startSnapshot(interceptionState, className, newTxInfo);
                                if (AgentDebugEventSender.hasSnapshotListeners)
                                {
                                    transactionMonitorSpi.getSnapshotNotifier().notifyListeners();
                                    if (vAgent && snapshotEnabled)
                                    {
                                        transactionMonitorSpi.getSnapshotNotifier().notifyListeners();
                                    }
                                }
                            }
                            else
                            {
                                // Snapshotting was on before tracking but no session is open now,
                                // so listeners are still notified when any are registered.
                                if (snapshotEnabled == true)
                                {
                                    if (AgentDebugEventSender.hasSnapshotListeners)
                                    {
                                        transactionMonitorSpi.getSnapshotNotifier().notifyListeners();
                                    }
                                }
                            }
                        }

                        if (isDebug)
                        {
                            logTransactionState(interceptionState, className, methodName, false);
                        }

                        // Links the new transaction context to the business transaction that was
                        // current before the start.
                        HttpTransactionHelper.linkTransactions(existingTxInfo, prevBusinessTxInfo);
                        newDeferredTxStarted = true;

                        // After a successful start the pending-transaction check is skipped,
                        // except in the alternate flow where it still runs.
                        skipPendingCheck = !vAgent;
                    }

                    // Reached when the start was refused, or after a start in the alternate flow.
                    if (!skipPendingCheck)
                    {
                        BusinessTransaction2 busTxInfo = interceptionState.getBusinessTransaction();
                        if (busTxInfo != null)
                        {

                            // A pending business transaction is claimed by this interceptor and
                            // given its start time here.
                            if (busTxInfo.isPending())
                            {
                                busTxInfo.setStartTime(Clock.now());
                                busTxInfo.setOwner(this);
                            }
                        }

                        // Deferred mode that turned on during this call means this call started
                        // the deferred transaction.
                        if (interceptionState.isDeferred() && !isDeferredTransaction)
                        {

                            // this method call started the deferred transaction so flag it to be finished
                            newDeferredTxStarted = true;
                        }
                    }
                }
            }
        }
        catch (Throwable ex)
        {
            // Any failure during entry tracking is logged with the call, and the transaction too
            // when debugging, and never reaches the application method.
            logInterceptorError(targetObject, className, methodName, methodParams, isDebug, existingTxInfo, stringTable[41], ex, logger);
            // Marks the context finished and its snapshot as failed, then resets the monitor after
            // the error.
            handleTrackingError(existingTxInfo, ex);
        }
        finally
        {
            try
            {
                // Discovery and live-mode rules are evaluated on every entry, whether or not a
                // transaction started or an error occurred; a flag already set on the state also
                // counts as a match.
                discoveryRuleMatched = applyDiscoveryRule(targetObject, className, methodName, methodParams, classHashCode);
                if (interceptionState.isDiscoveryMatched())
                    discoveryRuleMatched = true;
                markersSet = applyLiveModeRule(targetObject, className, methodName, methodParams, classHashCode);
                if (interceptionState.isLiveModeMatched())
                    markersSet = true;
                NonBootMetricsContext transactionSpi = AgentContext.getTransactionSpi(getEntryPointType());
                // When no entry context exists yet, one is built with applyToDiscoveredState true
                // purely for endpoint resolution.
                if (newTxInfo == null)
                {
                    newTxInfo = createTransaction(interceptionState, targetObject, className, methodName, methodParams, true, classHashCode);
                }

                // Endpoint resolution gets the context, the entry context and the entry-point SPI;
                // the returned endpoint counts toward the first packed flag only when isValueSet
                // is true.
                originMarkerType = resolveProcessor().resolveEndpoint(interceptionState, existingTxInfo, targetObject, className, methodName, methodParams, classHashCode, com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator.getAgentContext(), transactionSpi, newTxInfo);
            }
            catch (Throwable throwable)
            {
                logger.error(stringTable[38], throwable);
            }
            finally
            {
                // Ownership rule: an entry context that did not become the context's switchable
                // rule is returned to the state's pool; recycling one still in use would corrupt
                // the running transaction.
                if (newTxInfo != null && (existingTxInfo == null || existingTxInfo.getSwitchableRule() != newTxInfo))
                {
                    interceptionState.recycle(newTxInfo);
                }
            }
            // Any change to the business transaction, cleared, purged or replaced, since entry
            // raises the orphaned-transaction flag.
            if (orphanedTxInfo != interceptionState.getBusinessTransaction())
            {
                orphanedTransaction = true;
            }
        }

        // The five booleans are packed into one byte for the exit side; finishTrackedCall tests
        // bits 1, 2, 4, 8 and 16 of it.
        return FlagUtil.packFlags(originMarkerType != null && originMarkerType.isValueSet(), discoveryRuleMatched, markersSet, orphanedTransaction, newDeferredTxStarted);
    }

    /**
     * Called right after this interceptor is pushed on a new context; it only activates the
     * context, and subclasses can override it.
     */
    public void endTransaction(TransactionContext2 transaction)
    {
        transaction.activate();
    }

    /**
     * Origin id, component and header are taken from the interception state when correlation is
     * enabled; otherwise the context keeps whatever it had.
     */
    private void propagateCorrelation(TransactionContext2 txContext, InterceptionState interceptionState)
    {
        if (kernelConfig.isCorrelationEnabled())
        {
            txContext.setOriginId(interceptionState.getOriginId());
            txContext.setOriginComponent(interceptionState.getOriginComponent());
            txContext.setOriginHeader(interceptionState.getOriginHeader());
        }
    }

    /**
     * Returns true only when discovery is on, not suppressed, configured and enabled for this
     * entry point, an entry context can be built, and the processor returns a non-null match
     * message.
     */
    private boolean applyDiscoveryRule(Object targetObject, String className, String methodName, Object[] methodParams, int classHashCode)
    {
        AgentSessionManager agent = KernelManager.getAgentInstance();
        if (agent == null) return false;
        InterceptionState interceptionState = transactionMonitorSpi.getInterceptionState();

        AgentConfigHolder spi = agent.getBtDiscoveryService();
        // Suppression on the interception state stops discovery for this call before any
        // configuration is read.
        if (interceptionState.isDiscoverySuppressed()) return false;
        TransientBTDiscoveryConfig config = spi.getDiscoveryConfig();
        if (null == config) return false;

        // The configuration map is keyed by entry-point type; a missing map or missing entry means
        // no discovery for this interceptor.
        Map configMap = config.getConfigMap();
        TransactionMatchPointConfig matchPointConfig = null;
        if (null != configMap) matchPointConfig = (TransactionMatchPointConfig) configMap.get(getEntryPointType());
        if (null != matchPointConfig)
        {
            if (!matchPointConfig.isEnabled()) return false;
            SwitchableRule txInfo = createTransaction(interceptionState, targetObject, className, methodName, methodParams, false, classHashCode);
            if (null != txInfo)
            {
                // HTTP request contexts are switched into discovery mode before matching, and the
                // flag is passed to the debug report.
                boolean swap = (txInfo instanceof HttpRequestContext);
                if (swap)
                    ((HttpRequestContext) txInfo).setDiscoveryMode(true);
                // The final false argument is passed through to matchDiscovery unchanged; a null
                // message means the call did not match.
                String message = resolveProcessor().matchDiscovery(txInfo, classHashCode, new MatchPointConfigWrapper(matchPointConfig), false);
                if (logger.isDebugEnabled())
                    logger.debug(stringTable[33] + message);
                if (null != message)
                {
                    TransactionDebugReporter.report(message, logger, getEntryPointType(), swap, txInfo, spi);
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }

    }

    /**
     * Returns true only when a live-mode session exists, is enabled for this entry point, an entry
     * context can be built, and the recorder accepts the call.
     */
    protected boolean applyLiveModeRule(Object targetObject, String className, String methodName, Object[] methodParams, int classHashCode)
    {
        TransientSession session = KernelManager.getAgentInstance().getSessionHandler(TransientOperationConstants.SESSION_TYPE.LIVE_MODE);
        if (session == null) return false;
        LiveModeRecorder agent = (LiveModeRecorder) session;
        TransactionEntryPointType entryPoint = getEntryPointType();
        // The recorder decides per entry-point type; a disabled type returns before any entry
        // context is built.
        if (!agent.isEnabledFor(entryPoint)) return false;
        InterceptionState interceptionState = transactionMonitorSpi.getInterceptionState();
        SwitchableRule txInfo = createTransaction(interceptionState, targetObject, className, methodName, methodParams, false, classHashCode);
        EntryPointContext processor = resolveProcessor();
        // A null entry context, from a null target object, ends the check before the recorder is
        // called.
        if (null == txInfo) return false;
        return agent.record(targetObject, methodParams, entryPoint, txInfo, processor, classHashCode);
    }

    /**
     * Stores the context id as the tracking marker's transaction key, so a marker created during
     * this entry is tied to the transaction.
     */
    private void tagWithTransactionId(InterceptionState interceptionState, TransactionContext2 existingTxInfo)
    {
        TrackingMarker state = interceptionState.getTrackingMarker();
        if (state != null)
        {
            long cid = existingTxInfo.getContext().getId();
            // Zero counts as no id and leaves the key unset; an id of 42 becomes the key "42".
            if (cid != 0L)
            {
                String key = Long.toString(cid);
                state.setTransactionKey(key);
            }
        }
    }

    /**
     * Called from the entry-tracking catch block so a failed start does not leave a context
     * looking live.
     */
    private void handleTrackingError(TransactionContext2 txInfo, Throwable throwable)
    {
        try
        {
            if (txInfo != null)
            {
                // Locks the context like endAndReportTransaction does, so the finished flag is not
                // written while the exit side holds the lock.
                synchronized (txInfo)
                {
                    txInfo.setFinished(true);
                }
                if (txInfo.isSnapshotEnabled())
                {
                    SnapshotSession session = txInfo.getSnapshotSession();
                    if (session != null)
                    {
                        session.markError();
                    }

                }

            }
            // Resets the monitor even when no context exists.
            transactionMonitorSpi.resetAfterError();
        }
        catch (Exception e)
        {
            // A failure during cleanup is logged with the original tracking error, not the cleanup
            // exception.
            logger.error(stringTable[34], throwable);
        }
    }

    /**
     * The argument is the value passed as classHashCode; returning false keeps a started
     * transaction but skips startTracking and the snapshot start.
     */
    protected boolean isTrackable(int frameCount)
    {
        return true;
    }

    /**
     * Does nothing when the monitor has no snapshot service; otherwise the request's flagged state
     * follows the argument.
     */
    protected void updateSnapshotState(boolean snapshotEnabledTxn, HttpRequestContext requestInfo, BusinessTransaction2 busTxInfo)
    {
        if (null != AgentContext.getTransactionMonitor().getSnapshotService())
        {
            requestInfo.setFlagged(snapshotEnabledTxn);
            if (null != busTxInfo)
            {
                // The business transaction is set to snapshot-enabled whenever one is given,
                // whatever snapshotEnabledTxn is.
                busTxInfo.setSnapshotEnabled(true);
            }
        }
    }

    /**
     * input is whatever onMethodBeginTracked returned: a flag Byte, a marker carrying it, or null.
     */
    public void onMethodEndTracked(Object input, Object targetObject, String className, String methodName, Object[] methodParams, Throwable thrown, Object capturedData, int frameCount)
    {
        Object trackedData = input;
        // A ValueHolder is unwrapped to the value it carries before the flags are read.
        if (input instanceof ValueHolder)
        {
            trackedData = ((ValueHolder) input).getValue();
        }

        finishTrackedCall(trackedData, targetObject, className, methodName, methodParams, thrown, capturedData, frameCount);

        // The marker tracker is cleared only when entry returned the marker, meaning this call
        // created it.
        if (input instanceof TrackingMarker)
        {
            transactionMonitorSpi.getMarkerTracker().clear();
        }
    }

    /**
     * Every step depends on the flag byte: anything other than a Byte returns at once, and only
     * bits 1 and 2 lead to transaction teardown.
     */
    private void finishTrackedCall(Object input, Object targetObject, String className, String methodName, Object[] methodParams, Throwable thrown, Object capturedData, int frameCount)
    {
        if (input == null) return;
        // A null or non-Byte input, for example null from a failed start, means entry tracked
        // nothing and exit has nothing to do.
        if (!(input instanceof Byte)) return;

        byte flags = ((Byte) input).byteValue();

        // Bit 4 asks the processor's outcome recorder to record success or failure, where failure
        // means the call threw.
        boolean recordOutcome = (flags & 4) == 4;
        if (recordOutcome) resolveProcessor().getOutcomeRecorder().recordOutcome(null != thrown);

        // Bit 8 clears the live-mode state and bit 16 the discovery state; both happen before the
        // transaction bits are checked.
        boolean clearMarkers = (flags & 8) == 8;
        if (clearMarkers) releaseEnvironment(AgentContext.getTransactionMonitor().getInterceptionState());

        boolean clearDiscoveredState = (flags & 0x10) == 16;
        if (clearDiscoveredState) resetEnvironment(AgentContext.getTransactionMonitor().getInterceptionState());

        // With neither bit 1 nor bit 2 set the call did not own a transaction; flags 0x0C, for
        // instance, record the outcome, clear live-mode state and return here.
        if ((flags & TRACKED_FLAGS_MASK) == 0) return;

        InterceptionState interceptionState = AgentContext.getTransactionMonitor().getInterceptionState();
        TransactionContext2 txInfo = interceptionState.getTransactionContext();
        BusinessTransaction2 busTxInfo = interceptionState.getBusinessTransaction();
        boolean containedORTransaction = false;
        boolean containedOBTransaction = false;

        // Same byte as flags: bit 1 needs a current business transaction and bit 2 a current
        // transaction context, or the matching flag stays false.
        byte state = ((Byte) input).byteValue();
        if ((null != busTxInfo) && ((state & 1) > 0))
            containedOBTransaction = true;
        if ((null != txInfo) && ((state & 2) > 0))
            containedORTransaction = true;

        try
        {

            // A context that is already finished, for example after handleTrackingError, is not
            // ended again; a thrown exception is recorded as an error instead.
            if ((null != txInfo) && (!txInfo.isFinished()))
            {

                if (logger.isTraceEnabled())
                {
                    StringBuilder builder = new StringBuilder();
                    builder.append(stringTable[17]);
                    builder.append(MethodExecutionEnvironment.toString(targetObject, className, methodName, methodParams));
                    builder.append(stringTable[31]).append(txInfo);
                    builder.append(stringTable[16]).append(containedORTransaction);
                    builder.append(stringTable[21]).append(containedOBTransaction).append("");
                    logger.trace(builder.toString());
                }
                // Only the call that took over the transaction ends and reports it; nested calls
                // that leave bit 2 clear pass through.
                if (containedORTransaction)
                {
                    endAndReportTransaction(interceptionState, txInfo, busTxInfo, thrown);
                    // Deactivated after reporting so later calls do not treat the ended context as
                    // active.
                    txInfo.setActive(false);
                    // In the alternate flow the thrown exception is recorded a second time, in
                    // addition to the error recorded inside endAndReportTransaction.
                    if (DynamicRulesManager_Factory.alternateFlow && thrown != null)
                    {
                        ErrorInfo errorInfo = ErrorHandling.createErrorInfo(thrown, null);
                        AgentContext.getTransactionMonitor().getErrorRecorder().record(errorInfo);
                    }
                }
            }
            else
            {
                // No live context to report on, so a thrown exception is still recorded as an
                // error.
                if (thrown != null)
                {
                    ErrorInfo errorInfo = ErrorHandling.createErrorInfo(thrown, null);
                    AgentContext.getTransactionMonitor().getErrorRecorder().record(errorInfo);
                }
            }

        }
        catch (Throwable throwable)
        {
            logInterceptorError(targetObject, className, methodName, methodParams, logger.isDebugEnabled(), txInfo, stringTable[22], throwable, logger);
        }
        finally
        {
            // Cleanup runs even when reporting failed, for both kinds of owned transaction.
            if ((containedORTransaction) || (containedOBTransaction))
            {
                // Exit-call data is flushed before the monitor is told the transaction ended.
                flushExitCallData(txInfo, busTxInfo, containedORTransaction, containedOBTransaction);
                // The monitor learns whether the business transaction ended along with the
                // transaction.
                if (containedORTransaction) AgentContext.getTransactionMonitor().onTransactionEnd(containedOBTransaction);
                if ((interceptionState != null) && (txInfo != null) && (containedORTransaction))
                {
                    // Listeners see the finished context before the state is restored to what was
                    // saved on it, typically the outer call's view.
                    transactionMonitorSpi.getCompletionListener().onComplete(txInfo);
                    interceptionState.restoreState(txInfo.getSavedState());
                    BusinessTransaction2 busTransContext = interceptionState.getBusinessTransaction();
                    HttpRequestContext requestInfo;
                    if (null != busTransContext)
                    {
                        requestInfo = busTransContext.getRequestContext();
                        // After the restore, a non-sticky request context of the current business
                        // transaction is recycled and detached so it is not reused by a later
                        // request.
                        if ((null != requestInfo) && (!requestInfo.isSticky()))
                        {
                            if (logger.isDebugEnabled())
                            {
                                StringBuilder builder = new StringBuilder();
                                builder.append(stringTable[26]).append(requestInfo);
                                builder.append(stringTable[24]).append(txInfo).append("");
                                logger.debug(builder.toString());
                            }
                            interceptionState.recycle((SwitchableRule) requestInfo);
                            busTransContext.setRequestContext((HttpRequestContext) null);
                        }
                        // A complete business transaction is removed from the state once its
                        // transaction has ended.
                        if (busTransContext.isComplete())
                        {
                            if (logger.isDebugEnabled())
                            {
                                StringBuilder builder = new StringBuilder();
                                builder.append(stringTable[27]).append(busTransContext);
                                builder.append(stringTable[28]).append(txInfo).append("");
                                logger.debug(builder.toString());
                            }
                            interceptionState.clearBusinessTransaction();
                        }
                    }
                }
                // The request context of an owned business transaction is recycled and the
                // continuing flag is turned off.
                if ((busTxInfo != null) && (containedOBTransaction))
                {
                    if (busTxInfo.getRequestContext() != null)
                    {
                        interceptionState.recycle((SwitchableRule) busTxInfo.getRequestContext());
                    }
                    interceptionState.setContinuing(false);
                }

                // When no snapshot was taken, the call arguments go to the scrubber, taken from
                // the context or else from an owned business transaction.
                if ((txInfo == null || (!txInfo.isSnapshotEnabled())))
                {
                    InterceptionEvent event = (txInfo != null) ? txInfo : (containedOBTransaction) ? busTxInfo : null;
                    if (event != null)
                    {
                        Object[] params = event.getArguments();
                        argumentScrubber.enqueue(params);
                    }
                }

                // An owned business transaction is cleared last, after everything above has read
                // it.
                if (containedOBTransaction)
                {
                    interceptionState.clearBusinessTransaction();
                }
            }
        }
    }

    /**
     * Used for flag bit 8 at exit.
     */
    private void releaseEnvironment(InterceptionState interceptionState)
    {
        interceptionState.clearLiveModeState();
    }

    /**
     * Used for flag bit 16 at exit.
     */
    private void resetEnvironment(InterceptionState interceptionState)
    {
        interceptionState.clearDiscoveryState();
    }

    /**
     * Ends the snapshot, records errors, unwinds the interceptor stack, builds the summary and
     * releases resources; the caller then deactivates the context and runs the cleanup in its
     * finally block.
     */
    private void endAndReportTransaction(InterceptionState interceptionState, TransactionContext2 txInfo, BusinessTransaction2 busTxInfo,
                                         Throwable thrown)
    {

        TransactionMonitor agent = AgentContext.getTransactionMonitor();
        TransactionMonitorStore store = agent.getStore();

        TransactionTimingRecorder perfData = interceptionState.getTimingRecorder();
        TransactionContext transactionContext = txInfo.getContext();
        // Minus one stands for no correlation context and is passed to captureSnapshot that way.
        long correlationId = -1;
        if (transactionContext != null)
        {
            correlationId = transactionContext.getId();
        }

        // Heap capture, snapshot finish and the finished flag are set under the context's lock,
        // the same lock handleTrackingError uses.
        synchronized (txInfo)
        {
            if (AHeapCounter.currentHeapCounter.isEnabled())
            {
                captureHeapCounter(txInfo);
            }
            // The heap byte count is added as a snapshot property only when the heap counter is
            // enabled, so it was captured just above.
            if (txInfo.isSnapshotEnabled())
            {
                SnapshotSession snapshotSession = txInfo.getSnapshotSession();
                if (null != snapshotSession)
                {
                    snapshotSession.finish();
                    if (AHeapCounter.currentHeapCounter.isEnabled())
                    {
                        snapshotSession.addProperty(stringTable[48], Long.toString(txInfo.getHeapBytes()));
                    }
                }
                if (txInfo.getEumRecord() != null && snapshotSession != null)
                    txInfo.getEumRecord().recordSnapshotType(snapshotSession.getPolicyName(), true);
            }
            // Marked finished before the lock is released, so later exits see isFinished and skip
            // a second report.
            txInfo.setFinished(true);

        }

        // The error is recorded outside the lock.
        if (thrown != null)
        {
            ErrorInfo errorInfo = ErrorHandling.createErrorInfo(
                    thrown, null);
            agent.getErrorRecorder().record(errorInfo);
        }

        // Unwinding returns the count of tracked transitions, used below for end-user monitoring
        // data and the debug log.
        int trackedTransitions = txInfo.getInterceptorStack().unwind(txInfo, busTxInfo);

        // Request data is collected before the snapshot decision that depends on it.
        RequestSnapshotCollector.collectRequestData(txInfo);

        // A transaction without a snapshot but with request data may get one now; captureSnapshot
        // can turn snapshotting on, and if it does the new session is finished at once and a
        // thrown error marks the end-user record.
        if (!txInfo.isSnapshotEnabled() && (txInfo.getRequestData() != null))
        {
            agent.captureSnapshot(txInfo, correlationId);
            if (txInfo.isSnapshotEnabled())
            {
                txInfo.getSnapshotSession().finish();
                if (thrown != null)
                {
                    EndUserMonitoringRecord snapshot = txInfo.getEumRecord();
                    if (snapshot != null)
                        snapshot.markError();
                }

            }
        }

        // End-user monitoring data is recorded only while the registry is enabled.
        if (EumConfigRegistry.getInstance().isEnabled())
        {
            perfData.record(interceptionState.getEumData());
            interceptionState.getEumData().setTransitionCount(trackedTransitions);
        }

        // A summary is built only when timing is enabled and the monitor agrees to summarize this
        // context.
        if ((perfData.isEnabled()) && (agent.shouldSummarize(txInfo)))
        {
            txInfo.setSummary(TransactionSummaryFactory.create(txInfo, busTxInfo, transactionContext));
        }

        // A snapshot-enabled context is queued and published, including one turned on by
        // captureSnapshot above.
        if (txInfo.isSnapshotEnabled())
        {
            agent.queueSnapshot(txInfo);
            AgentContext.getTransactionMonitor().publishSnapshot(txInfo);
        }

        // Proxy-continuation transactions entered through JMS, DOTNET_JMS or with a remote caller
        // report metrics for the last caller chain entry.
        if (
                (txInfo.isProxyContinuation()) &&
                        (
                                (this.getEntryPointType() == TransactionEntryPointType.JMS) ||
                                        (this.getEntryPointType() == TransactionEntryPointType.DOTNET_JMS) ||
                                        (txInfo.hasRemoteCaller())
                        )
                )
        {
            // register the last caller chain entry with the proxy registry
            List chain = txInfo.getCallerChain();
            // Needs a non-empty caller chain; an empty one would throw IndexOutOfBoundsException
            // here, and finishTrackedCall catches and logs it.
            CallerChainEntry lastEntry = (CallerChainEntry) chain.get(chain.size() - 1);
            String proxyRegistrationName = lastEntry.getName();
            TransactionExitPointType pointType = lastEntry.getExitPointType();
            String displayName = lastEntry.getDetail();
            AgentContext.getTransactionMonitor().getExitPointMetricsReporter().recordExitPointMetrics(proxyRegistrationName, chain, pointType, displayName);
        }

        // The transaction record goes back to the store, and the business transaction's call
        // records are dropped.
        TransactionRecord txRecord = txInfo.getTransactionRecord();
        if (txRecord != null)
            store.releaseRecord(txRecord);


        if (busTxInfo != null)
        {
            busTxInfo.setCallRecords((List) null);
        }

        if (logger.isDebugEnabled())
        {
            logger.debug(stringTable[46] + txInfo.getId() + stringTable[47] + trackedTransitions + "");
        }
    }

    /**
     * Stores the current thread's heap byte count on the context; in SLOW mode the per-allocation
     * counts also go to the snapshot recorder when a heap provider and recorder exist.
     */
    private void captureHeapCounter(TransactionContext2 txInfo)
    {
        txInfo.setHeapBytes(AHeapCounter.currentHeapCounter.getForCurrentThread());
        if (AHeapCounter.currentHeapCounter.getCurrentMode() == AHeapCounter.Mode.SLOW)
        {
            TransactionHeapProvider heapProvider = AgentContext.getHeapProvider();
            if (null != heapProvider)
            {
                TransactionSnapshotRecorder snapshotRecorder = heapProvider.getSnapshotRecorder();
                if (null != snapshotRecorder)
                    snapshotRecorder.recordAllocations(txInfo, AHeapCounter.currentHeapCounter.getAllAllocationCountsForCurrentThread());
            }
        }
    }

    /**
     * Reports snapshot info for the business transaction's exit calls and then clears them, only
     * when the transaction itself ended and both objects exist.
     */
    private void flushExitCallData(TransactionContext2 txInfo, BusinessTransaction2 busTxInfo, boolean containedORTransaction, boolean containedOBTransaction)
    {
        boolean vAgent = DynamicRulesManager_Factory.alternateFlow;
        if ((busTxInfo != null) && (containedORTransaction) && (txInfo != null))
        {
            List stack = busTxInfo.getExitCalls();
            if (stack != null)
            {
                for (Object exitCall : stack)
                {
                    ExitPointDescriptor snapshotInfo = ((ExitCallNode) exitCall).getSnapshotInfo();
                    if (snapshotInfo != null)
                    {
                        AbstractExitCallInterceptor.reportExitPoint(txInfo, snapshotInfo);
                    }
                    // In the alternate flow only the first exit call in the list is examined.
                    if (vAgent) break;
                }
            }
            // Cleared even when the list was null, so the next transaction starts without old exit
            // calls.
            AbstractExitCallInterceptor.clearExitCalls(busTxInfo);
        }
    }


    /**
     * Subclasses can override this to use a different processor; the default goes through getSpi.
     */
    protected EntryPointContext resolveProcessor() { return getSpi(); }

    /** The running transaction monitor, as the interceptor's services. */
    protected Object lookupServices()
    {
        return AgentContext.getService();
    }

    /** Logs a failure of the interceptor at the given call (with the transaction when debugging). */
    protected void logInterceptorError(Object targetObject, String className, String methodName, Object[] methodParams,
                                       boolean isDebug, TransactionContext2 txInfo, String message, Throwable throwable, Logger log)
    {
        // The transaction is appended only when debugging, since building its text can be costly.
        StringBuilder builder = new StringBuilder(message);
        builder.append(MethodExecutionEnvironment.toString(targetObject, className, methodName, methodParams));
        if (isDebug)
        {
            builder.append(txInfo);
        }
        log.error(builder.toString(), throwable);
    }

    /**
     * Returns null when there is no service, business transaction or request; otherwise the
     * accessor factory derives the key from the request object.
     */
    public String getRequestKey()
    {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService service = AgentContext.getService();
        BusinessTransaction2 busTxInfo = service == null ? null : service.getBusinessTransaction();
        Object request = busTxInfo == null ? null : busTxInfo.getRequest();
        return request == null ? null : com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.AccessorFactory.getInstance().getRequestKey(request);
    }

    /**
     * Relies on a transaction SPI being registered for this entry-point type; none would throw a
     * NullPointerException here.
     */
    protected EntryPointContext getSpi()
    {
        NonBootMetricsContext spi = AgentContext.getTransactionSpi(getEntryPointType());
        return spi.getEntryPointContext();
    }

    /**
     * A null entry context is never allowed; otherwise the processor decides, through the deferred
     * or the normal start check.
     */
    protected boolean isTransactionAllowed(SwitchableRule txInfo, int classHashCode, boolean isDeferred)
    {
        if (txInfo == null)
            return false;

        EntryPointContext processor = resolveProcessor();
        NonBootMetricsContext spi = AgentContext.getTransactionSpi(getEntryPointType());

        // For example, isDeferred true routes to shouldStartDeferred with the same context, hash
        // and SPI.
        if (isDeferred)
            return processor.shouldStartDeferred(txInfo, classHashCode, spi);
        else
            return processor.shouldStart(txInfo, classHashCode, spi);
    }

    /**
     * Returns null without calling either hook when the target object is null, for instance for a
     * static method; all callers treat null as nothing to track.
     */
    public SwitchableRule createTransaction(InterceptionState interceptionState, Object targetObject, String className, String methodName, Object[] methodParams, boolean applyToDiscoveredState, int classHashCode)
    {

        if (targetObject == null)
            return null;

        SwitchableRule txInfo = createTransactionInfo(interceptionState, targetObject, className, methodName, methodParams, classHashCode);
        // Subclasses can adjust the new entry context here; applyToDiscoveredState is true only
        // for the build inside the entry finally block.
        onEntryContextCreated(txInfo, interceptionState, targetObject, className, methodName, methodParams, applyToDiscoveredState);
        return txInfo;
    }

    /**
     * The first failing check refuses the start and logs why; the agent-enabled, overload and
     * registration checks come before any per-call check.
     */
    protected boolean shouldStartTransaction(BusinessTransaction2 busTxInfo, Object targetObject, String className, String methodName, Object[] methodParams, int classHashCode)
    {
        if (!AgentStateChecks.isAgentEnabled(transactionMonitorSpi))
        {
            if (logger.isTraceEnabled())
                logger.trace(stringTable[11]);
            return false;
        }

        // Overloaded and unregistered refusals both count as a skipped transaction on the monitor;
        // the other refusals do not.
        if ((AgentContext.getTransactionMonitor()).isOverloaded())
        {
            AgentContext.getTransactionMonitor().recordSkipped();
            if (logger.isTraceEnabled())
                logger.trace(stringTable[14]);
            return false;
        }

        if (!AgentStateChecks.isRegistered(transactionMonitorSpi))
        {
            AgentContext.getTransactionMonitor().recordSkipped();
            if (logger.isTraceEnabled())
                logger.trace(stringTable[9]);
            return false;
        }
        // A disabled entry-point type can still start when the subclass's custom rules match the
        // call.
        if (!isTypeEnabled())
        {
            if ((!matchesCustomRules(targetObject, className, methodName, methodParams)))
            {
                if (logger.isDebugEnabled())
                    logger.debug(stringTable[8] + getEntryPointType() + stringTable[10]);
                return false;
            }
        }

        // When AgentStateChecks.isAvailable returns true for the given business transaction, no
        // new transaction starts.
        if (AgentStateChecks.isAvailable(busTxInfo))
        {
            if (logger.isDebugEnabled())
                logger.debug(stringTable[12]);
            return false;
        }

        // Subclass filters on the classHashCode value; both defaults return false.
        if (isIgnoredByFlags(classHashCode))
        {
            if (logger.isDebugEnabled())
                logger.debug(stringTable[15]);
            return false;
        }
        else if (isIgnoredByDepth(classHashCode))
        {
            if (logger.isDebugEnabled())
                logger.debug(stringTable[13]);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Default never ignores; subclasses override to filter calls by this value.
     */
    protected boolean isIgnoredByFlags(int classHashCode)
    {
        return false;
    }

    /**
     * Default never ignores; subclasses override to skip calls by depth.
     */
    protected boolean isIgnoredByDepth(int classHashCode)
    {
        return false;
    }

    /**
     * Default matches nothing, so a disabled type never starts unless a subclass overrides this.
     */
    protected boolean matchesCustomRules(
            Object targetObject,
            String className,
            String methodName,
            Object[] args)
    {
        return false;
    }

    /**
     * Same SPI lookup as getSpi; a missing SPI would throw.
     */
    protected boolean isTypeEnabled()
    {
        NonBootMetricsContext spi = AgentContext.getTransactionSpi(getEntryPointType());
        return spi.isEnabled();
    }

    /**
     * Subclasses can return another mode; it is passed to startTracking when a transaction starts.
     */
    protected CallStackMode getDefaultCallStackMode()
    {
        return CallStackMode.DEFAULT;
    }

    /**
     * Builds the entry context for one call; null means there is nothing to track, and every
     * caller checks for it.
     */
    protected abstract SwitchableRule createTransactionInfo(InterceptionState interceptionState, Object targetObject, String className, String methodName, Object[] methodParams, int classHashCode);

    /**
     * Default does nothing.
     */
    protected void onEntryContextCreated(SwitchableRule txInfo, InterceptionState interceptionState, Object targetObject, String className, String methodName, Object[] methodParams, boolean applyToDiscoveredState)
    {
    }

    @Override
    public abstract TransactionEntryPointType getEntryPointType();

    /**
     * Called for a nested entry into a snapshotting context and after a start whose context
     * snapshots and has a session.
     */
    protected abstract void startSnapshot(InterceptionState interceptionState, String className, SwitchableRule txInfo);

    /**
     * Reached only when debugging is enabled; the thread is formatted only at trace level.
     */
    private void logTransactionState(InterceptionState interceptionState, String className, String methodName, boolean isDeferredTransaction)
    {

        if (logger.isTraceEnabled())
        {
            String strThread = ThreadDumps.formatThread(Thread.currentThread());
            StringBuilder builder = new StringBuilder();
            builder.append(stringTable[2]).append(strThread);
            logger.trace(builder.toString());
        }

        // Assumes the state has a current transaction context, which holds at its only call site
        // after a successful start.
        TransactionContext txContext = interceptionState.getTransactionContext().getContext();
        try
        {
            if (txContext != null)
            {
                StringBuilder builder = new StringBuilder();
                builder.append(stringTable[5]).append(txContext);
                builder.append(stringTable[0]).append(className).append("");
                builder.append(methodName).append(stringTable[3]);
                builder.append(isDeferredTransaction).append(stringTable[4]);
                builder.append(interceptionState.getTransactionContext());
                logger.debug(builder.toString());

            }
        }
        catch (Exception e)
        {
            logger.debug(stringTable[1], e);
        }
    }

    /**
     * Only acts when a current exit call is set; the snapshot session is reset only when
     * snapshotting is on.
     */
    protected void clearSnapshotState(TransactionContext2 existingTxInfo)
    {
        // A null context or a context without a current exit call is left unchanged.
        if (existingTxInfo != null && existingTxInfo.getCurrentExitCall() != null)
        {
            existingTxInfo.setCurrentExitCall((ExitCallNode) null);
            if (existingTxInfo.isSnapshotEnabled())
            {
                SnapshotSession session = existingTxInfo.getSnapshotSession();
                if (session != null)
                {
                    session.reset();
                }
            }
        }

    }

    public int getPriority()
    {
        return 9900;
    }

    /**
     * Autoboxing goes through Byte.valueOf, which returns a cached instance for every byte value;
     * finishTrackedCall accepts any Byte.
     */
    public static Byte toByteFlag(byte flag)
    {
        return flag;
    }

    /**
     * Anything that is not a business transaction passes; a business transaction must pass the
     * affinity check.
     */
    public boolean isValid(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext requestContext, int affinity)
    {
        return !(requestContext instanceof BusinessTransaction2) || hasValidAffinity((BusinessTransaction2) requestContext, affinity);
    }

    /**
     * The hash is ignored by default: a business transaction passes only when it has no affinity,
     * so any set affinity fails and leads to a purge at entry.
     */
    public boolean hasValidAffinity(BusinessTransaction2 busTxInfo, int classHashCode)
    {
        return (null == busTxInfo.getAffinity());
    }

    /**
     * Default null makes the constructor fall back to getName for the logger.
     */
    public String getTransactionName()
    {
        return null;
    }

    /**
     * Holds the 49 log and property texts indexed throughout the class; filled once by the static
     * block.
     */
    private static final String stringTable[];

    /**
     * Each source string is turned into a char array, transformed in place, interned and stored at
     * index i, and the switch then moves i and the source string on to the next entry.
     */
    static
    {
        String as[] = new String[49];
        String as1[] = as;
        int i = 0;
        String s1 = "";

        while (true)
        {
            char ac[] = s1.toCharArray();
            int j = ac.length;
            int k = 0;

            // Each character is XORed with one of five fixed keys, picked by its position modulo
            // 5, so positions 0 and 5 use the same key.
            while (j > k)
            {
                int key;
                switch (k % 5)
                {
                    case 0:
                        key = 93;
                        break;
                    case 1:
                        key = 43;
                        break;
                    case 2:
                        key = 79;
                        break;
                    case 3:
                        key = 114;
                        break;
                    default:
                        key = 62;
                        break;
                }
                ac[k] = (char) (ac[k] ^ key);
                k++;
            }
            // Interning makes every entry the canonical instance of its text.
            String s = (new String(ac)).intern();

            // Cases 0 to 47 store the entry and continue with the next index; case 48 stores the
            // last one and leaves the switch.
            switch (i)
            {
                case 0:
                    as1[0] = s;
                    as1 = as;
                    i = 1;
                    s1 = "";
                    continue;

                case 1:
                    as1[1] = s;
                    as1 = as;
                    i = 2;
                    s1 = "";
                    continue;

                case 2:
                    as1[2] = s;
                    as1 = as;
                    i = 3;
                    s1 = "";
                    continue;

                case 3:
                    as1[3] = s;
                    as1 = as;
                    i = 4;
                    s1 = "";
                    continue;

                case 4:
                    as1[4] = s;
                    as1 = as;
                    i = 5;
                    s1 = "";
                    continue;

                case 5:
                    as1[5] = s;
                    as1 = as;
                    i = 6;
                    s1 = "";
                    continue;

                case 6:
                    as1[6] = s;
                    as1 = as;
                    i = 7;
                    s1 = "";
                    continue;

                case 7:
                    as1[7] = s;
                    as1 = as;
                    i = 8;
                    s1 = "";
                    continue;

                case 8:
                    as1[8] = s;
                    as1 = as;
                    i = 9;
                    s1 = "";
                    continue;

                case 9:
                    as1[9] = s;
                    as1 = as;
                    i = 10;
                    s1 = "";
                    continue;

                case 10:
                    as1[10] = s;
                    as1 = as;
                    i = 11;
                    s1 = "";
                    continue;

                case 11:
                    as1[11] = s;
                    as1 = as;
                    i = 12;
                    s1 = "";
                    continue;

                case 12:
                    as1[12] = s;
                    as1 = as;
                    i = 13;
                    s1 = "";
                    continue;

                case 13:
                    as1[13] = s;
                    as1 = as;
                    i = 14;
                    s1 = "";
                    continue;

                case 14:
                    as1[14] = s;
                    as1 = as;
                    i = 15;
                    s1 = "";
                    continue;

                case 15:
                    as1[15] = s;
                    as1 = as;
                    i = 16;
                    s1 = "";
                    continue;

                case 16:
                    as1[16] = s;
                    as1 = as;
                    i = 17;
                    s1 = "";
                    continue;

                case 17:
                    as1[17] = s;
                    as1 = as;
                    i = 18;
                    s1 = "";
                    continue;

                case 18:
                    as1[18] = s;
                    as1 = as;
                    i = 19;
                    s1 = "";
                    continue;

                case 19:
                    as1[19] = s;
                    as1 = as;
                    i = 20;
                    s1 = "";
                    continue;

                case 20:
                    as1[20] = s;
                    as1 = as;
                    i = 21;
                    s1 = "";
                    continue;

                case 21:
                    as1[21] = s;
                    as1 = as;
                    i = 22;
                    s1 = "";
                    continue;

                case 22:
                    as1[22] = s;
                    as1 = as;
                    i = 23;
                    s1 = "";
                    continue;

                case 23:
                    as1[23] = s;
                    as1 = as;
                    i = 24;
                    s1 = "";
                    continue;

                case 24:
                    as1[24] = s;
                    as1 = as;
                    i = 25;
                    s1 = "";
                    continue;

                case 25:
                    as1[25] = s;
                    as1 = as;
                    i = 26;
                    s1 = "";
                    continue;

                case 26:
                    as1[26] = s;
                    as1 = as;
                    i = 27;
                    s1 = "";
                    continue;

                case 27:
                    as1[27] = s;
                    as1 = as;
                    i = 28;
                    s1 = "";
                    continue;

                case 28:
                    as1[28] = s;
                    as1 = as;
                    i = 29;
                    s1 = "";
                    continue;

                case 29:
                    as1[29] = s;
                    as1 = as;
                    i = 30;
                    s1 = "";
                    continue;

                case 30:
                    as1[30] = s;
                    as1 = as;
                    i = 31;
                    s1 = "";
                    continue;

                case 31:
                    as1[31] = s;
                    as1 = as;
                    i = 32;
                    s1 = "";
                    continue;

                case 32:
                    as1[32] = s;
                    as1 = as;
                    i = 33;
                    s1 = "";
                    continue;

                case 33:
                    as1[33] = s;
                    as1 = as;
                    i = 34;
                    s1 = "";
                    continue;

                case 34:
                    as1[34] = s;
                    as1 = as;
                    i = 35;
                    s1 = "";
                    continue;

                case 35:
                    as1[35] = s;
                    as1 = as;
                    i = 36;
                    s1 = "";
                    continue;

                case 36:
                    as1[36] = s;
                    as1 = as;
                    i = 37;
                    s1 = "";
                    continue;

                case 37:
                    as1[37] = s;
                    as1 = as;
                    i = 38;
                    s1 = "";
                    continue;

                case 38:
                    as1[38] = s;
                    as1 = as;
                    i = 39;
                    s1 = "";
                    continue;

                case 39:
                    as1[39] = s;
                    as1 = as;
                    i = 40;
                    s1 = "";
                    continue;

                case 40:
                    as1[40] = s;
                    as1 = as;
                    i = 41;
                    s1 = "";
                    continue;

                case 41:
                    as1[41] = s;
                    as1 = as;
                    i = 42;
                    s1 = "";
                    continue;

                case 42:
                    as1[42] = s;
                    as1 = as;
                    i = 43;
                    s1 = "";
                    continue;

                case 43:
                    as1[43] = s;
                    as1 = as;
                    i = 44;
                    s1 = "";
                    continue;

                case 44:
                    as1[44] = s;
                    as1 = as;
                    i = 45;
                    s1 = "";
                    continue;

                case 45:
                    as1[45] = s;
                    as1 = as;
                    i = 46;
                    s1 = "";
                    continue;

                case 46:
                    as1[46] = s;
                    as1 = as;
                    i = 47;
                    s1 = "";
                    continue;

                case 47:
                    as1[47] = s;
                    as1 = as;
                    i = 48;
                    s1 = "";
                    continue;

                case 48:
                    as1[48] = s;
                    break;
            }
            // Ends the outer loop after the last entry, index 48, is stored.
            break;
        }

        // Published only after all 49 entries are filled.
        stringTable = as;
    }

}
