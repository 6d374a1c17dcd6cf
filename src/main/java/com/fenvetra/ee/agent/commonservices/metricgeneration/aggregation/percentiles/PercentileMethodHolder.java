package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

/**
 * Holds the percentile method currently in use; read by metric threads, changed on configuration updates.
 */
public class PercentileMethodHolder {
    private volatile PercentileMethod method;

    public PercentileMethodHolder(PercentileMethod method) {
        this.method = method;
    }

    public PercentileMethod get() {
        return this.method;
    }

    public void set(PercentileMethod method) {
        this.method = method;
    }
}
