/*
 * Intercepts a method that hands work to another thread and ties that hand-off to the calling
 * transaction. On method begin, the target object is resolved as a key, and a TransactionRecord
 * (possibly empty, or wrapped in a DeferredResult) is attached to it through the thread context.
 * When a transaction is active and correlation applies, the record gets a caller chain entry, a
 * correlation id, an exit call id and timers, and a snapshot exit call or exit call node is
 * created and returned. On method end, that returned object gets its duration and any error, and
 * is added to the snapshot or node tree. The services object is shared state, read on every call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotLimits;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AsyncHandOffState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DeferredResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorHelper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.EvaluationTypeMapping;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class AsyncHandOffInterceptor extends AbstractInterceptor implements CorrelationContext
{
  /**
   * Instance initializer that reads strings, which the static block has already filled by the time
   * any instance exists.
   */
  private final Logger logger = Logger.getLogger(strings[9]);

  private static final String labelConstant;
  private static final String keyConstant;

  /**
   * Ordinal of this interceptor's registry entry, returned by getInterceptorId;
   * onMethodBeginTracked uses its own parameter of the same name instead.
   */
  private static final int interceptorId = FastInterceptorClassRegistry.Id.AsyncHandOffIdentificationInterceptor
    .ordinal();

  private final TransactionServices services;

  /**
   * Supplies per-exit-name request counters; fetched once from services at construction.
   */
  private final AsyncHandOffCorrelator correlator;

  private static final String[] strings;

  static {
    // Runs once at class load and must complete before any instance is built, since instance field
    // initializers index into strings.
    keyConstant = decode("");
    labelConstant = decode("");
    strings = new String[] {
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode("")
    };
  }

  // String constants are stored XOR-encoded with a repeating five-value key.
  private static String decode(String encoded)
  {
    // The key cycles by position, so indexes 0, 5 and 10 share one key; the result is interned so
    // equal constants share one instance.
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++) {
      int key;
      switch (index % 5) {
        case 0:
          key = 66;
          break;
        case 1:
          key = 100;
          break;
        case 2:
          key = 79;
          break;
        case 3:
          key = 33;
          break;
        default:
          key = 12;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Default path takes services from the global agent context; the protected constructor lets a
   * caller supply its own.
   */
  public AsyncHandOffInterceptor() { this(AgentContext.getServices()); }

  protected AsyncHandOffInterceptor(TransactionServices services)
  {
    this.services = services;
    this.correlator = services.getAsyncHandOffCorrelator();
  }

  public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] parameters, int interceptorId)
  {
    // Checks run in order from cheapest to costliest, and each early exit returns null so no
    // end-side record exists.
    if (!AgentContext.enabled) return null;

    ThreadTransactionContext ttx = (ThreadTransactionContext)AgentContext.getThreadContext();

    if (ttx.isEntryPoint(invokedObject)) {
      return null;
    }

    // The suppression flag is consumed here, so it skips exactly one interception.
    if (this.services.isInterceptionSuppressed()) {
      this.services.clearInterceptionSuppression();
      if (this.logger.isTraceEnabled()) this.logger.trace(strings[26]);
      return null;
    }

    // resolveTarget returns invokedObject unless overridden, so a null key here means there is no
    // target to attach to.
    Object keyObject = resolveTarget(invokedObject, parameters);

    if (null == keyObject) {
      this.logger.debug(strings[27]);
      return null;
    }

    boolean isMonitorTraffic = false;

    TransactionContext2 txContext = this.services
      .getCurrentTransaction();
    if (null != txContext)
    {
      // Monitor traffic bypasses the nested-exit check below and binds the caller to the new
      // record later.
      isMonitorTraffic = TransactionMonitorHelper.applySnapshotPolicy(txContext);
    }

    ExitCallNode curNode = this.services.getCurrentExitCallNode();
    if ((null != curNode) && (null != curNode.getExitPointType()) && (!isMonitorTraffic))
    {
      // Inside a typed exit call, interception stops unless the exit is CUSTOM and nesting is
      // allowed, or a subclass overrides allowsCustomExit to true.
      if ((!TransactionExitPointType.CUSTOM.equals(curNode.getExitPointType())) || (!AgentContext.isCustomExitNestingAllowed())) {
        if (allowsCustomExit())
        {
          if (this.logger.isDebugEnabled()) this.logger.debug(strings[18]);
        }
        else {
          if (this.logger.isDebugEnabled()) {
            this.logger.debug(strings[15] + invokedObject.getClass()
              .getName());
          }

          if (this.logger.isTraceEnabled()) {
            String threadDump = ThreadDumps.formatThread(Thread.currentThread());
            this.logger.trace(strings[21] + threadDump);
          }

          return null;
        }
      }
    }

    boolean asyncHandOff = this.services.getConfig().isAsyncHandOffEnabled();

    if (null != txContext)
    {
      // The descriptor comes from the first match rule of the interceptor registered under the
      // interceptorId parameter.
      ExitPointDescriptor exitPointDescriptor = (ExitPointDescriptor)this.services
        .getBciEngine().getInterceptorRegistry().get(interceptorId).getMatchRules()[0]
        .getDescriptor();

      String exitName = TransactionMonitorService.getTransactionName(invokedObject, className, methodName, parameters, exitPointDescriptor);

      Long requestCounter = this.correlator.getRequestCounter(exitName);

      // Without a counter for this exit name, or with correlation off for the business
      // transaction, an EMPTY record is still attached so the hand-off is marked, but nothing is
      // tracked.
      if ((null == requestCounter) || (!txContext.getBusinessTransaction().isAsyncCorrelationEnabled())) {
        if (this.logger.isDebugEnabled()) {
          if (null == requestCounter) {
            this.logger.debug(strings[23] + exitName);
          } else {
            this.logger
              .debug(strings[14] + txContext.getBusinessTransaction() + "");
          }
        }

        attachTransaction(keyObject, TransactionRecord.EMPTY, ttx, asyncHandOff);

        return null;
      }

      // Strictly greater: with a maximum of 10, a count of 10 still proceeds and 11 stops.
      if (txContext.getHandOffCount() > this.services
        .getMaxHandOffs()) {
        if (this.logger.isDebugEnabled()) {
          this.logger.debug(strings[24] + this.services
            .getMaxHandOffs());
        }

        return null;
      }

      TransactionRecord transaction = createTransaction(txContext);
      transaction.setExitName(exitName);

      if (isMonitorTraffic) {
        TransactionMonitorHelper.bindCallerTo(txContext, transaction);
      }

      AsyncTransactionTimer asyncTxTimer = AccumulatorFactory.createAsyncTimer(txContext, transaction, this.logger, this.services
        .getTimerConfig(), AgentContext.timerEnabled);

      EndToEndTransactionTimer agentId = AccumulatorFactory.createEndToEndTimer(isMonitorTraffic, txContext, transaction, this.logger, AgentContext.isEndToEndEnabled());

      // Must run before the exit call objects are built, since they copy the correlation id that
      // this sets.
      recordCorrelation(txContext, requestCounter, transaction);

      int exitId = computeExitCallId(invokedObject, className, methodName, parameters, txContext, exitPointDescriptor, requestCounter, transaction, this.logger);

      // Timers start and a record is built only when this returns null; otherwise the method
      // returns null without releasing the transaction.
      TransactionRecord attached = attachTransaction(keyObject, transaction, ttx, asyncHandOff);

      if (null == attached)
      {
        AccumulatorFactory.startTimers(asyncTxTimer, agentId, exitId);

        if (txContext.isSnapshotting()) {
          // Once the cap is hit, the limit flag is set only the first time, so the debug message
          // is logged once per transaction.
          if ((txContext.getSnapshotExitCallCount() >= SnapshotLimits.DEFAULT_TRACKED_LIMIT) || (txContext.isExitCallCollectionStopped()))
          {
            if (!txContext.isExitCallLimitReached())
            {
              if (this.logger.isDebugEnabled()) {
                this.logger.debug(strings[16] + SnapshotLimits.DEFAULT_TRACKED_LIMIT + strings[17]);
              }

              txContext.setExitCallLimitReached(true);
            }
          } else {
            SnapshotExitCall snapshotExitCall = createSnapshotExitCall(transaction, curNode);

            txContext.incrementExitCallCount();

            transaction.setSnapshotCall(snapshotExitCall);

            if (null != curNode) {
              curNode.addExitCall(snapshotExitCall);
            } else {
              txContext.getSnapshot().prepareExitCalls();

              // At a nonzero snapshot level, the call is not added now; onMethodEndTracked adds it
              // after timing it.
              if (this.services.getSnapshotService()
                .getSnapshotLevel() != 0)
                return snapshotExitCall;
              txContext.getSnapshot().addExitCall(snapshotExitCall);
            }

            return snapshotExitCall;
          }
        }
        else {
          long businessTransactionId = txContext.getBusinessTransaction().getId();

          HotSpotTracker hst = this.services
            .getSnapshotService().getHotSpotTracker();

          // The +1 counts the node about to be created, so with a limit L, a node count of L-2
          // passes and L-1 is rejected.
          if ((!hst.isHotSpot(businessTransactionId)) && (txContext.getExitCallNodeCount() + 1 < SnapshotLimits.DEFAULT_TRACKED_LIMIT) && (txContext
            .getTrackedCallCount() < SnapshotLimits.DEFAULT_TRACKED_LIMIT)) {
            ExitCallNode exitNode = createExitPointRecord(transaction, curNode);

            txContext.incrementExitCallCount();

            if (null != curNode) {
              curNode.addChildCall(exitNode);
            }

            return exitNode;
          }

          if (this.logger.isDebugEnabled()) {
            this.logger.debug(strings[22] + hst
              .isHotSpot(businessTransactionId) + strings[20] + txContext
              .getExitCallNodeCount() + strings[25] + txContext
              .getTrackedCallCount());
          }
        }

        // Reached only when no snapshot call or node was returned, so the record is released here
        // rather than at method end.
        AccumulatorFactory.release(transaction);
      }

      return null;
    }

    // No active transaction: pending hand-off state is flushed before deciding what to attach.
    flushPendingHandOff();

    if (this.services.isPropagationForced())
    {
      this.logger.debug(strings[19]);
      attachTransaction(keyObject, TransactionRecord.EMPTY, ttx, asyncHandOff);
      return null;
    }

    if (asyncHandOff) {
      // A null record is allowed here, because asyncHandOff is true, so attachTransaction wraps it
      // in a DeferredResult.
      attachTransaction(keyObject, null, ttx, asyncHandOff);
    }

    return null;
  }

  private TransactionRecord attachTransaction(Object keyObject, TransactionRecord transaction, ThreadTransactionContext ttx, boolean asyncHandOff)
  {
    // A bare null record is rejected only when it would not be wrapped; when asyncHandOff is set,
    // every record, including null or EMPTY, is wrapped in a DeferredResult.
    if ((!asyncHandOff) && (transaction == null)) {
      throw new IllegalArgumentException(strings[8]);
    }

    if (asyncHandOff) {
      transaction = new DeferredResult(transaction);
    }

    return ttx.beginTransaction(keyObject, transaction);
  }

  private TransactionRecord createTransaction(TransactionContext2 txContext)
  {
    // Ensures the context has a self threshold policy before the record is built from it.
    if (null == txContext.getSelfThresholdPolicy()) {
      AgentContext.getThresholdPolicyManager().createSelfPolicy(txContext);
    }

    TransactionRecord retVal = new TransactionRecord(txContext, false, true, txContext.getTransactionName());

    return retVal;
  }

  private static int computeExitCallId(Object obj, String param1, String param2, Object[] param3, TransactionContext2 txContext, ExitPointDescriptor exitPointDescriptor, Long requestCounter, TransactionRecord tx, Logger logger)
  {
    ExitCallRule cr = exitPointDescriptor.getExitCallRule();
    // Default id 1 is kept when there is no rule or when evaluating the rule throws.
    int exitId = 1;

    if (null != cr) {
      if (logger.isDebugEnabled()) {
        logger.debug(strings[1] + cr);
      }
      try
      {
        if (cr.hasFixedId())
        {
          exitId = cr.getFixedId();
        } else {
          // A non-fixed rule evaluates its value expression against the call's target, names and
          // arguments; the string is converted with 1 as the fallback.
          String exitPointString = EvaluationTypeMapping.resolveValue(obj, param1, param2, param3, cr
            .getFixedId(), cr.getValueExpression(), null);

          if (logger.isDebugEnabled()) {
            logger.debug(strings[4] + param1 + " " + cr.getValueExpression() + strings[2] + exitPointString + "");
          }

          exitId = StringUtils.toIntOrDefault(exitPointString, 1);
        }
      } catch (Throwable t) {
        logger.error(strings[3], t);
      }
    }

    tx.setExitCallId(exitId);

    return exitId;
  }

  private SnapshotExitCall createSnapshotExitCall(TransactionRecord tx, ExitCallNode curNode)
  {
    SnapshotExitCall retVal = new SnapshotExitCall();

    // Start timestamp that onMethodEndTracked subtracts from the current time to get the duration.
    retVal.setBase(System.currentTimeMillis());

    retVal.setExitPointName(strings[6]);

    // Both branches set the same target component, sequence counter and custom flag; only the
    // detail string differs, with the parent's exit-point type added when nested.
    if (null != curNode) {
      retVal.setDetailString(strings[5] + curNode
        .getExitPointType());
      retVal.setToComponentId(AgentContext.getComponentId());
      retVal.setSnapshotSequenceCounter(tx.getCorrelationId());
      retVal.setCustomActivity(true);
    }
    else {
      retVal.setDetailString(strings[7]);
      retVal.setToComponentId(AgentContext.getComponentId());
      retVal.setSnapshotSequenceCounter(tx.getCorrelationId());
      retVal.setCustomActivity(true);
    }

    return retVal;
  }

  private ExitCallNode createExitPointRecord(TransactionRecord tx, ExitCallNode curNode)
  {
    // Built with no owning interceptor; as in the snapshot variant, only the detail string depends
    // on whether a parent node exists.
    ExitCallNode retVal = new ExitCallNode((AbstractExitCallInterceptor) null);

    if (null != curNode) {
      retVal.setDetailString(strings[13] + curNode
        .getExitPointType());
      retVal.setToComponentId(AgentContext.getComponentId());
      retVal.setSnapshotSequenceCounter(tx.getCorrelationId());
      retVal.setCustomActivity(true);
    }
    else {
      retVal.setDetailString(strings[12]);
      retVal.setToComponentId(AgentContext.getComponentId());
      retVal.setSnapshotSequenceCounter(tx.getCorrelationId());
      retVal.setCustomActivity(true);
    }

    return retVal;
  }

  private void recordCorrelation(TransactionContext2 txContext, Long requestCounter, TransactionRecord tx)
  {
    List chain = tx.getSteps();

    // A new chain entry holds this component id and the request counter, unless the last entry is
    // detail-only, in which case its detail is overwritten instead.
    if (chain.isEmpty())
    {
      chain.add(new CallerChainEntry(AgentContext.getComponentId(), String.valueOf(requestCounter)));
    }
    else
    {
      CallerChainEntry cce = (CallerChainEntry)chain.get(chain
        .size() - 1);

      if (!cce.isDetailOnly())
      {
        chain.add(new CallerChainEntry(AgentContext.getComponentId(), String.valueOf(requestCounter)));
      }
      else
      {
        cce.setDetail(String.valueOf(requestCounter));
      }
    }

    // Correlation id is the existing id, when present, followed by the request GUID of the
    // context.
    StringBuilder correlationId = new StringBuilder();

    String existingCorrelationId = tx.getCorrelationId();

    if (null != existingCorrelationId) {
      correlationId.append(existingCorrelationId);
    }

    if (correlationId.length() > 0) {
      correlationId.append("");
    }

    correlationId.append(txContext
      .getRequestGuid());

    tx.setCorrelationId(correlationId.toString());
  }

  public void onMethodEndTracked(Object invokedObject, Object exitCall, String arg2, String arg3, Object[] args4, Throwable throwable, Object arg6, int interceptorId)
  {
    // invokedObject is handled either as a SnapshotExitCall or as an ExitCallNode; a null value
    // ends the call with nothing recorded.
    if (invokedObject != null)
    {
      if ((invokedObject instanceof SnapshotExitCall)) {
        SnapshotExitCall ec = (SnapshotExitCall)invokedObject;

        // Elapsed time since the base stamp, narrowed to int: a base of 1000 and a current time of
        // 1250 give 250.
        ec.setTimeTakenInMillis((int)(System.currentTimeMillis() - ec
          .getBase()));

        TransactionContext2 txContext = this.services
          .getCurrentTransaction();

        // Mirrors the begin path: at a nonzero snapshot level, the call is added here, and the
        // snapshot is started first if needed.
        if ((txContext.isSnapshotting()) && (this.services
          .getSnapshotService().getSnapshotLevel() != 0))
        {
          if (!txContext
            .getSnapshot().getState().isStarted())
          {
            txContext.getSnapshot().start();
          }

          txContext.getSnapshot().addExitCall(ec);
        }

        if (null != throwable) {
          // If the throwable yields no error info, nothing is reported and the call keeps its
          // detail.
          ErrorInfo info = ErrorHandling.toErrorInfo(throwable, null);

          if (null != info) {
            this.services.getErrorProcessor().report(info);

            ec.setErrorCount(1);
            ec.setErrorDetails(info.getDetails());
            ec.setDetailString(strings[10]);
          }
        }

        // Runs whether or not an error occurred, so the time taken is always accumulated.
        txContext.completeSnapshotExitCall(ec);

        txContext.getSnapshot().getExitCalls()
          .addTimeTaken(ec, ec.getTimeTakenInMillis());

        return;
      }

      ExitCallNode exitPointRecord = (ExitCallNode)invokedObject;
      exitPointRecord.computeDuration();

      ErrorInfo errorInfo = null;

      if (null != throwable) {
        errorInfo = ErrorHandling.toErrorInfo(throwable, null);

        if (null != errorInfo) {
          this.services.getErrorProcessor().report(errorInfo);

          exitPointRecord.setDetailString(strings[11]);
        }
      }

      // Set even when errorInfo is null, so a node without an error gets a null backend error.
      exitPointRecord.setBackend(errorInfo);

      // Only a top-level node, with no current exit node, has its error recorded on the
      // transaction.
      if (null == this.services.getCurrentExitCallNode())
      {
        this.services
          .getCurrentTransaction().setErrorForNode(exitPointRecord, errorInfo);
      }
    }
  }

  /**
   * Return the unique interceptor id for this interceptor.
   * @return int representation of the unique interceptor.
   */
  public int getInterceptorId() { return interceptorId; }

  @Override
  public String getName()
  {
    return strings[0];
  }

  public String getDescription()
  {
    return strings[28];
  }

  public int getPriority()
  {
    // Fixed priority value handed to the instrumentation engine.
    return 5000;
  }

  public boolean shouldPassParamsToOnMethodBegin()
  {
    // Parameters are required, since resolveTarget and the exit name and id evaluation read them.
    return true;
  }

  public boolean shouldCallOnMethodEnd()
  {
    // Needed so records returned from begin get their duration and error on end.
    return true;
  }

  @Override
  public Object resolveTarget(Object object, Object[] args)
  {
    // Subclasses may override this to key the hand-off on an argument instead of the target.
    return object;
  }

  protected boolean allowsCustomExit() {
    // Subclasses return true to keep intercepting inside a non-custom exit call.
    return false;
  }

  private void flushPendingHandOff() {
    try {
      // Clears the shared hand-off state only when its configuration flag is on; any failure is
      // logged at debug and swallowed so interception continues.
      if (this.services.getConfiguration().isEnabled(strings[29]))
        AsyncHandOffState.clear();
    }
    catch (Throwable t) {
      this.logger.debug(strings[30], t);
    }
  }
}
