/*
 * Fills an ExitCallAggregations with six socket aggregations of one backend. Each comes from the
 * registrar factory under a MetricDescriptor that differs only in counter type. The node is the
 * backend name, the label is the agent node name and the qualifier is the agent type. So with
 * agentType null and customMetrics true, a name reads <id>|<backend>|<type>|<agent
 * node>|true|SOCKET_READ_COUNT.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Registers the six socket metrics of a backend's exit calls (reads and writes: count, time,
 * bytes) the first time a call brings socket data.
 */
class MetricRegistration implements MetricsPopulator {
    private final MetricBuilderFactory registrar;
    private final MetricBuilderFactory owner;
    private final String agentType;
    private final String backendName;
    private final TransactionExitPointType type;
    private final String agentNodeName;
    private final boolean customMetrics;

    MetricRegistration(MetricBuilderFactory registrar, MetricBuilderFactory owner, String agentType, String backendName,
            TransactionExitPointType type, String agentNodeName, boolean customMetrics) {
        this.registrar = registrar;
        this.owner = owner;
        this.agentType = agentType;
        this.backendName = backendName;
        this.type = type;
        this.agentNodeName = agentNodeName;
        this.customMetrics = customMetrics;
    }

    /**
     * Builds a fresh key on each call, with the component id taken from AgentContext.current().
     */
    private AggregatedMetric metric(BTPerformanceCounterType counterType) throws MetricConfigException, MetricStoreException {
        return registrar.getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, counterType, type,
                agentNodeName, agentType, customMetrics));
    }

    @Override
    public void populate(ExitCallAggregations value) throws MetricConfigException, MetricStoreException {
        // All six arguments are evaluated left to right before setSocketAggregations runs, so if
        // any lookup throws, value is left unchanged.
        value.setSocketAggregations(metric(BTPerformanceCounterType.SOCKET_READ_COUNT),
                metric(BTPerformanceCounterType.SOCKET_READ_TIME),
                metric(BTPerformanceCounterType.SOCKET_READ_BYTES),
                metric(BTPerformanceCounterType.SOCKET_WRITE_COUNT),
                metric(BTPerformanceCounterType.SOCKET_WRITE_TIME),
                metric(BTPerformanceCounterType.SOCKET_WRITE_BYTES));
    }
}
