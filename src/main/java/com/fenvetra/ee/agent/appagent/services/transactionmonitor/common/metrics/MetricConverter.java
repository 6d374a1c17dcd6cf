package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.protocol.MetricPathBuilder;

/**
 * Turns a performance counter type into the name of its metric, the last segment of the
 * metric's path.
 */
public final class MetricConverter {

    private MetricConverter() {
    }

    /** The metric name of the counter type. */
    public static String convert(BTPerformanceCounterType counterType) {
        return EnumUtils.nameOf(counterType, counterType);
    }

    /** The metric name of the counter type (as convert). */
    public static String toMetricType(BTPerformanceCounterType counterType) {
        return convert(counterType);
    }

    /** Appends the counter's metric name to the path. */
    public static MetricPathBuilder convert(MetricPathBuilder path, BTPerformanceCounterType counterType) {
        return path.add(convert(counterType));
    }
}
