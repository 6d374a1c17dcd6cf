/*
 * Holds one ring entry, whose seq of -1 marks it as never published.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.util.spi.Clock;
import com.fenvetra.ee.util.javaspecific.SystemClock;

class RingSlot {
  long timestamp;
  AggregatedMetric metric;
  Clock seq = new SystemClock(-1L);
}
