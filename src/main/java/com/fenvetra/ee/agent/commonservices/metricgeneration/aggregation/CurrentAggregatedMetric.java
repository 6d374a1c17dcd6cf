package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Marks an aggregation that reports the last value recorded in its window.
 */
public interface CurrentAggregatedMetric extends AggregatedMetric
	{
	}
