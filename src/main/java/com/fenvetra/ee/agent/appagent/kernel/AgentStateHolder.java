package com.fenvetra.ee.agent.appagent.kernel;

/**
 * Holds the running agent's runtime info (its resolved identity) for the kernel parts that ask for it.
 */
final class AgentStateHolder {
    private static final AgentStateHolder INSTANCE = new AgentStateHolder();

    private volatile AgentRuntimeInfo runtimeInfo;

    private AgentStateHolder() {
    }

    static AgentStateHolder getInstance() {
        return INSTANCE;
    }

    AgentRuntimeInfo getRuntimeInfo() {
        return runtimeInfo;
    }
}
