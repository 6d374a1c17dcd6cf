package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;

/**
 * A snapshot policy of the snapshot manager: decides for a transaction whether a snapshot of it is
 * taken, and under which policy, and follows the business transaction configurations.
 */
public interface EvaluationTypeMapping {
    /** The policy snapshots taken by this handler are reported under. */
    SnapshotPolicy getPolicy();

    /** The decision for the transaction; {@link SerialMeta#NONE} when this policy takes no snapshot. */
    SerialMeta evaluate(TransactionContext2 context, long transactionId);

    void applyConfigurations(BTConfigurations configurations);
}
