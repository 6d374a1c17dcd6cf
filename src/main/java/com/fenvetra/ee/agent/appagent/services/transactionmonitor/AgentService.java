package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * A service of the transaction monitor that is started with it and stopped with it.
 */
public interface AgentService {

    void start();

    void stop();
}
