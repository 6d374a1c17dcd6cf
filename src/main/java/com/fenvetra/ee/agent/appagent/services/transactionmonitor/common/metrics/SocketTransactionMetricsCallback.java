/*
 * Fills the six socket counters of an exit call set from a transaction's own metrics rather than
 * from the shared registry. The constructor fixes the name, caller chain, type, display name and
 * exclusive flag. populate builds one ExitCallCounter per socket counter type from these values
 * and the current component id, and gets each counter through source.getOrRegisterCounter.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

/**
 * Callback to fill out socket metrics for a Transaction
 */
class SocketTransactionMetricsCallback implements MetricsPopulator {
    /**
     * Metrics object that every counter is obtained from.
     */
    private final TransactionMetrics2 source;
    private final String name;
    /**
     * The same list reference is handed to all six counters.
     */
    private final List<CallerChainEntry> callerChain;
    private final TransactionExitPointType exitPointType;
    private final String displayName;
    /**
     * Passed unchanged into every counter key.
     */
    private final boolean exclusive;

    public SocketTransactionMetricsCallback(TransactionMetrics2 source, String name,
                                            List<CallerChainEntry> callerChain, TransactionExitPointType exitPointType, String displayName, boolean exclusive) {
        this.source = source;
        this.name = name;
        this.callerChain = callerChain;
        this.exitPointType = exitPointType;
        this.displayName = displayName;
        this.exclusive = exclusive;
    }

    @Override
    public void populate(ExitCallAggregations metrics) throws MetricConfigException, MetricStoreException {
        // Arguments are evaluated left to right: read count, read time, read bytes, write count,
        // write time, write bytes. AgentContext is asked for the component id once per counter, so
        // each counter uses the id current at that moment. An exception from any lookup leaves the
        // set untouched.
        metrics.setSocketAggregations(
                source.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.SOCKET_READ_COUNT, callerChain, exitPointType, name, displayName, exclusive)),
                source.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.SOCKET_READ_TIME, callerChain, exitPointType, name, displayName, exclusive)),
                source.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.SOCKET_READ_BYTES, callerChain, exitPointType, name, displayName, exclusive)),
                source.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.SOCKET_WRITE_COUNT, callerChain, exitPointType, name, displayName, exclusive)),
                source.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.SOCKET_WRITE_TIME, callerChain, exitPointType, name, displayName, exclusive)),
                source.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.SOCKET_WRITE_BYTES, callerChain, exitPointType, name, displayName, exclusive))
        );

    }
}
