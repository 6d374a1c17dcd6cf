package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

/**
 * An aggregator whose state is dropped when the agent reconnects to the controller.
 */
public interface ResettableAggregator {
    void resetState();
}
