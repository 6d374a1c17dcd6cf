package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Receives the values an aggregated metric hands on once it is registered with it.
 */
public interface MetricRecorder
	{
	void recordValue(long value);
	}
