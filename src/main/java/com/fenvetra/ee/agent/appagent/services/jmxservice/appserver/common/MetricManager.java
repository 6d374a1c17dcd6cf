package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.protocol.MetricEvent;

public interface MetricManager {
	MetricEvent connect(String expression, String alias, String alias2, JmxAttributeMetric jmxAttributeMetric) throws JmxException;

	void schedule(MetricEvent metricEvent, JmxAttributeMetric jmxAttributeMetric, long interval);

	void disconnect(JmxAttributeMetric jmxAttributeMetric);
}
