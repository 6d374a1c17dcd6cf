package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

/**
 * Marks what takes part in naming the agents of the multi-agent manager: the manager itself
 * and the keys of its agents.
 */
public interface AgentIdentity {
}
