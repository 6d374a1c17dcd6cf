package com.fenvetra.ee.agent.util;

/** A monitor of a resource the agent needs (memory), registered with the tracker of its usage. */
public interface ResourceMonitor {
    /** Whether enough of the resource is free for the agent's optional work. */
    boolean isThresholdExceeded();
}
