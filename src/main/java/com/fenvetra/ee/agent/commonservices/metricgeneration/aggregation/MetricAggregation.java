package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * The process-wide background reporter the aggregated metrics record their values through
 * ({@link AggregatedMetric#report(long)}). Without a registered reporter, or with deferred recording
 * switched off, values are added to their aggregation at once.
 */
public final class MetricAggregation {
    private static volatile MetricDataReporter reporter;
    private static volatile boolean deferred = true;

    private MetricAggregation() {
    }

    public static void register(MetricDataReporter metricReporter) {
        reporter = metricReporter;
    }

    public static MetricDataReporter getReporter() {
        return reporter;
    }

    /**
     * Applies the aggregation setting: "true" records values through the reporter, "false" adds them at once.
     *
     * @throws IllegalArgumentException for any other setting
     */
    public static void configure(String setting) {
        String value = setting.trim();
        if ("true".equalsIgnoreCase(value)) {
            deferred = true;
        } else if ("false".equalsIgnoreCase(value)) {
            deferred = false;
        } else {
            throw new IllegalArgumentException(setting);
        }
    }

    /**
     * Records one value of a metric through the reporter, or adds it at once.
     */
    public static void record(long value, AggregatedMetric metric) {
        MetricDataReporter current = reporter;
        if (current != null && deferred) {
            current.recordMetric(value, metric);
        } else {
            metric.addValue(value);
        }
    }

    /**
     * Hands the values the current thread still keeps to the reporter's flush task.
     */
    public static void flush() {
        MetricDataReporter current = reporter;
        if (current != null) {
            current.flushCurrentThread();
        }
    }
}
