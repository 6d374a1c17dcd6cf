/*
 * Entry point configuration that carries an already built TransactionMatchPointConfig and reports
 * itself as type OBJECT, so consumers read the object directly instead of parsing XML.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

/**
 * An entry point configuration given as a ready match point configuration.
 */
public class ObjectEntryPointConfiguration implements EntryPointConfiguration {
    private final TransactionMatchPointConfig matchPointConfig;

    public ObjectEntryPointConfiguration(TransactionMatchPointConfig matchPointConfig) {
        // Stored as given, without a copy or null check.
        this.matchPointConfig = matchPointConfig;
    }

    @Override
    public EntryPointConfigurationType getType() {
        return EntryPointConfigurationType.OBJECT;
    }

    public TransactionMatchPointConfig getMatchPointConfig() {
        return matchPointConfig;
    }
}
