package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Marks an aggregation that reports the change between successive values.
 */
public interface DeltaAggregatedMetric extends AggregatedMetric
	{
	}
