/*
 * Exposes the e2e latency of a TransactionMetrics2: a snapshot exists when the latency object is
 * non-null, activity comes from hasAverageE2eLatency, getAverage returns the deviation and
 * getMaximum the value.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

class PrimaryMetricAccessor extends MetricAccessor {
   PrimaryMetricAccessor(TransactionMetrics2 metrics) {
      super(metrics);
   }

   @Override
   boolean hasSnapshot() {
      return this.metrics.getAverageE2eLatency() != null;
   }

   @Override
   boolean isActive() {
      return this.metrics.hasAverageE2eLatency();
   }

   @Override
   float getAverage() {
      return this.metrics.getAverageE2eLatencyDeviation();
   }

   @Override
   float getMaximum() {
      return this.metrics.getAverageE2eLatencyValue();
   }

   @Override
   int getCount() {
      return this.metrics.getAverageE2eLatencyCount();
   }

   @Override
   int getTotal() {
      return this.metrics.getAverageE2eLatencySum();
   }
}
