/*
 * Stores aggregations keyed by metric definition. It can look them up, create, put, replace and
 * remove them, list the known definitions and reset. Default methods turn a bare metric name, or a
 * single related definition, into calls on the abstract methods.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;

public interface MetricRegistry {

    public abstract AggregatedMetric findAggregation(
            MetricDefinition definition
            ) throws MetricConfigException, MetricStoreException;

    /**
     * @param primaryMetricDefinition the metric definition to find
     * @param childMetricDefinitions related metric definitions
     */
    public abstract AggregatedMetric findAggregationWithChildren(
            MetricDefinition primaryMetricDefinition,
            MetricDefinition[] childMetricDefinitions
            ) throws MetricConfigException, MetricStoreException;

    AggregatedMetric createAggregation(
            MetricAggregatorType aggregatorType);

    public abstract AggregatedMetric putAggregation(
            MetricDefinition definition,
            AggregatedMetric aggregation
            );

    /** Finds or creates the aggregation of the primary metric, reported also under the related (child) metric. */
    default AggregatedMetric putAggregation(
            MetricDefinition primaryMetricDefinition,
            MetricDefinition childMetricDefinition
            ) throws MetricConfigException, MetricStoreException {
        // Wraps the single child definition in a one-element array and delegates to
        // findAggregationWithChildren, throwing whatever that throws.
        return findAggregationWithChildren(primaryMetricDefinition, new MetricDefinition[] {childMetricDefinition});
    }

    public abstract AggregatedMetric replaceAggregation(
            MetricDefinition definition,
            AggregatedMetric aggregation
            );

    public abstract void removeMetric(MetricDefinition metricDefinition);

    public abstract AggregatedMetric getAggregation(
            MetricDefinition definition
            );

    public abstract AggregatedMetric requireAggregation(
            MetricDefinition metricDefinition
            ) throws MetricLookupException;

    public abstract void reset();

    public abstract MetricDefinition[] getMetrics();
    
    void register(AggregatedMetric aggregatedMetric);

    default AggregatedMetric getAggregation(String metricName) {
        // Builds a throwaway key definition with SUM and null rollup and hole types. Its id is 0,
        // so MetricDefinition.equals matches it by cleaned name alone. A null name throws
        // IllegalArgumentException from the constructor.
        return getAggregation(new MetricDefinition(metricName, MetricAggregatorType.SUM, null, null, null));
    }

    default AggregatedMetric replaceAggregation(String metricName, AggregatedMetric aggregation) {
        // Uses the same name-only key as getAggregation(String); the key's aggregator type is SUM
        // whatever type the stored metric uses.
        return replaceAggregation(new MetricDefinition(metricName, MetricAggregatorType.SUM, null, null, null), aggregation);
    }

}
