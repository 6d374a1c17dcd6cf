/*
 * Keeps one atomic counter per business transaction id in a concurrent map. evaluate bumps the
 * counter and snapshots when the count is a multiple of n. A configuration update drops all
 * counters.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SnapshotCollectionPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The every-nth-occurrence snapshot policy: every nth transaction of a business transaction gives a snapshot. */
class NthOccurrenceSnapshotPolicy implements EvaluationTypeMapping {
    private volatile SnapshotCollectionPolicy collectionPolicy = SnapshotCollectionPolicy.getDefaultValue();
    private final ConcurrentHashMap<Long, AtomicLong> occurrences = new ConcurrentHashMap<Long, AtomicLong>();

    @Override
    public SnapshotPolicy getPolicy() {
        return SnapshotPolicy.NTH_OCCURRENCE;
    }

    @Override
    public SerialMeta evaluate(TransactionContext2 context, long transactionId) {
        SnapshotCollectionPolicy policy = collectionPolicy;
        int nth = policy.getNthOccurance();
        // An n of zero or less would make the modulo below divide by zero, so it is treated as
        // off.
        if (!policy.isOccuranceSnapshotCollectionEnabled() || nth <= 0) {
            return SerialMeta.NONE;
        }
        AtomicLong count = occurrences.get(transactionId);
        // If another thread installed a counter first, putIfAbsent returns it and that counter is
        // used, so no increment is lost.
        if (count == null) {
            AtomicLong created = new AtomicLong();
            count = occurrences.putIfAbsent(transactionId, created);
            if (count == null) {
                count = created;
            }
        }
        // Counting starts at zero, so with n = 3 the counts 1 and 2 give nothing, while 3 and 6
        // give snapshots. The first snapshot is therefore the nth transaction.
        return count.incrementAndGet() % nth == 0 ? SerialMeta.match() : SerialMeta.NONE;
    }

    @Override
    public void applyConfigurations(BTConfigurations configurations) {
        // Counting starts over for every business transaction after an update.
        occurrences.clear();
    }
}
