package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;

/**
 * The counter of one configured percentile of the component's response time: the performance
 * counter of the component, qualified by the percentile value (e.g. 95.0). Each percentile of a
 * {@link PercentileMetrics} is registered under the metric definition this counter creates.
 */
public class EntityMarker extends PerformanceCounter {
    private static final char SEPARATOR = '|';

    private final PercentileMetrics owner;
    private final float percentile;

    public EntityMarker(PercentileMetrics owner, long componentId, BTPerformanceCounterType counterType, float percentile) {
        super(componentId, counterType, null);
        this.owner = owner;
        this.percentile = percentile;
    }

    @Override
    public String getMetricName() {
        return super.getMetricName() + SEPARATOR + percentile;
    }

    /** The metric definition of this percentile, aggregated over the given time window. */
    public MetricDefinition createMetricDefinition(long timeWindow) {
        return toMetricDefinition(timeWindow);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Float.compare(percentile, ((EntityMarker) o).percentile) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Float.floatToIntBits(percentile);
    }
}
