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
	/** Records one value (as addValue). */
	default void record(long value) {
		addValue(value);
	}
	/** Records one value when the condition holds (as recordValueIf). */
	default void record(long value, boolean condition) {
		recordValueIf(value, condition);
	}
	/** Records a ready aggregate of values: sum, count, minimum and maximum (as setStats). */
	default void record(long sum, long count, long min, long max) {
		setStats(sum, count, min, max);
	}
	/** Adds a ready aggregate of values (as setStats). */
	default void add(long sum, long occurrences, long min, long max) {
		setStats(sum, occurrences, min, max);
	}
	/** Records one value through the registered background reporter (see {@link MetricAggregation}). */
	default void report(long value) {
		MetricAggregation.record(value, this);
	}
	/** Records one value; at once when direct is true, else through the background reporter. */
	default void report(long value, boolean direct) {
		if (direct) {
			addValue(value);
		} else {
			report(value);
		}
	}
	/** Hands the values the current thread recorded through the background reporter on to their aggregations. */
	default void commit() {
		MetricAggregation.flush();
	}
	default void register(MetricRecorder recorder) {
		setSink(recorder::recordValue);
	}
	}
