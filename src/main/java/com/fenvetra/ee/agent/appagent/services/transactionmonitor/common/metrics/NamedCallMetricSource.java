/*
 * Supplies the heap allocation aggregation of one exit call, identified by caller chain, exit
 * point type, name and backend name, and registers it with the transaction metrics on demand. Each
 * createAggregation call builds a new ExitCallCounter from the stored fields and returns whatever
 * getOrRegisterCounter gives back. The caller chain list is kept as passed.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

/**
 * Creates the heap allocation aggregation of an exit call known by its backend name (the
 * counterpart of {@link HeapAllocationMetricSupplier2} for calls without a resolved exit call info).
 */
class NamedCallMetricSource implements AggregationSupplier {
   private final TransactionMetrics2 aggregator;
   private final List<CallerChainEntry> callerChain;
   private final TransactionExitPointType exitPointType;
   private final String name;
   private final String backendName;
   private final boolean enabled;

   NamedCallMetricSource(TransactionMetrics2 aggregator, List<CallerChainEntry> callerChain, TransactionExitPointType exitPointType, String name, String backendName, boolean enabled) {
      this.aggregator = aggregator;
      this.callerChain = callerChain;
      this.exitPointType = exitPointType;
      this.name = name;
      this.backendName = backendName;
      this.enabled = enabled;
   }

   @Override
   public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
      // The component id is read from AgentContext.getInstance() without null checks, so the agent
      // context must already carry component info. The enabled flag and caller chain are passed on
      // unchanged.
      return this.aggregator.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.HEAP_ALLOCATIONS, this.callerChain, this.exitPointType, this.name, this.backendName, this.enabled));
   }
}
