package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.controller.api.constants.AgentType;

/**
 * The identity the resolvers establish for the running agent: its type, machine, host, tier,
 * runtime id and name, and whether the resolution is done.
 */
public interface AgentInfo {
    AgentType getAgentType();

    String getMachineId();

    String getHostName();

    String getTierName();

    String getRuntimeId();

    boolean isReady();

    void setDisplayName(String displayName);

    String getAgentName();

    void resetLogger();

    boolean isInitialized();
}
