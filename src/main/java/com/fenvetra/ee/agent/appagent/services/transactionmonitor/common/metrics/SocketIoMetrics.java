package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Fills the socket counters of an ExitCallAggregations for one exit point.
 */
class SocketIoMetrics implements MetricsPopulator {
    final MetricFactory metricFactory;
    final TransactionExitPointType exitPointType;
    final String name;
    final boolean flag;
    final String label;

    SocketIoMetrics(MetricFactory metricFactory,
            TransactionExitPointType exitPointType, String name, boolean flag, String label) {
        this.metricFactory = metricFactory;
        this.exitPointType = exitPointType;
        this.name = name;
        this.flag = flag;
        this.label = label;
    }

    // Creates one aggregation per socket read/write counter and hands all six over
    @Override
    public void populate(ExitCallAggregations out) throws MetricConfigException, MetricStoreException {
        // The argument order must match setSocketAggregations: read count, read time and read
        // bytes, then write count, write time and write bytes. Swapping two of them files one
        // counter's data under another. If any create call throws, setSocketAggregations is never
        // reached and none of the six is set.
        out.setSocketAggregations(
                metricFactory.create(new ExitPointMetric(AgentContext.current(), BTPerformanceCounterType.SOCKET_READ_COUNT, exitPointType, name, flag, label, true)),
                metricFactory.create(new ExitPointMetric(AgentContext.current(), BTPerformanceCounterType.SOCKET_READ_TIME, exitPointType, name, flag, label, true)),
                metricFactory.create(new ExitPointMetric(AgentContext.current(), BTPerformanceCounterType.SOCKET_READ_BYTES, exitPointType, name, flag, label, true)),
                metricFactory.create(new ExitPointMetric(AgentContext.current(), BTPerformanceCounterType.SOCKET_WRITE_COUNT, exitPointType, name, flag, label, true)),
                metricFactory.create(new ExitPointMetric(AgentContext.current(), BTPerformanceCounterType.SOCKET_WRITE_TIME, exitPointType, name, flag, label, true)),
                metricFactory.create(new ExitPointMetric(AgentContext.current(), BTPerformanceCounterType.SOCKET_WRITE_BYTES, exitPointType, name, flag, label, true)));
    }
}
