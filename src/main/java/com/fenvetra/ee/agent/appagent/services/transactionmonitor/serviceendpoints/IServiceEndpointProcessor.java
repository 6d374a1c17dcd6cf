package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

/**
 * Processes the service endpoints the transaction monitor detects; it is the monitor's service
 * endpoint registry (spi AgentContext.getServiceEndpointRegistry()).
 */
public interface IServiceEndpointProcessor extends ServiceEndpointTracker {
    /** Stops processing while the monitor is suspended. */
    void suspend();

    /** How many service endpoints were registered. */
    int getEndpointCount();
}
