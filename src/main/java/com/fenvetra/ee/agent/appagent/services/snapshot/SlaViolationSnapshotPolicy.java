/*
 * Holds for each business transaction id a two-slot array of window start and snapshots taken. A
 * violating transaction opens a window when none is running. Every later transaction, violating or
 * not, draws from that window until the count or the duration runs out. A configuration update
 * drops all windows.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SnapshotCollectionPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The SLA-violation snapshot policy: once a business transaction runs slower than its warning (when
 * configured) or critical threshold, its next transactions give up to the configured number of
 * snapshots within the configured duration.
 */
class SlaViolationSnapshotPolicy implements EvaluationTypeMapping {
    private volatile SnapshotCollectionPolicy collectionPolicy = SnapshotCollectionPolicy.getDefaultValue();
    private final ConcurrentHashMap<Long, long[]> violations = new ConcurrentHashMap<Long, long[]>();

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.SLA_VIOLATION;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        SnapshotCollectionPolicy policy = collectionPolicy;
        if (!policy.isCollectSnapshotOnSLAViolationEnabled()) {
            return SerialMeta.NONE;
        }
        long now = Clock.now();
        // Minutes to milliseconds, e.g. 3 minutes gives 180000 ms.
        long duration = policy.getOnSLAViolationSnapshotCollectionDurationInMinutes() * 60000L;
        if (isViolation(context.getVerdict(), policy)) {
            long[] window = violations.get(transactionId);
            // A violation inside a running window does not restart it, so repeated violations
            // cannot exceed the configured count within one window.
            if (window == null || now - window[0] > duration) {
                violations.put(transactionId, new long[] {now, 0L});
            }
        }
        // Re-read to get the window just opened or one left by an earlier violation. A business
        // transaction that never violated has none.
        long[] window = violations.get(transactionId);
        if (window == null) {
            return SerialMeta.NONE;
        }
        synchronized (window) {
            // Expiry is checked here as well, since a window can run out with no new violation.
            // Example: limit 2, window opened at 0, duration 180000: transactions at 10000 and
            // 20000 are taken and one at 30000 is refused. At 200000 a non-violating transaction
            // is refused for time, while a violating one opens a new window.
            if (now - window[0] > duration || window[1] >= policy.getNumberOfSnapshotsToCollectOnSLAViolation()) {
                return SerialMeta.NONE;
            }
            window[1]++;
        }
        return SerialMeta.match();
    }

    private static boolean isViolation(ThresholdVerdict verdict, SnapshotCollectionPolicy policy) {
        if (verdict == null) {
            // A transaction without a verdict is never counted as a violation.
            return false;
        }
        ThresholdCompareResult.Result result = verdict.getResult();
        // EXTREMELY_SLOW always counts; SLOW counts only when the warning-threshold option is on.
        return result == ThresholdCompareResult.Result.EXTREMELY_SLOW
                || (result == ThresholdCompareResult.Result.SLOW && policy.isOnWarningThresholdViolation());
    }

    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        violations.clear();
    }
}
