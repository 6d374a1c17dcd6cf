/*
 * Contract for the running agent: callers switch the agent off and back on while it runs, get its
 * services in a map keyed by string, and reach its runtime state, metric and event reporter,
 * end-user-monitoring delegate and observers.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.appdynamics.apm.appagent.api.IEndUserMonitoringDelegate;
import com.appdynamics.apm.appagent.api.IMetricAndEventReporter;

import java.util.Map;
import java.util.Observer;

/**
 * The agent's running session: its started services and its state.
 */
public interface AgentSession {
    void hotDisable();

    void hotEnable();

    Map<String, Service> getServices();

    RuntimeState getRuntimeState();

    IMetricAndEventReporter getMetricAndEventReporter();

    IEndUserMonitoringDelegate getEndUserMonitoringDelegate();

    void registerObserver(Observer observer);

    void addObserver(Observer observer);
}
