package com.appdynamics.instrumentation.sdk.contexts;

/**
 * Metric values an instrumentation SDK plugin reports on a transaction, by metric name and type.
 */
public interface ISDKMetricContext {

    void storeMetric(String name, String type, Long value);
}
