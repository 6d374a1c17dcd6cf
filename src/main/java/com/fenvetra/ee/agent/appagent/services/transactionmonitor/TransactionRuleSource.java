package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * A loader of instrumentation rules from the transaction monitor's XML configuration
 * (TransactionDefinitionLoader, webservices.WebServiceRuleRegistrar): it reads the rule elements of a
 * configuration change and registers their probes with a BciEngineRegistrar, through its static methods.
 */
public interface TransactionRuleSource {
}
