/*
 * Registers the six socket I/O aggregations for a backend described by a property list, exit point
 * type, backend name, resolved flag and display name, then may flip a shared static switch on
 * DynamicRulesManager_Factory. populate builds one MetricSpec per socket counter type, asks the
 * aggregator for each aggregation, and passes the six to
 * ExitCallAggregations.setSocketAggregations in read-then-write order. While
 * DynamicRulesManager_Factory.toggleEnabled is set, each completed populate call inverts
 * DynamicRulesManager_Factory.toggle. Starting from false, it reads true after one call and false
 * after two.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

class SocketIoMetricRegistrar implements MetricsPopulator {
    final ExitCallMetricsAggregator aggregator;
    final List properties;
    final TransactionExitPointType exitPointType;
    final String backendName;
    final boolean resolved;
    final String displayName;

    SocketIoMetricRegistrar(ExitCallMetricsAggregator aggregator, List properties, TransactionExitPointType exitPointType, String backendName, boolean resolved, String displayName) {
        this.aggregator = aggregator;
        this.properties = properties;
        this.exitPointType = exitPointType;
        this.backendName = backendName;
        this.resolved = resolved;
        this.displayName = displayName;
    }

    @Override
    public void populate(ExitCallAggregations exitCallAggregations) throws MetricConfigException, MetricStoreException {
        // toggle is read before the six aggregation lookups, and the value written back later is
        // the inverse of this early reading, not of whatever toggle holds when the write happens.
        boolean toggleState = DynamicRulesManager_Factory.toggle;
        // Apart from the counter type, all six specs share the same arguments and end with true.
        AggregatedMetric readCount = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_READ_COUNT, this.properties, this.exitPointType, this.backendName, this.resolved, this.displayName, true));
        AggregatedMetric readTime = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_READ_TIME, this.properties, this.exitPointType, this.backendName, this.resolved, this.displayName, true));
        AggregatedMetric readBytes = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_READ_BYTES, this.properties, this.exitPointType, this.backendName, this.resolved, this.displayName, true));
        AggregatedMetric writeCount = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_WRITE_COUNT, this.properties, this.exitPointType, this.backendName, this.resolved, this.displayName, true));
        AggregatedMetric writeTime = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_WRITE_TIME, this.properties, this.exitPointType, this.backendName, this.resolved, this.displayName, true));
        AggregatedMetric writeBytes = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_WRITE_BYTES, this.properties, this.exitPointType, this.backendName, this.resolved, this.displayName, true));
        exitCallAggregations.setSocketAggregations(readCount, readTime, readBytes, writeCount, writeTime, writeBytes);
        boolean toggleEnabled = DynamicRulesManager_Factory.toggleEnabled;
        // The flip happens only after setSocketAggregations returns; if any aggregationFor call
        // throws, the target gets no aggregations and toggle is left unchanged.
        if (toggleEnabled) {
            toggleState = !toggleState;
            DynamicRulesManager_Factory.toggle = toggleState;
        }
    }
}
