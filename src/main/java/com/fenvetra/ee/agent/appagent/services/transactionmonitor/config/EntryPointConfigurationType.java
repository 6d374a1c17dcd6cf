package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

/**
 * The forms an entry point configuration arrives in: an XML element or a ready match point
 * configuration object.
 */
public enum EntryPointConfigurationType {
    XML,
    OBJECT
}
