/*
 * Metric lifecycle keyed by a JmxAttributeMetric. acquireMetric returns a MetricEvent for an
 * expression and two aliases, or throws JmxException. reportMetric and releaseMetrics later take
 * that event or the same JmxAttributeMetric.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.protocol.MetricEvent;

public interface MetricManager {
	MetricEvent acquireMetric(String expression, String alias, String alias2, JmxAttributeMetric jmxAttributeMetric) throws JmxException;

	void reportMetric(MetricEvent metricEvent, JmxAttributeMetric jmxAttributeMetric, long interval);

	void releaseMetrics(JmxAttributeMetric jmxAttributeMetric);
}
