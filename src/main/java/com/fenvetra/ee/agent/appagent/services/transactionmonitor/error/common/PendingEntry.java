package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;

/**
 * Diagnostic data of an error waiting to be registered, with the counter id the registered id is
 * then stored under.
 */
class PendingEntry {
    final ApplicationDiagnosticData entry;
    final int counterId;

    PendingEntry(ApplicationDiagnosticData entry, int counterId) {
        this.entry = entry;
        this.counterId = counterId;
    }
}
