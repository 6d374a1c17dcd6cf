/*
 * Declares the contract a monitor for one kind of entry point must meet; it holds no state or code
 * of its own, so all behaviour, including ordering between configuration calls and the lifecycle,
 * rests with the implementations.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.List;

/**
 * A transaction monitor of one kind of entry point: it takes the entry point configuration (the
 * match rules) and the service endpoint rules, discovers transactions, and is started and stopped
 * with the agent.
 */
public interface TransactionMonitorComponent {
    /**
     * Both configuration calls declare the checked TransactionMonitorException, the exception this
     * package raises when a monitor cannot take a configuration, so every caller must catch or
     * pass it on.
     */
    void updateConfiguration(EntryPointConfiguration source) throws TransactionMonitorException;

    void setConfiguration(EntryPointConfiguration source) throws TransactionMonitorException;

    void applyMatchPointConfig(TransactionMatchPointConfig transactionMatchPointConfig);

    EntryPointSettings getEntryPointSettings();

    void discover();

    ServiceEndpointRules getServiceEndpointRules();

    boolean isAvailable();

    /**
     * The service endpoint settings come as list-taking set and update pairs, with a separate pair
     * for additional definitions; no handling of null or empty lists is declared here, so that is
     * left to each implementation.
     */
    void setServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> serviceEndpointMatchConfig);

    void updateServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> serviceEndpointMatchConfig);

    void setServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef);

    void setAdditionalServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef);

    void updateAdditionalServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef);

    void updateServiceEndpointDefinitions(List<ServiceEndpointDefinition> serviceEndpointDef);

    /**
     * stop pairs with isStarted for the lifecycle; isAvailable is a separate query and is not tied
     * to whether the monitor is started.
     */
    void stop();

    boolean isStarted();
}
