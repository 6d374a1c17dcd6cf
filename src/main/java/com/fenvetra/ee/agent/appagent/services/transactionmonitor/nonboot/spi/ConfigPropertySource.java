package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The transaction monitor's node properties by name (the JDBC rule builders read their class lists from it).
 */
public interface ConfigPropertySource {

    /** The value of the node property, or null when it is not set. */
    String getProperty(String key);
}
