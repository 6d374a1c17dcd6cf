package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * The context an aggregation is registered in, handed to it when it joins a metric registry.
 */
public interface AggregationContext {
}
