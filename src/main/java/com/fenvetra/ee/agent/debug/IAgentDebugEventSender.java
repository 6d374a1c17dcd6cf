/*
 * Adds six metric callbacks to AgentDebugEventHandler: registration and its failure for lists of
 * entries, invalid metric names as a set, and sending, send failure and dropping for a whole
 * MetricBatch.
 */
package com.fenvetra.ee.agent.debug;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;

import java.util.List;
import java.util.Set;

/**
 * Sends the agent's debug events, those about metrics among them, to an attached debugger.
 */
public interface IAgentDebugEventSender extends AgentDebugEventHandler {
    void sendMetricRegistrationFailedEvent(List<MetricEntry> metrics);

    void sendInvalidMetricsEvent(Set<String> invalidMetrics);

    void sendMetricRegistrationEvent(List<MetricEntry> metrics);

    void sendMetricDebugEventDropped(MetricBatch metricBatch);

    void sendMetricSendFailureEvent(MetricBatch metricBatch);

    void sendMetricSendEvent(MetricBatch metricBatch);
}
