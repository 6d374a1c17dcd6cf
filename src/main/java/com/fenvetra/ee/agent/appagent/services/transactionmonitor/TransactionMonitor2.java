/*
 * Owns the bounded map of in-flight transactions and the two periodic tasks that read it: a
 * stall-detection task scheduled once at construction in seconds, and the slow-transaction
 * checker, whose millisecond period setSlowCheckPeriod can change or cancel at runtime. Callers
 * register and remove transactions with putTransaction and removeTransaction, and untracked ones
 * are never stored. When the agent is active, onStart hands any leftover entries to the
 * transaction monitor as abandoned, then clears the map and resets the safety guard. cancelTasks
 * stops both schedules.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety.SafetyGuard;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.classpath.util.TimeFormatter;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

public class TransactionMonitor2
        implements ComponentLifecycle
{
    private static final int MIN_PERIOD_MS = 100;

    private static final Logger LOG;

    public static final int TIMER_PERIOD_SECONDS = 60;

    public static final int DEFAULT_LIMIT = 10;

    public static final int TIMER_DELAY_SECONDS = 5;

    private final ConcurrentLongMap<TransactionContext2, ThreadExecutionContext> entries;

    private final TaskScheduler scheduler;

    private final ScheduledTask scheduledTask;

    private final StallDetectionTask metricsCollector;

    private final SlowTransactionChecker checkerTask;

    /**
     * Null while slow checking is off; a non-null value means the checker is scheduled, which
     * isPeriodicScheduled reports.
     */
    private ScheduledTask periodicTask;

    /**
     * Holds the last requested slow-check period in ms, before the 100 ms floor is applied.
     */
    private final StandardDeviationProvider periodHolder;

    private final SafetyGuard safetyGuard;

    public TransactionMonitor2(TaskScheduler scheduler, int slowCheckPeriod, ThresholdProvider thresholdProvider,
                               IConfigManager manager, SnapshotManager snapshotManager, EventSink eventSink)
    {
        int guard = DynamicRulesManager_Factory.guardCounter;
        this.periodHolder = new Stopwatch(0);

        TransactionMonitor monitor = AgentContext.getTransactionMonitor();
        this.safetyGuard = new SafetyGuard(monitor, scheduler, eventSink, manager);

        // The map holds up to 2000 entries, and the safety guard is the action called when that
        // bound is exceeded; both tasks built below share this same map.
        this.entries = new BoundedCache(2000, BoundsPolicy.CALL_ACTION_IF_BOUND_EXCEEDED, safetyGuard, strings[5]
                , strings[6]);

        this.scheduler = scheduler;
        IConfigurationChannel iConfigChannel = manager.getIConfigChannel();
        this.metricsCollector = new StallDetectionTask(this.entries, iConfigChannel, thresholdProvider, snapshotManager);
        this.checkerTask = new SlowTransactionChecker(this.entries, iConfigChannel, snapshotManager);
        this.scheduledTask = scheduler.schedule(this.metricsCollector, TIMER_PERIOD_SECONDS,
                TIMER_DELAY_SECONDS, AgentTimeUnit.SECONDS);

        LOG.info(strings[4]);

        // The checker is scheduled here only when slowCheckPeriod is positive; otherwise
        // periodicTask stays null.
        setSlowCheckPeriod(slowCheckPeriod);

        if (guard != 0) {
            DynamicRulesManager_Factory.guardFlag = !DynamicRulesManager_Factory.guardFlag;
        }
    }

    public StallDetectionTask getMetricsCollector()
    {
        return this.metricsCollector;
    }

    @Override
    public void onStart()
    {
        int guard = DynamicRulesManager_Factory.guardCounter;
        // Abandoned transactions are reported only when the agent is active, but the map is
        // cleared either way.
        if (AgentContext2.getInstance().isActive())
        {
            CounterIterator iterator = this.entries.keyIterator();
            while (iterator.hasNext())
            {
                TransactionContext2 context = (TransactionContext2)iterator.next();
                ThreadExecutionContext execContext = this.entries.get(context);
                AgentContext.getTransactionMonitor().onTransactionAbandoned(context, execContext);
                if (guard != 0) {
                    break;
                }
            }
        }

        this.entries.clear();

        this.safetyGuard.reset();
    }

    @Override
    public void onEnd()
    {
    }

    public void putTransaction(TransactionContext2 context, ThreadExecutionContext execContext)
    {
        // Untracked transactions are never stored, so neither task sees them.
        if (context.getTransactionContext().isTracked()) {
            this.entries.put(context, execContext);
        }
    }

    public void removeTransaction(TransactionContext2 context)
    {
        // Uses the same tracked check as putTransaction, so untracked contexts cost no map access.
        if (context.getTransactionContext().isTracked()) {
            this.entries.remove(context);
        }
    }

    public void cancelTasks()
    {
        if (this.periodicTask != null) {
            // Both cancellations here pass true, whereas rescheduling in setSlowCheckPeriod passes
            // false.
            this.periodicTask.cancel(true);
        }
        this.scheduledTask.cancel(true);
    }

    public boolean isPeriodicScheduled()
    {
        return this.periodicTask != null;
    }

    public void setSlowCheckPeriod(int period)
    {
        if (period > 0)
        {
            // The same period with a live task is a no-op, so repeating a setting does not restart
            // the schedule.
            if ((this.periodicTask != null) && (period == this.periodHolder.get())) {
                return;
            }

            this.periodHolder.set(period);
            int intervalMs = this.periodHolder.get();
            // Requests below 100 ms are clamped. Example: a period of 40 runs the checker every
            // 100 ms while periodHolder still records 40, so a later call with 40 returns early.
            if (period < 100) {
                intervalMs = 100;
            }

            if (this.periodicTask != null) {
                // The old schedule is cancelled before the new one is stored, so this class keeps
                // only one checker schedule at a time.
                this.periodicTask.cancel(false);
            }

            this.periodicTask = this.scheduler.schedule(this.checkerTask, intervalMs,
                    intervalMs, AgentTimeUnit.MILLISECONDS);

            LOG.info(strings[3] + this.periodHolder
                    .get() + strings[0] + intervalMs + strings[1]);
        }
        else if ((period <= 0) && (this.periodicTask != null))
        {
            // A zero or negative period turns slow checking off; if no task is scheduled, nothing
            // is cancelled or logged.
            LOG.info(strings[2]);

            this.periodicTask.cancel(false);
            // Clearing the field makes isPeriodicScheduled report false and lets a later positive
            // period schedule the checker afresh.
            this.periodicTask = null;
        }
    }

    public ThreadExecutionContext getTransactionData(TransactionContext2 context)
    {
        return this.entries.get(context);
    }

    public int getTransactionCount()
    {
        return this.entries.entryCount();
    }

    public String[] describeTransactions() {
        int guard = DynamicRulesManager_Factory.guardCounter;

        List list = new ArrayList();
        // Each in-flight transaction becomes one line, built from the slot-7 format with its name,
        // formatted start time and thread name.
        for (TransactionContext2 context : this.entries.keys()) {
            String timeText = TimeFormatter.format(this.entries.get(context).getStartTime());
            String txName = context.getName();
            list.add(String.format(strings[7], new Object[] { txName, timeText, ThreadDumps.getThreadName(context.getThread()) }));
            if (guard != 0) break;
        }
        // The array is sized from the list, so an empty map yields an empty array.
        return (String[])CollectionUtils.toArray(list, new String[list.size()]);
    }

    // Decodes one entry of the obfuscated string table.
    private static String decode(String source)
    {
        char[] chars = source.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
            case 0:
                key = 19; break;
            case 1:
                key = 9; break;
            case 2:
                key = 16; break;
            case 3:
                key = 121; break;
            default:
                key = 117;
            }
            // Each char is XORed with a key picked by its position modulo 5, the same scheme as in
            // SlowTransactionChecker but with different keys.
            chars[pos] = (char)(chars[pos] ^ key);
        }

        return new String(chars).intern();
    }

    private static final String[] strings;

    static
    {
        // Eight slots, read by index in the log messages, the map's bound arguments and the
        // describe format above.
        String[] table = new String[8];
        for (int slotIndex = 0; slotIndex < table.length; slotIndex++) {
            table[slotIndex] = decode("");
        }
        strings = table;
        LOG = Logger.getLogger(decode(""));
    }
}
