/*
 * Keys one exit point metric of a component by exit point type and identifier, added to the
 * component id, application and counter type that MetricKey builds its name from.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Key of a metric of an exit point of a given type, kept per identifier.
 */
public class ExitPointPerformanceMetric extends MetricKey {
    private final String identifier;
    private final TransactionExitPointType exitPointType;
    private final String typeName;

    public ExitPointPerformanceMetric(long componentId, String applicationName, BTPerformanceCounterType counterType,
            String identifier, TransactionExitPointType exitPointType, String typeName) {
        super(componentId, applicationName, counterType);
        this.identifier = identifier;
        this.exitPointType = exitPointType;
        this.typeName = typeName;
    }

    @Override
    protected void appendSegments(StringBuilder sb) {
        // A non-null typeName replaces the exit point type. For component 7, application app,
        // typeName null and type JMS, the name reads 7|app|JMS|<identifier>|<counter>.
        appendSegment(sb, typeName != null ? typeName : String.valueOf(exitPointType));
        appendSegment(sb, identifier);
    }
}
