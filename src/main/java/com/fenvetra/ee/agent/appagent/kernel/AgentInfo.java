package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.controller.api.constants.AgentType;

/**
 * What the agent tells about itself: its kind and its directories. Handed to
 * {@link AgentContext2#setAgentInfoProvider(AgentInfo)}.
 */
public interface AgentInfo {
    AgentType getAgentType();

    String getInstallDirectory();

    String getRuntimeDirectory();

    String getLogDirectory();

    String getConfigDirectory();

    boolean isStandalone();

    void setIdentifier(String identifier);

    void initialize();

    String getDescription();

    boolean isEmbedded();
}
