package com.appdynamics.ee.agent.proxy;

/**
 * Gives each thread its own health data, made (and registered with the monitor) on first use.
 */
class HealthDataThreadLocal extends ThreadLocal<ThreadHealthData> {
    @Override
    protected ThreadHealthData initialValue() {
        return new ThreadHealthData();
    }
}
