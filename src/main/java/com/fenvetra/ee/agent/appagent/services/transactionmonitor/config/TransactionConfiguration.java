package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestDataGathererConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The transaction configuration of one kind of entry point: the HTTP request data collector
 * configurations whose data the snapshots of its transactions carry.
 */
public class TransactionConfiguration {
    private final TransactionEntryPointType entryPointType;
    private final List<HTTPRequestDataGathererConfig> dataCollectorConfig = new CopyOnWriteArrayList<HTTPRequestDataGathererConfig>();

    public TransactionConfiguration(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }

    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    public List<HTTPRequestDataGathererConfig> getDataCollectorConfig() {
        return dataCollectorConfig;
    }
}
