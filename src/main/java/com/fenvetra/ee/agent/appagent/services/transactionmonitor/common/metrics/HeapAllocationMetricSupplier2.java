/*
 * Defers registration of an exit call's heap-allocation counter. The supplier stores the keys it
 * is built with, and when createAggregation is called it asks TransactionMetrics2 to fetch or
 * register a HEAP_ALLOCATIONS counter for those keys.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

class HeapAllocationMetricSupplier2 implements AggregationSupplier {
   private TransactionMetrics2 aggregator;
   private List<CallerChainEntry> callerChain;
   private TransactionExitPointType exitPointType;
   private String name;
   private ExitCallInfo exitCallInfo;
   /**
    * Passed on as the counter's final flag; ExitCallMetrics supplies its reportConcurrency value
    * here.
    */
   private boolean enabled;

   public HeapAllocationMetricSupplier2(TransactionMetrics2 aggregator, List<CallerChainEntry> callerChain, TransactionExitPointType exitPointType, String name, ExitCallInfo exitCallInfo, boolean enabled) {
      this.aggregator = aggregator;
      this.callerChain = callerChain;
      this.exitPointType = exitPointType;
      this.name = name;
      this.exitCallInfo = exitCallInfo;
      this.enabled = enabled;
   }

   /**
    * Uses the current component ID from the AgentContext singleton as the counter's first
    * argument, where ExitCallMetrics passes the call's sequence; every call asks the aggregator
    * again instead of keeping the result.
    */
   @Override
   public AggregatedMetric createAggregation() throws MetricConfigException, MetricStoreException {
      return this.aggregator.getOrRegisterCounter(new ExitCallCounter(AgentContext.getInstance().getComponentInfo().getComponentID(), BTPerformanceCounterType.HEAP_ALLOCATIONS, this.callerChain, this.exitPointType, this.name, this.exitCallInfo, this.enabled));
   }
}
