package com.fenvetra.protocol;

/**
 * A metric named by its path and its own name; the full metric name is path|name.
 */
public class MetricEvent {
    private final String metricPath;
    private final String name;

    public MetricEvent(MetricPathBuilder path, String name) {
        this.metricPath = path == null ? "" : path.build();
        this.name = name;
    }

    /** The full path of the metric, its own name included. */
    public String getMetricPath() {
        return getMetricName();
    }

    public String getMetricName() {
        if (name == null || name.length() == 0) {
            return metricPath;
        }
        return metricPath.length() == 0 ? name : metricPath + MetricPathBuilder.SEPARATOR + name;
    }

    public String getName() {
        return getMetricName();
    }

    public String toMetricName() {
        return getMetricName();
    }

    public String build() {
        return getMetricName();
    }

    @Override
    public String toString() {
        return getMetricName();
    }
}
