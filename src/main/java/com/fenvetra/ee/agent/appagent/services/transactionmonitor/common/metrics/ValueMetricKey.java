package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

/**
 * Key of a named value metric of a component.
 */
public class ValueMetricKey extends MetricKey {
    public ValueMetricKey(long componentId, String name, BTPerformanceCounterType counterType) {
        super(componentId, name, counterType);
    }
}
