/*
 * Keys a JMS exit point metric by destination. Its name always carries the JMS type, so for
 * component 7 and application app it reads 7|app|JMS|<destination>|<counter>. A null destination
 * is written as null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Key of a metric of a JMS exit point, kept per destination.
 */
public class JmsPerformanceMetric extends MetricKey {
    private final String destination;

    public JmsPerformanceMetric(long componentId, String applicationName, BTPerformanceCounterType counterType, String destination) {
        super(componentId, applicationName, counterType);
        this.destination = destination;
    }

    @Override
    protected void appendSegments(StringBuilder sb) {
        appendSegment(sb, TransactionExitPointType.JMS);
        appendSegment(sb, destination);
    }
}
