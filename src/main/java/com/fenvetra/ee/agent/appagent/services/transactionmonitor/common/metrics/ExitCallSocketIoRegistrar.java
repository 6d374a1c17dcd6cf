/*
 * Registers the six socket I/O aggregations for one exit call. populate asks the aggregator for
 * read count, time and bytes and for write count, time and bytes, each from a MetricSpec that
 * differs only in counter type. It then hands all six to
 * ExitCallAggregations.setSocketAggregations. The exit call's type, info, backend name and
 * inherited flag are fixed at construction, while each spec reads the component name from
 * AgentContext.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

class ExitCallSocketIoRegistrar implements MetricsPopulator {
    final ExitCallMetricsAggregator aggregator;
    final TransactionExitPointType exitPointType;
    final ExitCallInfo exitCallInfo;
    final String backendName;
    final boolean inherited;

    ExitCallSocketIoRegistrar(ExitCallMetricsAggregator aggregator, TransactionExitPointType exitPointType, ExitCallInfo exitCallInfo, String backendName, boolean inherited) {
        this.aggregator = aggregator;
        this.exitPointType = exitPointType;
        this.exitCallInfo = exitCallInfo;
        this.backendName = backendName;
        this.inherited = inherited;
    }

    @Override
    public void populate(ExitCallAggregations exitCallAggregations) throws MetricConfigException, MetricStoreException {
        // Any aggregationFor call may throw MetricConfigException or MetricStoreException; if one
        // does, setSocketAggregations is never reached and the target receives none of the six.
        AggregatedMetric readCount = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_READ_COUNT, null, this.exitPointType, this.exitCallInfo, this.backendName, true, this.inherited));
        AggregatedMetric readTime = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_READ_TIME, null, this.exitPointType, this.exitCallInfo, this.backendName, true, this.inherited));
        AggregatedMetric readBytes = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_READ_BYTES, null, this.exitPointType, this.exitCallInfo, this.backendName, true, this.inherited));
        AggregatedMetric writeCount = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_WRITE_COUNT, null, this.exitPointType, this.exitCallInfo, this.backendName, true, this.inherited));
        AggregatedMetric writeTime = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_WRITE_TIME, null, this.exitPointType, this.exitCallInfo, this.backendName, true, this.inherited));
        AggregatedMetric writeBytes = this.aggregator.aggregationFor(new MetricSpec(AgentContext.getComponentName(), BTPerformanceCounterType.SOCKET_WRITE_BYTES, null, this.exitPointType, this.exitCallInfo, this.backendName, true, this.inherited));
        // Argument order is read count, read time, read bytes, then the same three for writes;
        // reordering these lines changes which aggregation lands in which slot of
        // setSocketAggregations.
        exitCallAggregations.setSocketAggregations(readCount, readTime, readBytes, writeCount, writeTime, writeBytes);
    }
}
