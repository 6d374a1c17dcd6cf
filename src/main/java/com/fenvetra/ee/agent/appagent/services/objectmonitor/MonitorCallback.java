package com.fenvetra.ee.agent.appagent.services.objectmonitor;

/** Told by a memory monitoring session when it has ended on its own. */
public interface MonitorCallback {
    void reset();
}
