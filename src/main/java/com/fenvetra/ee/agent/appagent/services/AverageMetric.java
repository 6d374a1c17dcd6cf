package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * This class will compute average on values passed to it. It will use two
 * SampleBuffer to collect samples,i.e one who collects samples and other
 * who will provide averages. As and when needed these buffer will be exchanged
 * between them.
 */
public class AverageMetric extends AbstractAggregatedMetric {
	volatile AtomicReference<SampleBuffer> nextBucket = new AtomicReference(
			new SampleBuffer(this));
	volatile SampleBuffer currentBucket = new SampleBuffer(this);

	public AverageMetric(String name, Long windowSize,
			AggregatedMetric aggregator) {
		super(name, windowSize, aggregator, MetricTimeRollupType.AVERAGE);
	}

	/**
	 * Computes value in current window and returns the value
	 */
	@Override
	public RawMetricValue computeValue(Logger2 logger) {

		currentBucket = nextBucket.getAndSet(currentBucket);
		if (SampleBuffer.getCount(currentBucket).get() > 0L) {
			return currentBucket.collect(logger);
		}
		return null;
	}

	/**
	 * Adds value to current window, shared by multiple writers
	 */
	@Override
	public void recordValue(long value) {
		nextBucket.get().addSample(value);

	}
}
