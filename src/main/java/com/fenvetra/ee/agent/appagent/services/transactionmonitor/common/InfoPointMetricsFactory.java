/*
 * Builds and updates the three metrics of an info point. createMetrics joins a prefix with three
 * suffixes, turns each name into a metric definition, looks up the registry aggregation for each
 * and packs them into a MetricCollector. updateMetrics later adds values to that collector's
 * aggregators.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.InfoPointPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricTypeMapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.MetricCollector;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;

/**
 * This factory is in charge of creating the three InfoPoint metrics.
 */
public class InfoPointMetricsFactory {

	/**
	 * Registry that resolves each metric definition to its aggregation.
	 */
	private final MetricRegistry metricService;
	
	private static final String[] metricSuffixes;

	static {
		metricSuffixes = new String[] { decode(""), decode(""), decode("") };
	}

	public InfoPointMetricsFactory(final MetricRegistry metricService) {
		this.metricService = metricService;
	}

	// Reverses the XOR masking applied to the string constants.
	private static String decode(final String encoded) {
		// Each char is XORed with one of five masks picked by its index mod 5; applying the same
		// masks again restores it.
		final char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 46;
					break;
				case 1:
					mask = 102;
					break;
				case 2:
					mask = 96;
					break;
				case 3:
					mask = 70;
					break;
				default:
					mask = 68;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	public MetricCollector createMetrics(final String infoPointMetricPrefix) throws MetricStoreException, MetricConfigException {
		// Create names of the metrics that are used by an info point
		final String cpm = infoPointMetricPrefix + metricSuffixes[0];
		final String epm = infoPointMetricPrefix + metricSuffixes[2];
		final String art = infoPointMetricPrefix + metricSuffixes[1];

		// Create a definition for each of the metrics
		final MetricDefinition md1 = MetricTypeMapper.createInfoPointMetric(cpm, InfoPointPerformanceCounterType.CALLS_PER_MIN);
		final MetricDefinition md2 = MetricTypeMapper.createInfoPointMetric(epm, InfoPointPerformanceCounterType.ERRORS_PER_MIN);
		final MetricDefinition md3 = MetricTypeMapper.createInfoPointMetric(art, InfoPointPerformanceCounterType.AVERAGE_RESPONSE_TIME);

		// Each aggregate is stored in the POJO in order to update them later.
		final AggregatedMetric caggregate = this.metricService.findAggregation(md1);
		final AggregatedMetric eaggregate = this.metricService.findAggregation(md2);
		final AggregatedMetric raggregate = this.metricService.findAggregation(md3);

		// The third argument is null; the others are the call, response time and error
		// aggregations in that order.
		return new MetricCollector(caggregate, raggregate, null, eaggregate);
	}

	/**
	 * Adds one value to each of three aggregators on every call and resets nothing.
	 */
	public void updateMetrics(final MetricCollector metrics, final long elapsedTimeMS, final long count,
			final long errors) {
		metrics.responseTimeAggregator.addValue(count);
		metrics.concurrencyAggregator.addValue(errors);
		metrics.callCountAggregator.addValue(elapsedTimeMS);
	}
}
