package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Marks an aggregation that averages the values recorded in its window.
 */
public interface AverageAggregatedMetric extends AggregatedMetric
	{
	}
