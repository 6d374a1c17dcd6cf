package com.appdynamics.ee.agent.proxy;

/**
 * The operations of the proxy whose counts and durations the health monitor keeps.
 */
public class ProxyHealthDataHolder {

    public enum METRIC {
        /** A configuration request of a language agent. */
        CONFIG
    }

    private ProxyHealthDataHolder() {
    }
}
