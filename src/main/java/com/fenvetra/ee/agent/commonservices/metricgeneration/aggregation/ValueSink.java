package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * Sink for receiving raw metric values.
 */
public interface ValueSink
	{
	void accept(long v);
	}
