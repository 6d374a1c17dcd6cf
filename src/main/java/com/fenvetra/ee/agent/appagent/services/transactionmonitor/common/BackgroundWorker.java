/*
 * Contract for a worker that is handed timestamped aggregated metrics, exposes its thread and can
 * be stopped.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;

interface BackgroundWorker {

   void stop();

   void aggregate(long timestamp, AggregatedMetric metric);

   Thread getThread();

}
