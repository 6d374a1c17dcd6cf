/*
 * Decides per business transaction id whether a snapshot is due by keeping the time of each one's
 * last snapshot in a concurrent map. evaluate reads that time and advances it with compare-and-set
 * calls. The scheduled run task drops entries older than one period. A configuration update
 * empties the map, so the next transaction of every business transaction gives a snapshot.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SnapshotCollectionPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The every-N-minutes snapshot policy: the first transaction of a business transaction after each
 * period gives a snapshot. Business transactions not seen for a period are forgotten every minute.
 */
class EveryNMinutesSnapshotPolicy implements EvaluationTypeMapping, Runnable {
    private volatile SnapshotCollectionPolicy collectionPolicy = SnapshotCollectionPolicy.getDefaultValue();
    private final ConcurrentHashMap<Long, Long> lastSnapshot = new ConcurrentHashMap<Long, Long>();

    EveryNMinutesSnapshotPolicy(TaskScheduler scheduler) {
        // The pruning task first runs 60 seconds after construction and then every 60 seconds.
        scheduler.scheduleAtFixedRate(this, 60L, 60L, AgentTimeUnit.SECONDS);
    }

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.EVERY_N_MINUTES;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        // Read once into a local, so the enabled check and the period come from the same policy
        // even if the field changes meanwhile.
        SnapshotCollectionPolicy policy = collectionPolicy;
        if (!policy.isCollectSnapshotForEveryNMinutesEnabled()) {
            return SerialMeta.NONE;
        }
        long now = Clock.now();
        Long last = lastSnapshot.get(transactionId);
        // Example: with a 5-minute period (300000 ms), a last snapshot at 1000000 and now at
        // 1200000, 200000 < 300000, so no snapshot yet.
        if (last != null && now - last < periodMillis(policy)) {
            return SerialMeta.NONE;
        }
        // Only the thread whose putIfAbsent or replace succeeds gets the snapshot. A racing thread
        // sees false, so one period yields one snapshot per business transaction.
        boolean first = last == null ? lastSnapshot.putIfAbsent(transactionId, now) == null
                : lastSnapshot.replace(transactionId, last, now);
        return first ? SerialMeta.match() : SerialMeta.NONE;
    }

    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        lastSnapshot.clear();
    }

    @Override
    public void run() {
        // An entry older than one period would pass the check in evaluate anyway, so removing it
        // changes no decision and only bounds the map.
        long oldest = Clock.now() - periodMillis(collectionPolicy);
        for (Iterator<Map.Entry<Long, Long>> it = lastSnapshot.entrySet().iterator(); it.hasNext();) {
            if (it.next().getValue() < oldest) {
                it.remove();
            }
        }
    }

    private static long periodMillis(SnapshotCollectionPolicy policy) {
        // A frequency of zero or less is raised to one minute (60000 ms); a frequency of 5 gives
        // 300000 ms.
        return Math.max(1, policy.getMinuteFrequency()) * 60000L;
    }
}
