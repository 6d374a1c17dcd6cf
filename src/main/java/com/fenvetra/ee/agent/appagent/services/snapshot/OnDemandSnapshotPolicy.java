/*
 * Holds for each business transaction id a two-slot array of window start time and snapshots
 * taken. evaluate swaps in a fresh window when there is none or the current one has outlived the
 * requested duration. It then counts against that window under the array's lock until the
 * requested number is reached.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SnapshotCollectionPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The on-demand snapshot policy: while on-demand collection is on, each business transaction gives
 * up to the requested number of snapshots within the requested duration.
 */
class OnDemandSnapshotPolicy implements EvaluationTypeMapping {
    private volatile SnapshotCollectionPolicy collectionPolicy = SnapshotCollectionPolicy.getDefaultValue();
    private final ConcurrentHashMap<Long, long[]> windows = new ConcurrentHashMap<Long, long[]>();

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.ON_DEMAND;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        SnapshotCollectionPolicy policy = collectionPolicy;
        if (!policy.isCollectingOnDemandSnapshots()) {
            return SerialMeta.NONE;
        }
        long now = Clock.now();
        long[] window = windows.get(transactionId);
        // Example: with a 2-minute duration (120000 ms), a window started at 0 is replaced at now
        // 130000. At exactly 120000 the old window still holds, because the test is strictly
        // greater. When a swap fails, the loop re-reads the map and stops once it finds a current
        // window.
        while (window == null || now - window[0] > policy.getOnDemandSnapshotCollectionDurationInMinutes() * 60000L) {
            long[] fresh = new long[] {now, 0L};
            if (window == null ? windows.putIfAbsent(transactionId, fresh) == null
                    : windows.replace(transactionId, window, fresh)) {
                window = fresh;
                break;
            }
            window = windows.get(transactionId);
        }
        // Locking the array makes the limit check and the increment one step. A thread still
        // holding a replaced array counts against that old array.
        synchronized (window) {
            // Example: with 3 requested, counts 0, 1 and 2 pass and become 3, and every later
            // transaction in the window is refused.
            if (window[1] >= policy.getNumberOfOnDemandSnapshotsToCollect()) {
                return SerialMeta.NONE;
            }
            window[1]++;
        }
        return SerialMeta.match();
    }

    /** New business transaction configurations: the on-demand windows start over. */
    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        windows.clear();
    }
}
