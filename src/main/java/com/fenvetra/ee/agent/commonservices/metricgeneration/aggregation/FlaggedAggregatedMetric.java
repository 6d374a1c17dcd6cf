package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Marks an aggregation flagged as not fit for streaming its recorded values.
 */
public interface FlaggedAggregatedMetric extends AggregatedMetric
	{
	}
