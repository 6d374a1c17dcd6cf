package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

public interface AggregatedMetric extends MetricAccumulator
	{
	RawMetricValue snapshot();

	boolean isReady();

	@Override
	void setCounter(long value);

	void recordValueIf(long value, boolean condition);

	void addValue(long value);

	long getCount();

	/** The value the aggregation reports as current for its window, read without starting a new one. */
	long getCurrentValue();

	void reset();

	void flush();

	void setSink(ValueSink sink);

	/** Adds one value (as addValue). */
	default void add(long value) {
		addValue(value);
	}
	/** Adds one value, or sets the counter to it when replace is true. */
	default void add(long value, boolean replace) {
		if (replace) {
			setCounter(value);
		} else {
			addValue(value);
		}
	}
	/** Adds a ready aggregate of values (as setStats). */
	default void add(long sum, long occurrences, long min, long max) {
		setStats(sum, occurrences, min, max);
	}
	default void register(MetricRecorder recorder) {
		setSink(recorder::recordValue);
	}
	}
