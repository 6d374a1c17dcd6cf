package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

/**
 * The registry of service endpoints an entry point context hands out.
 */
public interface ServiceEndpointRegistry {
}
