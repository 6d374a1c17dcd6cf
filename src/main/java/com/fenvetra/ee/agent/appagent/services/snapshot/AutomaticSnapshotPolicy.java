/*
 * Counts transactions per id in a concurrent map of three-slot arrays, updated and compared under
 * each array's lock; the scheduled run and any configuration change clear the map so counting
 * restarts from zero.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SnapshotCollectionPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The automatic snapshot policy: counts, per business transaction and minute, its transactions and
 * the slow and failed ones; while the slow or error share of the minute is above the configured
 * percentage, a slow or failed transaction gives a snapshot. The counts start over every minute.
 */
class AutomaticSnapshotPolicy implements EvaluationTypeMapping, Runnable {
    /**
     * Slots of each per-id count array: all transactions, the slow ones, the failed ones.
     */
    private static final int TOTAL = 0;
    private static final int SLOW = 1;
    private static final int ERRORS = 2;

    private final IConfigurationChannel channel;
    private volatile SnapshotCollectionPolicy collectionPolicy = SnapshotCollectionPolicy.getDefaultValue();
    private final ConcurrentHashMap<Long, int[]> volumes = new ConcurrentHashMap<Long, int[]>();

    /**
     * Construction schedules this policy to clear the counts every 60 seconds, the first clear
     * after 60 seconds.
     */
    AutomaticSnapshotPolicy(IConfigurationChannel channel, TaskScheduler scheduler) {
        this.channel = channel;
        scheduler.scheduleAtFixedRate(this, 60L, 60L, AgentTimeUnit.SECONDS);
    }

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.AUTOMATIC;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        SnapshotCollectionPolicy policy = collectionPolicy;
        // While disabled nothing is counted, so the shares start fresh once it is enabled again.
        if (!policy.isAutomaticCollectionEnabled() || !channel.isInitializedAndAgentEnabled()) {
            return SerialMeta.NONE;
        }
        boolean slow = isSlow(context.getVerdict());
        boolean failed = context.hasErrors();
        int[] counts = volumes.get(transactionId);
        // putIfAbsent keeps one array per id when threads race: the loser adopts the winner's
        // array, so no counts are lost.
        if (counts == null) {
            int[] created = new int[3];
            counts = volumes.putIfAbsent(transactionId, created);
            if (counts == null) {
                counts = created;
            }
        }
        // Locking the array keeps the increments and the comparison consistent across threads.
        synchronized (counts) {
            counts[TOTAL]++;
            if (slow) {
                counts[SLOW]++;
            }
            if (failed) {
                counts[ERRORS]++;
            }
            // Compares shares without division, counting the current transaction first: threshold
            // 20, total 10, slow 2 gives 200 >= 200, a match; slow 1 gives 100 < 200, none.
            boolean slowVolume = slow && counts[SLOW] * 100 >= policy.getAutomaticSlowVolumePercentageThreshold() * counts[TOTAL];
            boolean errorVolume = failed && counts[ERRORS] * 100 >= policy.getAutomaticErrorVolumePercentageThreshold() * counts[TOTAL];
            return slowVolume || errorVolume ? SerialMeta.match() : SerialMeta.NONE;
        }
    }

    private static boolean isSlow(ThresholdVerdict verdict) {
        // A missing verdict counts as not slow.
        return verdict != null && (verdict.getResult() == ThresholdCompareResult.Result.SLOW
                || verdict.getResult() == ThresholdCompareResult.Result.EXTREMELY_SLOW);
    }

    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        // New configurations may change thresholds, so counts restart.
        volumes.clear();
    }

    /** A new minute. */
    @Override
    public void run() {
        volumes.clear();
    }
}
