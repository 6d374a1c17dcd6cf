/*
 * Supplies a heap-allocation aggregation for an exit point that has a caller chain, by registering
 * or finding an ExitCallCounter through TransactionMetrics2. The constructor only stores the
 * caller chain, exit point type, name, label and flag. The component ID comes from the agent
 * context when createAggregation runs, and the counter type is always HEAP_ALLOCATIONS.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

class TransactionExitPointHeapMetric implements AggregationSupplier {
    private TransactionMetrics2 transactionMetrics;
    /**
     * Stored by reference as given; the same list goes into every ExitCallCounter this object
     * creates.
     */
    private List<CallerChainEntry> callerChain;
    private TransactionExitPointType exitPointType;
    private String name;
    private String label;
    private boolean flag;

    /**
     * No argument is checked. Each is kept for createAggregation, which passes them to
     * ExitCallCounter in this same order after the component ID and counter type.
     */
    public TransactionExitPointHeapMetric(TransactionMetrics2 transactionMetrics,
            List<CallerChainEntry> callerChain, TransactionExitPointType exitPointType, String name, String label,
            boolean flag) {
        this.transactionMetrics = transactionMetrics;
        this.callerChain = callerChain;
        this.exitPointType = exitPointType;
        this.name = name;
        this.label = label;
        this.flag = flag;
    }

    @Override
    public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
        // AgentContext.current() is read at creation time, not at construction time, so the metric
        // binds to whatever context is current when the aggregation is requested. Each call
        // registers (or finds) the exit call counter.
        return transactionMetrics.getOrRegisterCounter(new ExitCallCounter(AgentContext.current().getComponentInfo().getComponentID(), BTPerformanceCounterType.HEAP_ALLOCATIONS, callerChain, exitPointType, name, label, flag));
    }
}
