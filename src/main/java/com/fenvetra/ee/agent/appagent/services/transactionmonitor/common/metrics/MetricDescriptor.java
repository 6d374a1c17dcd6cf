/*
 * Builds the key of an exit point metric. Through MetricKey, its name runs: component id, node,
 * exit point type, label, then the qualifier and agent type when present, then a true flag, and
 * last the counter type. The public constructors take the component id from an AgentContext and
 * fall back to 0 when the context or its component info is null. create takes the id directly.
 * Keys with equal built names are equal, and lookups by key rely on that.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Key of an exit point metric of a component: besides the node and counter type it is kept per
 * exit point type, backend (label), qualifier (subtype or detection rule), agent type, if any,
 * and whether it is an async / custom metric.
 */
public class MetricDescriptor extends MetricKey {
    private final TransactionExitPointType exitPointType;
    private final String label;
    private final String qualifier;
    private final String agentType;
    private final boolean flag;

    public MetricDescriptor(AgentContext context, String node, BTPerformanceCounterType counterType,
            TransactionExitPointType exitPointType, String label, String qualifier, boolean flag) {
        // Leaves agentType null, so no agent type segment is added.
        this(context, node, counterType, exitPointType, label, qualifier, null, flag);
    }

    public MetricDescriptor(AgentContext context, String node, BTPerformanceCounterType counterType,
            TransactionExitPointType exitPointType, String label, String qualifier, String agentType, boolean flag) {
        super(context, node, counterType);
        this.exitPointType = exitPointType;
        this.label = label;
        this.qualifier = qualifier;
        this.agentType = agentType;
        this.flag = flag;
    }

    /**
     * Reached only through create, so agentType is always null here.
     */
    private MetricDescriptor(long componentId, String node, BTPerformanceCounterType counterType,
            TransactionExitPointType exitPointType, String label, String qualifier, boolean flag) {
        super(componentId, node, counterType);
        this.exitPointType = exitPointType;
        this.label = label;
        this.qualifier = qualifier;
        this.agentType = null;
        this.flag = flag;
    }

    /**
     * Maps identifier to the label segment, subtype to the qualifier and isAsync to the flag, with
     * applicationName as the node.
     */
    public static MetricDescriptor create(long componentId, String applicationName, BTPerformanceCounterType counterType,
            TransactionExitPointType exitPointType, String identifier, String subtype, boolean isAsync) {
        return new MetricDescriptor(componentId, applicationName, counterType, exitPointType, identifier, subtype, isAsync);
    }

    @Override
    protected void appendSegments(StringBuilder sb) {
        appendSegment(sb, exitPointType);
        appendSegment(sb, label);
        // A null qualifier or agent type is left out rather than written as null, while label is
        // always written. Example: qualifier rule1, agentType null and flag true give
        // <id>|<node>|<type>|<label>|rule1|true|<counter>.
        if (qualifier != null) {
            appendSegment(sb, qualifier);
        }
        if (agentType != null) {
            appendSegment(sb, agentType);
        }
        if (flag) {
            appendSegment(sb, flag);
        }
    }
}
