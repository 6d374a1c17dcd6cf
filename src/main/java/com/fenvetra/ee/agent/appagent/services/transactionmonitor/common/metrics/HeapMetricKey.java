/*
 * Describes one metric by exit point type, name and counter type, and turns that into a metric
 * definition. buildMetric builds a path, wraps it with the converted counter type in a
 * MetricEvent, and asks MetricTypeMapper for a definition from the event's name. reset nulls the
 * key fields so the object can be reused.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.protocol.MetricPayloadConstants;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.util.Resettable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

public class HeapMetricKey implements Resettable {
    private static final Logger logger = Logger.getLogger("".intern());
    protected BTPerformanceCounterType counterType;
    protected TransactionExitPointType exitPointType;
    protected String name;
    /**
     * Only stored and read through the accessors; building the metric ignores it.
     */
    protected boolean enabled = false;

    private final ExitPointRules filter;

    public HeapMetricKey(TransactionExitPointType exitPointType, String name,
                         BTPerformanceCounterType counterType) {
        this.exitPointType = exitPointType;
        this.name = name;
        this.counterType = counterType;
        enabled = false;
        this.filter = ExitPointFilter.getInstance();
    }

    public BTPerformanceCounterType getCounterType() {
        return counterType;
    }

    public TransactionExitPointType getExitPointType() {
        return exitPointType;
    }

    public MetricDefinition buildMetric() {
        MetricPathBuilder metricName = buildMetricName();

        MetricEvent event = new MetricEvent(metricName, MetricConverter.convert(counterType));
        if (logger.isTraceEnabled()) {
            logger.trace("".intern() + event + "");
        }

        return MetricTypeMapper.createBTMetric(event.getName(), counterType);
    }

    protected MetricPathBuilder buildMetricName() {
        // Every path starts with these two fixed segments, followed by the name or the type.
        MetricPathBuilder builder = new MetricPathBuilder(MetricPayloadConstants.DEFAULT_TRACKED_LIMIT);
        builder.add("".intern());
        builder.add("".intern());

        // only set the name if the custom rule matches
        if (filter.isCustomExitPoint(exitPointType, name)) {
            // For a custom exit point named orders, the path ends in orders when dynamic rules are
            // enabled and in orders then the type when they are disabled; a non-custom point ends
            // in the type alone.
            builder.add(name);

            // the type is appended as well only when the flag is set
            if (!DynamicRulesManager_Factory.dynamicRulesDisabled) {
                return builder;
            }
        }

        builder.add(exitPointType.toString());

        return builder;
    }

    /**
     * The filter is kept, since it is final and taken from ExitPointFilter.getInstance().
     */
    public void reset() {
        name = null;
        exitPointType = null;
        counterType = null;
        enabled = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
