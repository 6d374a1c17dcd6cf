/*
 * Eleven snapshot policy constants; appending new ones keeps the existing ordinals unchanged.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public enum SnapshotPolicy {
    CONTINUING, HOTSPOT, ERROR_SAMPLING, INFLIGHT_SLOW_SESSION, SLOW_DIAGNOSTIC_SESSION, ERROR_DIAGNOSTIC_SESSION,
    /** The collection policies of {@code transactiondefinition.SnapshotCollectionPolicy}. */
    ON_DEMAND, SLA_VIOLATION, NTH_OCCURRENCE, EVERY_N_MINUTES, AUTOMATIC
}
