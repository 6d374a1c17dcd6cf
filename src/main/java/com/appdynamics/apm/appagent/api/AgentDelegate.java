package com.appdynamics.apm.appagent.api;

/**
 * Where the public API finds the delegates of the running agent: the agent registers them as it starts.
 */
public final class AgentDelegate {

    private static volatile IEndUserMonitoringDelegate endUserMonitoringDelegate;

    private AgentDelegate() {
    }

    /** The running agent's end-user monitoring delegate, or null before an agent registered one. */
    public static IEndUserMonitoringDelegate getEndUserMonitoringDelegate() {
        return endUserMonitoringDelegate;
    }

    public static void setEndUserMonitoringDelegate(IEndUserMonitoringDelegate delegate) {
        endUserMonitoringDelegate = delegate;
    }
}
