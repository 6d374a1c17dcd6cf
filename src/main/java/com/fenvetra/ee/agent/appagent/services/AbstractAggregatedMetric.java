package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricRecorder;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * This class is responsible for generating {@link RawMetricValue}.
 */
public abstract class AbstractAggregatedMetric implements MetricRecorder {
	// aggregator this metric registers itself with
	protected final AggregatedMetric aggregator;
	// name of metric published
	protected final String name;
	// time window for which metric is published
	protected final Long windowSize;
	// roll up type of metric
	private MetricTimeRollupType rollupType;

	public AbstractAggregatedMetric(String name, Long windowSize,
			AggregatedMetric aggregator,
			MetricTimeRollupType rollupType) {
		this.name = name;
		this.windowSize = windowSize;
		this.aggregator = aggregator;
		this.aggregator.register(this);
		this.rollupType = rollupType;
	}

	public String getName() {
		return name;
	}

	public Long getWindowSize() {
		return windowSize;
	}

	/*
	 * Computes the value to publish for the current window
	 */
	public abstract RawMetricValue computeValue(Logger2 logger);

	/**
	 * @return the rollupType
	 */
	public MetricTimeRollupType getRollupType() {
		return rollupType;
	}

	/**
	 * @param rollupType
	 *            the rollupType to set
	 */
	public void setRollupType(MetricTimeRollupType rollupType) {
		this.rollupType = rollupType;
	}
}
