package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.controller.api.constants.AgentType;

/**
 * Resolves the type of the agent that runs: the one its agent info names, else the one the agent was
 * started as (see {@link AgentContext2#getAgentType()}).
 */
final class AgentTypeResolver {

    private AgentTypeResolver() {
    }

    static AgentType resolve() {
        return AgentContext2.getInstance().getAgentType();
    }
}
