/*
 * Keeps SDK metric values in a HashMap keyed by name and type; whether a repeated name and type
 * replaces a value depends on MetricKey equality, and getMetrics returns the live map.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.contexts.ISDKMetricContext;

import java.util.HashMap;
import java.util.Map;

public class MetricContextStore implements ISDKMetricContext {

	private final Map<MetricKey, Long> metrics = new HashMap<MetricKey, Long>();

	public Map<MetricKey, Long> getMetrics() {
		return this.metrics;
	}

	public void storeMetric(final String name, final String type, final Long value) {
		this.metrics.put(new MetricKey(name, type), value);
	}

	public void clear() {
		this.metrics.clear();
	}

}
