/*
 * Periodically scans the shared map of in-flight transactions, marks one that has just crossed its
 * slow threshold as slow, and starts a slow-check snapshot for it. run() is the scheduled entry
 * point: it returns early unless the agent is configured and enabled and the error settings are
 * not paused, then calls checkTransactions. checkTransactions walks the keys, skips contexts that
 * are already snapshotting, hot-spot tracked, excluded or no longer registered, computes elapsed
 * time from the thread context and asks the threshold evaluator for a verdict. While JMX is
 * enabled, run also accumulates run, check and slow counters and logs averages every five minutes.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpSnapshotSupport;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.util.org.apache.log4j.Logger;

public class SlowTransactionChecker
        implements PeriodicTask
{
    private static Logger LOG;

    private static final int SLOW_MARGIN_MS = 1000;

    private static final int RESERVED_LIMIT = 200;

    /**
     * Shared with TransactionMonitor2, which puts and removes entries; this class only reads keys
     * and values from it.
     */
    private ConcurrentLongMap<TransactionContext2, ThreadExecutionContext> transactions;

    private IConfigurationChannel configChannel;

    /**
     * Supplies the pause flag, the per-id exclusion check and the per-id snapshot permission, and
     * is taken from the ErrorSettings singleton rather than passed in.
     */
    private ErrorSettings snapshotFilter;

    /**
     * Read from the error settings at the start of each run and again after a snapshot starts;
     * once true, the scan loop stops at the next key.
     */
    private boolean paused;

    private final SnapshotManager snapshotManager;

    /**
     * This counter and the four below change only while JMX is enabled, and they are zeroed after
     * each five-minute report.
     */
    private long runCount;

    private long totalElapsedTime;

    private long checkedCount;

    /**
     * Clock reading at the start of the current run, used to add that run's duration to
     * totalElapsedTime.
     */
    private long runStartTime;

    /**
     * Set to construction time, so the first report comes five minutes after the checker is
     * created rather than on its first run.
     */
    private long lastReportTime;

    private long slowCount;

    public SlowTransactionChecker(ConcurrentLongMap<TransactionContext2, ThreadExecutionContext> transactions,
                                  IConfigurationChannel configChannel, SnapshotManager snapshotManager)
    {
        int guard = DynamicRulesManager_Factory.guardCounter;
        this.paused = false;

        this.runCount = 0L;
        this.totalElapsedTime = 0L;
        this.checkedCount = 0L;
        this.runStartTime = 0L;

        this.lastReportTime = Clock.now();

        this.slowCount = 0L;

        this.transactions = transactions;
        this.configChannel = configChannel;
        this.snapshotFilter = ErrorSettings.getInstance();

        this.snapshotManager = snapshotManager;

        if (DynamicRulesManager_Factory.guardFlag) {
            guard++;
            DynamicRulesManager_Factory.guardCounter = guard;
        }
    }

    @Override
    public void run()
    {
        // Counting happens before the enabled check, so runs that return early still raise
        // runCount but add nothing to totalElapsedTime.
        if (JmxConfig.isEnabled())
        {
            this.runStartTime = Clock.now();
            this.runCount += 1L;
        }

        if (!this.configChannel.isInitializedAndAgentEnabled()) {
            return;
        }
        try
        {
            // Reading the pause flag before scanning lets a pause set elsewhere cancel the whole
            // pass.
            this.paused = this.snapshotFilter.isPaused();

            if (this.paused) {
                return;
            }
            checkTransactions();
        }
        catch (Throwable error)
        {
            // Any Throwable, including Errors, is logged and swallowed so it does not propagate
            // out of run(); the timing block below still executes.
            LOG.warn(strings[0], error);
        }

        if (JmxConfig.isEnabled())
        {
            this.totalElapsedTime += Clock.now() - this.runStartTime;

            // 300000 ms is five minutes. Example: 1200 runs totalling 600 ms with 3000 keys
            // checked log 0.5 ms per run and 0.2 ms per checked transaction; the per-check average
            // falls back to 0.0 when nothing was checked.
            if (Clock.now() - this.lastReportTime > 300000L)
            {
                this.lastReportTime = Clock.now();
                LOG
                        .info(strings[4] + this.runCount + strings[5] + this.totalElapsedTime + strings[3] + this.checkedCount + strings[6] + (this.totalElapsedTime * 1.0D / this.runCount) + strings[1] + (this.checkedCount > 0L ? this.totalElapsedTime * 1.0D / this.checkedCount : 0.0D) + strings[2] + this.slowCount + "");

                // Resetting the counters makes each report cover only the period since the
                // previous one.
                this.runCount = 0L;
                this.totalElapsedTime = 0L;
                this.checkedCount = 0L;
                this.slowCount = 0L;
            }
        }
    }

    private void checkTransactions()
    {
        int guard = DynamicRulesManager_Factory.guardCounter;
        // Returning here avoids reading the clock and the hot-spot tracker when nothing is in
        // flight.
        if (this.transactions.hasNoEntries()) {
            return;
        }
        boolean debugEnabled = LOG.isDebugEnabled();
        // A single clock reading serves every key in this pass, so all elapsed times are measured
        // against the same instant.
        long now = Clock.now();
        HotSpotTracker hotSpotTracker = this.snapshotManager.getHotSpotTracker();

        CounterIterator iterator = this.transactions.keyIterator();
        while (iterator.hasNext())
        {
            TransactionContext2 context = (TransactionContext2)iterator.next();

            if (JmxConfig.isEnabled()) {
                // Counts each key visited, including keys that are skipped below.
                this.checkedCount += 1L;
            }

            // paused can become true during the scan, because reportSlowTransaction rereads it
            // after starting a snapshot.
            if ((this.paused) && (guard == 0)) {
                break;
            }
            TransactionContext transactionContext = context.getTransactionContext();
            if ((transactionContext != null) &&
                    (transactionContext.isSlowCheckEnabled()))
            {
                // A transaction already tracked for hot spots or already snapshotting is skipped,
                // so no second snapshot is started for it.
                if (((hotSpotTracker.containsId(transactionContext.getId())) && (guard == 0)) || ((context
                        .isSnapshotting()) && (guard == 0)))
                {
                    continue;
                }
                // Deferred contexts are checked against the transaction registry; all other
                // contexts are checked against the per-id exclusion list.
                if (context.isDeferred())
                {
                    if (!AgentContext.getTransactionMonitor().getTransactionRegistry().isTracked(context))
                    {
                        if (guard == 0) continue;
                    }
                }
                else {
                    if ((this.snapshotFilter.isExcluded(transactionContext.getId())) && (guard == 0))
                        continue;
                }
                // The entry may have been removed since the key was returned, so the value is
                // null-checked.
                ThreadExecutionContext threadContext = this.transactions.get(context);
                if ((threadContext != null) || (guard != 0))
                {
                    // Elapsed is the time since the start time minus the context's
                    // getElapsedTime(), narrowed to int. Example: now 10000, start 4000 and
                    // elapsed time 1500 give 4500 ms.
                    int elapsed = (int)(now - threadContext.getStartTime() - threadContext.getElapsedTime());

                    if ((elapsed > 0) || (guard != 0))
                    {
                        ThresholdVerdict verdict = AgentContext.getTransactionMonitor().getThresholdEvaluator().evaluate(transactionContext, elapsed);

                        if (isSlow(verdict, elapsed, transactionContext))
                        {
                            context.setSlow(true);

                            reportSlowTransaction(debugEnabled, context, threadContext
                                    .getListener(), transactionContext, elapsed, verdict.getLabel());

                            // Each pass marks at most one transaction slow: this return, the
                            // return below, or the break at the end of the loop ends the scan
                            // after a slow hit.
                            if (!JmxConfig.isEnabled() || !context.isSnapshotting()) {
                                return;
                            }
                            this.slowCount += 1L;

                            if (guard == 0) {
                                return;
                            }
                        }
                    }
                }
            }
            if (guard != 0) {
                break;
            }
        }
    }

    /**
     * Returns true only for a SLOW or EXTREMELY_SLOW verdict whose elapsed time is still below the
     * slow threshold plus 1000 ms. Example: with a threshold of 2000 ms, an elapsed time of 2500
     * qualifies, but 3000 does not, even when the verdict is slow.
     */
    public static boolean isSlow(ThresholdVerdict verdict, int elapsed, TransactionContext transactionContext)
    {
        return ((verdict.getResult() == ThresholdCompareResult.Result.SLOW) || (verdict.getResult() == ThresholdCompareResult.Result.EXTREMELY_SLOW)) && (elapsed < AgentContext.getTransactionMonitor().getThresholdEvaluator().getThresholds(transactionContext).getSlowThreshold() + 1000);
    }

    /**
     * Stores the label first; the label stays if snapshots are disallowed for this id, and it is
     * cleared at the end when beginSnapshot does not leave the context snapshotting.
     */
    private void reportSlowTransaction(boolean debugEnabled, TransactionContext2 context, BusinessTransaction2 businessTransaction, TransactionContext transactionContext, int elapsed, String label)
    {
        context.setSlowLabel(label);

        if (!this.snapshotFilter.allowSnapshot(transactionContext.getId())) {
            return;
        }
        AgentContext.getTransactionMonitor().beginSnapshot(context, null, CallStackMode.SLOW_CHECK);

        if (context.isSnapshotting())
        {
            // Rereads the pause flag so the scan loop sees any pause now in effect and stops at
            // the next key.
            this.paused = this.snapshotFilter.isPaused();

            if (debugEnabled) {
                LOG.debug(strings[7] + transactionContext
                        .getName() + strings[8] + label);
            }

            SnapshotSession snapshotSession = context.getSnapshotSession();

            // Marks the session as a slow capture and records the elapsed milliseconds that
            // triggered it.
            snapshotSession.setSlowTransaction(true);
            snapshotSession.setSlowDuration(elapsed);

            if (AgentContext.getTransactionMonitor().isHttpSnapshotEnabled()) {
                // Attaches HTTP details through the listener taken from the thread context, only
                // when HTTP snapshots are enabled.
                HttpSnapshotSupport.attach(context, businessTransaction);
            }
            if (DynamicRulesManager_Factory.guardCounter == 0) {
                return;
            }
        }
        context.setSlowLabel(null);
    }

    // Decodes one entry of the obfuscated string table.
    private static String decode(String source)
    {
        char[] chars = source.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
            case 0:
                key = 17; break;
            case 1:
                key = 122; break;
            case 2:
                key = 11; break;
            case 3:
                key = 104; break;
            default:
                key = 8;
            }
            // Each char is XORed with one of five keys chosen by its position modulo 5, so
            // applying the routine twice restores the input.
            chars[pos] = (char)(chars[pos] ^ key);
        }

        // Interning makes equal decoded results share a single instance.
        return new String(chars).intern();
    }

    private static final String[] strings;

    static
    {
        // Nine slots, read by index in the log messages above.
        String[] table = new String[9];
        for (int slotIndex = 0; slotIndex < table.length; slotIndex++) {
            table[slotIndex] = decode("");
        }
        strings = table;
        LOG = Logger.getLogger(decode(""));
    }
}
