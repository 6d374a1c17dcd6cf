package com.fenvetra.ee.agent.appagent.kernel;

/**
 * The modes the agent runs in that change how it registers with the controller: debug mode and
 * clustered mode (several agents share the host, so no host suffix is added to the node's host id).
 */
public final class AgentRuntimeMode {
    private static final AgentRuntimeMode INSTANCE = new AgentRuntimeMode();

    private volatile boolean debugMode;
    private volatile boolean clustered;

    private AgentRuntimeMode() {
    }

    public static AgentRuntimeMode getInstance() {
        return INSTANCE;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isClustered() {
        return clustered;
    }
}
