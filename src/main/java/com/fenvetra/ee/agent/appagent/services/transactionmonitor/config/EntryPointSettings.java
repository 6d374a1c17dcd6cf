package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * The settings of one kind of entry point: the entry point type that the monitor's match rules
 * (and the transactions they name) belong to.
 */
public class EntryPointSettings implements MonitorConfiguration {
    private final TransactionEntryPointType entryPointType;

    public EntryPointSettings(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }

    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }
}
