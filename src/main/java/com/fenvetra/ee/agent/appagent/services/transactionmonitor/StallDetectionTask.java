/*
 * Periodically scans the shared map of active transactions and classifies each one as stalled or
 * abandoned by comparing its run time with thresholds built from that transaction's own
 * response-time average and deviation. run checks the agent configuration and then calls
 * checkTransactions, which asks computeVerdict for a verdict on each transaction that has run at
 * least 5,000 ms. A stall switches call-stack capture through applyStall and may trigger one stall
 * snapshot per execution context. An abandon produces snapshots, removes the entry from the map,
 * adds to stall, error and response-time metrics, and is passed to observers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTCurrentMinuteThresholds;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpStallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.ConfigurableAggregator;
import com.fenvetra.ee.controller.api.dto.StallConfiguration;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Observable;

public class StallDetectionTask extends Observable
  implements PeriodicTask
{
  private static final Logger LOG;
  private static final boolean enabledFlag = true;
  /**
   * The same 5,000 ms appears as a literal in checkTransactions, where shorter-running
   * transactions are skipped before any threshold is computed.
   */
  public static final int MIN_DURATION_MS = 5000;
  private static final int DEFAULT_TIMEOUT_MS = 45000;
  /**
   * 1,800,000 ms is 30 minutes; computeVerdict uses the same literal as its abandon cutoff when
   * two or fewer response-time samples exist.
   */
  private static final int ABANDON_THRESHOLD_MS = 1800000;
  /**
   * Supplied by the constructor's caller; values hold the thread, listener, start and elapsed
   * times, and abandoned keys are removed from it.
   */
  private final ConcurrentLongMap<TransactionContext2, ThreadExecutionContext> activeTransactions;
  private final IConfigurationChannel configChannel;
  /**
   * stallRules gates stall handling with a global and a per-id limit; abandonRules gates abandon
   * snapshots per id only.
   */
  private final ErrorSettings stallRules;
  private final ErrorSettings abandonRules;
  private final ThresholdProvider thresholdProvider;
  private final SnapshotManager snapshotManager;

  public StallDetectionTask(ConcurrentLongMap<TransactionContext2, ThreadExecutionContext> activeTransactions, IConfigurationChannel configChannel, ThresholdProvider thresholdProvider, SnapshotManager snapshotManager)
  {
    this.activeTransactions = activeTransactions;
    this.configChannel = configChannel;
    this.stallRules = ErrorSettings.forStalls();
    this.abandonRules = ErrorSettings.forAbandons();
    this.thresholdProvider = thresholdProvider;
    this.snapshotManager = snapshotManager;
  }

  private void checkTransactions()
  {
    int flowState = DynamicRulesManager_Factory.controlFlowState;
    HotSpotTracker hSpotTracker = this.snapshotManager.getHotSpotTracker();
    CounterIterator it = this.activeTransactions.keyIterator();
    while (it.hasNext()) {
      TransactionContext2 txContext2 = (TransactionContext2)it.next();
      TransactionContext txContext = txContext2.getTransactionContext();
      if ((txContext != null) && (txContext.isStallDetectionEnabled())) {
        if (LOG.isTraceEnabled()) {
          LOG.trace(messages[26] + txContext.getName() + "");
        }
        // The value is read separately from the key iterator and can be null; such keys are
        // skipped while flowState is zero.
        ThreadExecutionContext execContext = this.activeTransactions.get(txContext2);
        if ((execContext == null) && (flowState == 0)) {
          continue;
        }
        long currentTime = Clock.currentTimeMillis();

        // Wall time since start minus getElapsedTime, cast to int: started at 10,000, elapsed
        // 2,000 and now 20,000 give 8,000 ms.
        int duration = (int)(currentTime - execContext.getStartTime() - execContext.getElapsedTime());
        if ((duration < 5000) && (flowState == 0))
        {
          continue;
        }

        ThresholdVerdict verdict = computeVerdict(txContext, duration);
        if ((verdict == null) && (flowState == 0)) {
          continue;
        }
        if (verdict.getResult() == ThresholdCompareResult.Result.ABANDONED) {
          LOG.info(messages[24] + txContext2 + messages[25] + 

            execContext);

          // The per-id limit is checked before tryRecord, so a slot is recorded only while there
          // is room; when the check fails, snapshots are skipped but removal and metrics below
          // still happen.
          if ((!this.abandonRules.isLimitReached(txContext.getId())) && 
            (this.abandonRules.tryRecord(txContext.getId()))) {
            long btStartTime = txContext2.hasSnapshotSession() ? txContext2.getSnapshotSession().getStartTime() : Clock.currentTimeMillis();

            String abandonMessage = verdict.getLabel();
            // Integer division: 65,432 ms is reported as 65 seconds.
            int stallTimeSecs = duration / 1000;
            String snapshotMessage = messages[27] + stallTimeSecs + messages[28] + abandonMessage;
            // This snapshot uses the composed text, false and the duration; the second one below
            // runs only if no snapshot was taken yet and uses the bare label, true and -1.
            this.snapshotManager.reportStallSnapshot(txContext2, execContext.getListener(), this.configChannel, execContext.getThread(), snapshotMessage, duration, false, btStartTime, duration);

            if (!execContext.isSnapshotTaken()) {
              this.snapshotManager.reportStallSnapshot(txContext2, execContext
                .getListener(), this.configChannel, execContext.getThread(), verdict
                .getLabel(), duration, true, btStartTime, -1);

            }

          }

          // Removed whether or not a snapshot was allowed, so later passes no longer see this
          // transaction.
          this.activeTransactions.remove(txContext2);

          TransactionMonitor txMonitor = AgentLocator.getTransactionMonitor();

          if (txContext2.shouldReportMetrics()) {
            txContext2.getTransactionContext().getMetrics().getStallCount().add(1L);

            txContext2.getTransactionContext().getMetrics().getErrorsPerMin().add(1L);

            // The duration also enters the response-time aggregator that computeVerdict reads, so
            // abandons feed into the average and deviation behind later thresholds.
            txContext2.getTransactionContext().getMetrics().getAverageResponseTime()
              .addValue(duration);

            ExitPointMetricsReporter btExitMetrics = txMonitor.getExitPointMetricsReporter();

            btExitMetrics.recordTransaction(duration, txContext2);
            btExitMetrics.recordInvocation(txContext2);

            if ((!txContext2.isCallStackMetricsSuppressed()) && (!txContext2.isCallStackMetricsDisabled()))
            {
              CallStackMetrics callStackMetrics = txMonitor.getCallStackMetrics();

              callStackMetrics.recordTransaction(duration, txContext2);

              callStackMetrics.recordTertiaryCall(txContext2);
            }

          }

          txMonitor.onTransactionAbandoned(txContext2, execContext);
          // java.util.Observable notifies only when the changed flag is set, so setChanged must
          // come first; observers receive the abandoned TransactionContext2.
          setChanged();
          notifyObservers(txContext2);
          if (flowState == 0) {
            continue;
          }
        }
        if (verdict.getResult() == ThresholdCompareResult.Result.STALL)
        {
          if (LOG.isDebugEnabled()) {
            LOG.debug(messages[23] + txContext.getName() + 
              messages[29] + duration + messages[22]);
          }

          // The label is stored on every stall verdict, even when the checks below stop
          // applyStall.
          txContext2.setStallMessage(verdict.getLabel());
          long key = txContext.getId();
          // tryRecord comes last in the chain, so a slot is consumed only when there is no
          // snapshot session, neither limit is reached and the id is not a hot spot.
          if ((!txContext2.hasSnapshotSession()) && 
            (!this.stallRules.isGlobalLimitReached()) && 
            (!this.stallRules.isLimitReached(txContext.getId())) && 
            (!hSpotTracker.isHotSpot(key)) && (this.stallRules.tryRecord(txContext.getId()))) {
            applyStall(txContext2, execContext.getListener(), txContext, duration, verdict.getLabel());
          }

          // hasSnapshotSession is evaluated again after applyStall may have run; setting
          // snapshotTaken stops this branch from reporting again for the same execution context on
          // later passes.
          if (!execContext.isSnapshotTaken()) {
            if ((txContext2.hasSnapshotSession()) || 
              (hSpotTracker.isHotSpot(key))) {
              this.snapshotManager.reportStallSnapshot(txContext2, execContext
                .getListener(), this.configChannel, execContext.getThread(), verdict
                .getLabel(), duration, true, txContext2.getStartTime(), -1);

              execContext.setSnapshotTaken(true);
            }
          }
        }
      }
      if (flowState != 0) {
        break;
      }
    }
  }

  /**
   * Returns ABANDONED, STALL or null. With more than two samples the threshold comes from
   * computeStallThreshold: average 200, deviation 50 and multiplier 3 give 350, so 400 ms is a
   * stall and anything over 2,100 (six times) is abandoned. With two or fewer samples, only 30
   * minutes or more counts, and as abandoned.
   */
  public ThresholdVerdict computeVerdict(TransactionContext txContext, int duration)
  {
    TransactionMetrics2 txMetrics = txContext.getMetrics();
    boolean debugFlag = LOG.isDebugEnabled();

    if (txMetrics.isInitialized()) {
      StallConfiguration stlConfig = txContext.getMetrics().getStallConfiguration();

      if (debugFlag) {
        LOG.debug(messages[10] + txContext + " " + stlConfig);
      }

      if ((stlConfig != null) && (stlConfig.getAbsoluteTimeInSecs() > 0)) {
        if (LOG.isTraceEnabled()) {
          LOG.trace(messages[19]);
        }

        // Writes 300 into the configuration object taken from the metrics, so later reads of that
        // same object also see 300.
        stlConfig.setBtSLAViolationMultiplier(300);
      }

      if ((stlConfig != null) && (stlConfig.getBtSLAViolationMultiplier() > 0)) {
        ConfigurableAggregator aggrerage2 = 
          (ConfigurableAggregator)txMetrics
          .getAverageResponseTime();
        if (debugFlag) {
          LOG.debug(messages[7] + aggrerage2.getCount());
        }

        if (aggrerage2.getCount() > 2)
        {
          float stallThreshold = computeStallThreshold(stlConfig, aggrerage2);

          if (debugFlag) {
            LOG.debug(messages[17] + stallThreshold + messages[20] + 

              duration);

          }

          // Checked before the plain threshold, so anything over six times the threshold is
          // classified ABANDONED rather than STALL.
          if (duration > stallThreshold * 6.0F)
          {
            if (debugFlag) {
              LOG.debug(messages[11]);
            }
            String stallMessage = messages[18] + stallThreshold + messages[13] + aggrerage2
              .getDeviation() + messages[8] + aggrerage2
              .getAverage();
            BTCurrentMinuteThresholds extraData = buildThresholds(txContext, (int)stallThreshold, stallMessage);
            return new ThresholdVerdict(ThresholdCompareResult.Result.ABANDONED, 
              stallMessage, extraData);
          }if (duration > stallThreshold)
          {
            if (debugFlag) {
              LOG.debug(messages[14]);
            }

            String stallMessage = messages[9] + stallThreshold + messages[16] + aggrerage2
              .getDeviation() + messages[12] + aggrerage2
              .getAverage();
            BTCurrentMinuteThresholds extraData = buildThresholds(txContext, (int)stallThreshold, stallMessage);

            return new ThresholdVerdict(ThresholdCompareResult.Result.STALL, 
              stallMessage, extraData);
          }
          if (DynamicRulesManager_Factory.controlFlowState == 0) {
            return null;
          }
        }

        if (duration >= 1800000) {
          String stallMessage = messages[15];

          if (debugFlag) {
            LOG.debug(stallMessage + " " + txContext);
          }
          BTCurrentMinuteThresholds extraData = buildThresholds(txContext, 1800000, stallMessage);
          return new ThresholdVerdict(ThresholdCompareResult.Result.ABANDONED, stallMessage, extraData);
        }
      }
    }

    return null;
  }

  /**
   * Threshold is the average plus the multiplier times the deviation, with a ceiling from the
   * average: average 100, deviation 150 and multiplier 300 give 45,100, capped to 30,000;
   * multiplier 10, average 100 and deviation 600 give 6,100, capped to 5,000.
   */
  public float computeStallThreshold(StallConfiguration stallConfig, ConfigurableAggregator aggrerage2)
  {
    boolean debugFlag = LOG.isDebugEnabled();
    int multiplier = stallConfig.getBtSLAViolationMultiplier();
    float stdvResponseTime = aggrerage2.getDeviation();
    float aveResponseTime = aggrerage2.getAverage();
    float threshold = aveResponseTime + stdvResponseTime * multiplier;

    if (debugFlag) {
      LOG.debug(messages[2] + stdvResponseTime + messages[0] + aveResponseTime + messages[3] + threshold);
    }

    // with a widely spread response time, cap the threshold at a multiple of the average
    if (stdvResponseTime > aveResponseTime / 2.0F)
    {
      // Because the ceiling uses at least 50, multiplier 3 with average 100 and deviation 80 gives
      // 340, and the ceiling of 5,000 leaves that unchanged.
      if (multiplier < 50) {
        multiplier = 50;
      }

      float threshold2 = aveResponseTime * multiplier;

      if (debugFlag) {
        LOG.debug(messages[4] + threshold2 + messages[1] + threshold);
      }

      if (threshold2 < threshold) {
        threshold = threshold2;
      }
    }

    return threshold;
  }

  /**
   * The stall message is set on the deepCopy result rather than on the provider's own object; a
   * fresh BTCurrentMinuteThresholds is used when the provider returns null.
   */
  private BTCurrentMinuteThresholds buildThresholds(TransactionContext txContext, int stallThreshold, String stallMessage)
  {
    BTCurrentMinuteThresholds origThresholds = this.thresholdProvider.getThresholds(txContext);
    BTCurrentMinuteThresholds thresholds;
    if (origThresholds == null) {
      thresholds = new BTCurrentMinuteThresholds();
      if (DynamicRulesManager_Factory.controlFlowState != 0)
        thresholds = origThresholds.deepCopy();
    }
    else {
      thresholds = origThresholds.deepCopy();
    }

    thresholds.setStallMessage(stallMessage);

    return thresholds;
  }

  /**
   * Sets the snapshot message and switches call-stack capture to STALL; with a snapshot session,
   * the session is marked stalled with the duration, and HTTP stall handling runs if the monitor
   * enables it.
   */
  private void applyStall(TransactionContext2 txContext2, BusinessTransaction2 bt, TransactionContext txContext, int duration, String stallMessage)
  {
    txContext2.setSnapshotMessage(stallMessage);

    AgentLocator.getTransactionMonitor().changeCallStackMode(txContext2, null, CallStackMode.STALL);

    if (txContext2.hasSnapshotSession()) {
      if (LOG.isDebugEnabled()) {
        LOG.debug(messages[6] + txContext.getName() + 
          messages[5] + stallMessage);
      }

      SnapshotSession session = txContext2.getSnapshotSession();

      session.setStalled(true);
      session.setStallDuration(duration);
      if (AgentLocator.getTransactionMonitor().isHttpStallHandlingEnabled()) {
        HttpStallHandler.handleStall(txContext2, bt);
      }

      if (DynamicRulesManager_Factory.controlFlowState == 0)
        return;
    }
    // Without a snapshot session, the message set at the top is cleared here, so it is in place
    // only while changeCallStackMode runs.
    txContext2.setSnapshotMessage((String) null);
  }

  @Override
  public void run()
  {
    if (!this.configChannel.isInitializedAndAgentEnabled()) {
      return;
    }

    // Any Throwable from a pass, errors included, is logged as a warning rather than thrown out of
    // run.
    try
    {
      checkTransactions();
    }
    catch (Throwable e) {
      LOG.warn(messages[21], e);
    }
  }

  /**
   * Text pieces joined with values to build log lines, stall messages and snapshot messages,
   * looked up by fixed index.
   */
  private static final String messages[];

  // Decodes the XOR-obfuscated message table and the logger name
  static
  {
    String m[] = new String[30];
    for (int string_index = 0; string_index < m.length; string_index++) {
      char cs[] = "".toCharArray();
      int cslen = cs.length;
      for (int ic = 0; ic < cslen; ic++) {
        cs[ic] = (char)(cs[ic] ^ (ic%5 == 0 ? 40 : ic%5 == 1 ? 1 : ic%5 == 2 ? 105 : ic%5 == 3 ? 86 : 50));
      }
      m[string_index] = new String(cs).intern();
    }
    messages = m;
    char[] cs_cls = "".toCharArray();
    int cslen_cls = cs_cls.length;
    for (int ic_cls = 0; ic_cls < cslen_cls; ic_cls++) {
      cs_cls[ic_cls] = (char)(cs_cls[ic_cls] ^ (ic_cls%5 == 0 ? 40 : ic_cls%5 == 1 ? 1 : ic_cls%5 == 2 ? 105 : ic_cls%5 == 3 ? 86 : 50));
    }
    String str_cls = new String(cs_cls).intern();
    LOG = Logger.getLogger(str_cls);
  }
}
