package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricAggregator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;

/**
 * Key of a component metric: the component id, the node (or application) it is kept for, if any,
 * and the counter type. Subclasses add the segments that tell their metrics apart (exit point,
 * backend, destination). Keys are value objects: equal keys name the same metric.
 */
public class MetricKey {
    private static final char SEPARATOR = '|';

    protected final long componentId;
    protected final String node;
    protected final BTPerformanceCounterType counterType;
    private volatile boolean reused;
    private volatile boolean recorded;
    private String name;

    public MetricKey(AgentContext context, String node, BTPerformanceCounterType counterType) {
        this(componentIdOf(context), node, counterType);
    }

    public MetricKey(long componentId, String node, BTPerformanceCounterType counterType) {
        this.componentId = componentId;
        this.node = node;
        this.counterType = counterType;
    }

    private static long componentIdOf(AgentContext context) {
        return context == null || context.getComponentInfo() == null ? 0L : context.getComponentInfo().getComponentID();
    }

    public BTPerformanceCounterType getCounterType() {
        return counterType;
    }

    /** Appends the segments of the subclass between the node and the counter type. */
    protected void appendSegments(StringBuilder sb) {
    }

    public String getName() {
        if (name == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(componentId);
            if (node != null) {
                sb.append(SEPARATOR).append(node);
            }
            appendSegments(sb);
            sb.append(SEPARATOR).append(counterType.name());
            name = sb.toString();
        }
        return name;
    }

    /** The definition of the metric this key names. */
    public MetricDefinition getMetricName() {
        return MetricTypeMapper.createBTMetric(getName(), counterType);
    }

    /** A new, empty aggregation of the kind this key's counter type is aggregated with. */
    public AggregatedMetric getAggregator() {
        return MetricAggregator.newAggregator(MetricTypeMapper.btAggregatorType(counterType));
    }

    /** Marks the key as found registered already (a later lookup reused the aggregation). */
    public void setReused(boolean reused) {
        this.reused = reused;
    }

    /** Marks the metric as holding a value that is still to be reported. */
    public void onRecorded() {
        recorded = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return getName().equals(((MetricKey) o).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }

    static void appendSegment(StringBuilder sb, Object segment) {
        sb.append(SEPARATOR).append(segment);
    }
}
