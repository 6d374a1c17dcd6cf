package com.fenvetra.ee.agent.appagent.services.transactionmonitor.network;

/**
 * A network call made while an exit call ran, as the network monitor attaches it to the exit call.
 */
public interface NetworkCall {
}
