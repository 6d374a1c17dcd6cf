package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The transaction monitor's settings that the instrumentation reads after the agent has booted.
 */
public interface NonBootConfig {

    /** Whether a JDBC backend may be named by the url its connection's metadata reports. */
    boolean isMetadataUrlEnabled();
}
