package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The transaction configurations by kind of entry point; the configuration of a kind is created
 * empty the first time it is looked up.
 */
public class TransactionConfigurations {
    private final ConcurrentMap<TransactionEntryPointType, TransactionConfiguration> configurations =
            new ConcurrentHashMap<TransactionEntryPointType, TransactionConfiguration>();

    public TransactionConfiguration lookup(TransactionEntryPointType entryPointType) {
        TransactionConfiguration configuration = configurations.get(entryPointType);
        if (configuration == null) {
            TransactionConfiguration created = new TransactionConfiguration(entryPointType);
            configuration = configurations.putIfAbsent(entryPointType, created);
            if (configuration == null) {
                configuration = created;
            }
        }
        return configuration;
    }
}
