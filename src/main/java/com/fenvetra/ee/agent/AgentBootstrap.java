package com.fenvetra.ee.agent;

import com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor.InvocationSpec;

/**
 * What the agent's start hands on to the services it starts: the methods through which the
 * GUID monitor puts a request's GUID into the application's logging context.
 */
public final class AgentBootstrap {
    private static final AgentBootstrap INSTANCE = new AgentBootstrap();

    private volatile InvocationSpec[] guidMonitorConfig = new InvocationSpec[0];

    private AgentBootstrap() {
    }

    public static AgentBootstrap getInstance() {
        return INSTANCE;
    }

    public InvocationSpec[] getGuidMonitorConfig() {
        return this.guidMonitorConfig;
    }
}
