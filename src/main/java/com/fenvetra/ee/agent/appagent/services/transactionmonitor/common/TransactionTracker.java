/*
 * Tracks open transactions in two concurrent maps: ones begun under a name, with their
 * main-transaction flag, and async ones continued on a thread, keyed by context, each stamped in
 * milliseconds when registered. Start and continue calls add entries, and end and complete calls
 * remove them. The tracker schedules itself when constructed. Each pass ends, through
 * TransactionCore, every entry older than its limit in seconds and drops it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the transactions TransactionCore began by name and the ones it continued on a thread, and ends those
 * left open longer than their timeout (seconds), as TransactionDelegate does for TransactionReporter.
 */
class TransactionTracker implements Runnable {
    private static final Logger LOG = Logger.getLogger(TransactionTracker.class);
    /**
     * Named transactions still open; the Entry keeps the main-transaction flag that endTransaction
     * needs when the sweep ends one.
     */
    private final Map<String, Entry> started = new ConcurrentHashMap<String, Entry>();
    private final Map<TransactionContext2, Long> continued = new ConcurrentHashMap<TransactionContext2, Long>();
    private final TransactionCore core;
    private final IConfigManager configManager;
    private final int trackedLimit;
    private final int collectionLimit;

    private static final class Entry {
        final boolean mainTransaction;
        final long timestamp;

        Entry(boolean mainTransaction, long timestamp) {
            this.mainTransaction = mainTransaction;
            this.timestamp = timestamp;
        }
    }

    /**
     * The entry timeout option sets trackedLimit and the cleanup timeout option sets
     * collectionLimit, each parsed as an int with TransactionDelegate's limit as the default.
     */
    TransactionTracker(TransactionCore core, IConfigManager configManager, TaskScheduler scheduler, Map<String, String> options) {
        this(core, configManager, scheduler,
            StringUtils.toIntOrDefault(options.get(TransactionDelegate.ENTRY_TIMEOUT_PROPERTY), TransactionDelegate.trackedObjectLimit),
            StringUtils.toIntOrDefault(options.get(TransactionDelegate.CLEANUP_TIMEOUT_PROPERTY), TransactionDelegate.instanceLimit));
    }

    TransactionTracker(TransactionCore core, IConfigManager configManager, TaskScheduler scheduler, int trackedLimit, int collectionLimit) {
        this.core = core;
        this.configManager = configManager;
        this.trackedLimit = trackedLimit;
        this.collectionLimit = collectionLimit;
        // First pass 60 seconds after construction, then one every 60 seconds, so a transaction
        // can stay open up to its limit plus one interval.
        scheduler.schedule(this, 60L, 60L, AgentTimeUnit.SECONDS);
    }

    int getTrackedLimit() {
        return this.trackedLimit;
    }

    int getCollectionLimit() {
        return this.collectionLimit;
    }

    /**
     * Forgets every tracked transaction without ending any of them.
     */
    void reset() {
        this.started.clear();
        this.continued.clear();
    }

    void transactionStarted(String nameSpace, String transactionName, boolean isMainTransaction, boolean isOriginating) {
        // A repeated name overwrites the earlier entry and restarts its clock.
        this.started.put(transactionName, new Entry(isMainTransaction, Clock.currentTimeMillis()));
    }

    void transactionEnded(String transactionName) {
        this.started.remove(transactionName);
    }

    void asyncTransactionContinued(TransactionContext2 txContext) {
        this.continued.put(txContext, Long.valueOf(Clock.currentTimeMillis()));
    }

    void transactionCompleted(TransactionContext2 txContext) {
        this.continued.remove(txContext);
    }

    @Override
    public void run() {
        // While the agent is uninitialized or disabled nothing is ended; entries wait for a later
        // pass.
        if (!this.configManager.getIConfigChannel().isInitializedAndAgentEnabled()) {
            return;
        }
        try {
            long now = Clock.currentTimeMillis();
            // ConcurrentHashMap iterators never throw ConcurrentModificationException, so other
            // threads can keep registering during a sweep; their new entries may or may not be
            // seen this pass.
            for (Iterator<Map.Entry<TransactionContext2, Long>> it = this.continued.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<TransactionContext2, Long> e = it.next();
                // Multiplying by 1000L gives a long cutoff. With collectionLimit 300 it is 300,000
                // ms, so a context continued at time t is completed by the first pass after t +
                // 300,000.
                if (now - e.getValue().longValue() > this.collectionLimit * 1000L) {
                    LOG.warn("Completing timed-out continued transaction " + e.getKey().getName());
                    this.core.completeTransaction(e.getKey());
                    it.remove();
                }
            }
            for (Iterator<Map.Entry<String, Entry>> it = this.started.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Entry> e = it.next();
                if (now - e.getValue().timestamp > this.trackedLimit * 1000L) {
                    LOG.warn("Ending timed-out transaction " + e.getKey());
                    this.core.endTransaction(e.getKey(), e.getValue().mainTransaction);
                    it.remove();
                }
            }
        } catch (Throwable t) {
            // The failure ends this pass early, but run still returns normally; remaining entries
            // are checked again on the next pass.
            LOG.error("Failed to check open transactions", t);
        }
    }
}
