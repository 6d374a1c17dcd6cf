/*
 * Exposes the average response time of a TransactionMetrics2 in the same way: a snapshot means the
 * response time object is non-null, activity comes from hasAverageResponseTime, getAverage returns
 * its deviation and getMaximum its value.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

class SecondaryMetricAccessor extends MetricAccessor {
   SecondaryMetricAccessor(TransactionMetrics2 metrics) {
      super(metrics);
   }

   @Override
   boolean hasSnapshot() {
      return this.metrics.getAverageResponseTime() != null;
   }

   @Override
   boolean isActive() {
      return this.metrics.hasAverageResponseTime();
   }

   @Override
   float getAverage() {
      return this.metrics.getAverageResponseTimeDeviation();
   }

   @Override
   float getMaximum() {
      return this.metrics.getAverageResponseTimeValue();
   }

   @Override
   int getCount() {
      return this.metrics.getAverageResponseTimeCount();
   }

   @Override
   int getTotal() {
      return this.metrics.getAverageResponseTimeSum();
   }
}
