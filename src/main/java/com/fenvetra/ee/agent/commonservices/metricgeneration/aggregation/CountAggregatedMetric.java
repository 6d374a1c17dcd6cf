package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Marks an aggregation that counts the values recorded in its window.
 */
public interface CountAggregatedMetric extends AggregatedMetric
	{
	}
