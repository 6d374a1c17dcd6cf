/*
 * Registers or looks up the six socket counters of one exit call through TransactionMetrics2: read
 * and write count, time and bytes. It hands them to an ExitCallAggregations in a single
 * setSocketAggregations call. Each counter key is an ExitCallCounter built from the current
 * component ID plus the values stored at construction, and only the counter type differs between
 * the six. The constructor keeps no context, so populate reads the component ID afresh, six times
 * per call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

class SocketIoMetrics implements MetricsPopulator {

    /**
     * Source of the six aggregations; getOrRegisterCounter receives each new ExitCallCounter as
     * its key.
     */
    private final TransactionMetrics2 aggregationProvider;
    private final String metricName;
    /**
     * Stored by reference, not copied here, and handed unchanged to every ExitCallCounter built in
     * populate.
     */
    private final List<CallerChainEntry> nonBootHandlers;
    private final TransactionExitPointType exitPointType;
    /**
     * Extra exit call details carried into every counter key alongside the name and exit point
     * type.
     */
    private final ExitCallInfo exitCallInfo;
    /**
     * Passed into each ExitCallCounter as is; populate registers all six counters whether it is
     * true or false.
     */
    private final boolean enabled;

    /**
     * Only stores its arguments, without null checks; all of the work happens in populate.
     */
    public SocketIoMetrics(TransactionMetrics2 aggregationProvider,
            String metricName, List<CallerChainEntry> callerChain,
            TransactionExitPointType exitPointType,
            ExitCallInfo exitCallInfo, boolean enabled)
    {
        this.aggregationProvider = aggregationProvider;
        this.metricName = metricName;
        // The parameter is named callerChain but is stored as nonBootHandlers; both names refer to
        // the same list.
        this.nonBootHandlers = callerChain;
        this.exitPointType = exitPointType;
        this.exitCallInfo = exitCallInfo;
        this.enabled = enabled;
    }

    // Creates one aggregation per socket read/write counter and hands all six over
    @Override
    public void populate(ExitCallAggregations value) throws MetricConfigException, MetricStoreException {
        // The argument order must match setSocketAggregations: read count, read time and read
        // bytes, then write count, write time and write bytes. Swapping two of them files one
        // counter's data under another. If any aggregationFor call throws, setSocketAggregations is never
        // reached and none of the six is set.
        value.setSocketAggregations(aggregationProvider.getOrRegisterCounter(new ExitCallCounter(
                AgentContext.getInstance().getComponentInfo().getComponentID(),
                BTPerformanceCounterType.SOCKET_READ_COUNT,
                nonBootHandlers,
                exitPointType,
                metricName,
                exitCallInfo, enabled)),
                aggregationProvider.getOrRegisterCounter(new ExitCallCounter(
                AgentContext.getInstance().getComponentInfo().getComponentID(),
                BTPerformanceCounterType.SOCKET_READ_TIME,
                nonBootHandlers,
                exitPointType,
                metricName,
                exitCallInfo, enabled)),
                aggregationProvider.getOrRegisterCounter(new ExitCallCounter(
                AgentContext.getInstance().getComponentInfo().getComponentID(),
                BTPerformanceCounterType.SOCKET_READ_BYTES,
                nonBootHandlers,
                exitPointType,
                metricName,
                exitCallInfo, enabled)),
                aggregationProvider.getOrRegisterCounter(new ExitCallCounter(
                AgentContext.getInstance().getComponentInfo().getComponentID(),
                BTPerformanceCounterType.SOCKET_WRITE_COUNT,
                nonBootHandlers,
                exitPointType,
                metricName,
                exitCallInfo, enabled)),
                aggregationProvider.getOrRegisterCounter(new ExitCallCounter(
                AgentContext.getInstance().getComponentInfo().getComponentID(),
                BTPerformanceCounterType.SOCKET_WRITE_TIME,
                nonBootHandlers,
                exitPointType,
                metricName,
                exitCallInfo, enabled)),
                aggregationProvider.getOrRegisterCounter(new ExitCallCounter(
                AgentContext.getInstance().getComponentInfo().getComponentID(),
                BTPerformanceCounterType.SOCKET_WRITE_BYTES,
                nonBootHandlers,
                exitPointType,
                metricName,
                exitCallInfo, enabled)));
    }

}
