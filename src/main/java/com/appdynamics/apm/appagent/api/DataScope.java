package com.appdynamics.apm.appagent.api;

/**
 * Where data recorded on a transaction is sent: with its snapshots, to analytics, or both.
 */
public enum DataScope {
    SNAPSHOTS,
    ANALYTICS
}
