/*
 * Applies counter updates and error counts to the metric context that each transaction context
 * carries. Every counter method follows one pattern: look up or register the counter for a
 * PerformanceCounter, add or set a value, flush it, and log a warning instead of throwing when
 * configuration or storage fails. recordError goes through the context's event counter factory
 * instead, keyed by error id and transaction name. The class keeps no per-call state, only static
 * strings and a logger, so one singleton instance can serve all callers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Singleton;

@Singleton
public class MetricsReporter2 {

	/**
	 * These are message prefixes for the warnings and the debug line, plus one request argument.
	 * Each index is read at exactly one place below.
	 */
	private static final String[] STRINGS = {
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("")
	};

	private static final Logger logger = Logger.getLogger(decode(""));
	
	/**
	 * This is the step added by increment, incrementByOne and recordError.
	 */
	public final static int DEFAULT_VALUE = 1;
	
	/**
	 * Decodes an XOR-obfuscated string constant.
	 */
	private static String decode(String encoded) {
		// Same scheme as the other decoders: each character is XORed with one of five keys picked
		// by its index modulo five, and the result is interned.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 105;
					break;
				case 1:
					key = 88;
					break;
				case 2:
					key = 122;
					break;
				case 3:
					key = 7;
					break;
				default:
					key = 124;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * Increments the PerformanceCounter by 1. PerformanceCounter is flushed
	 * after being incremented
	 */
	public void increment(TransactionContext cntx, PerformanceCounter perfCounter) {
		try {
			// The int constant is cast to long so the long add overload is called, as in addValue.
			cntx.getMetricContext().getOrRegisterCounter(perfCounter).add((long) DEFAULT_VALUE);
			perfCounter.flush();
		} catch (MetricConfigException e) {
			// Failures are logged with the counter's text and then swallowed, so the caller's
			// transaction goes on. flush is skipped when the lookup or add throws.
			logger.warn(STRINGS[13] + perfCounter.toString() + "", e);
		} catch (MetricStoreException e) {
			logger.warn(STRINGS[12] + perfCounter.toString() + "", e);
		}
	}
	
	/**
	 * Convenience method. Internally calls add with a value of 1.
	 */
	public void incrementByOne(TransactionContext cntx, PerformanceCounter perfCounter) {
		// This has the same effect as increment except for which warning prefixes are logged,
		// since add also looks up, adds and flushes.
		this.add(cntx, perfCounter, DEFAULT_VALUE);
		
	}
	
	/**
	 * Adds to the PerformanceCounter the specified value. PerformanceCounter is flushed
     * after being incremented
	 */
	public void add(TransactionContext cntx, PerformanceCounter perfCounter, int value) {
		try {
			cntx.getMetricContext().getOrRegisterCounter(perfCounter).add(value);
			perfCounter.flush();
		} catch (MetricConfigException e) {
			logger.warn(STRINGS[14] + perfCounter.toString() + "", e);
		} catch (MetricStoreException e) {
			logger.warn(STRINGS[15] + perfCounter.toString() + "", e);
		}
	}
	
	/**
	 * Long-typed counterpart of add, for amounts beyond int range such as 5_000_000_000.
	 */
	public void addValue(TransactionContext cntx, PerformanceCounter perfCounter, long value) {
		try {
			cntx.getMetricContext().getOrRegisterCounter(perfCounter).add(value);
			perfCounter.flush();
		} catch (MetricConfigException e) {
			logger.warn(STRINGS[2] + perfCounter.toString() + "", e);
		} catch (MetricStoreException e) {
			logger.warn(STRINGS[3] + perfCounter.toString() + "", e);
		}
	}
	
	/**
	 * Differs from addValue only by the extra true argument to the counter's add. setCount below
	 * is its int-typed twin.
	 */
	public void setValue(TransactionContext cntx, PerformanceCounter perfCounter, long value) {
		try {
			cntx.getMetricContext().getOrRegisterCounter(perfCounter).add(value, true);
			perfCounter.flush();
		} catch (MetricConfigException e) {
			logger.warn(STRINGS[10] + perfCounter.toString() + "", e);
		} catch (MetricStoreException e) {
			logger.warn(STRINGS[11] + perfCounter.toString() + "", e);
		}
	}
	
	public void setCount(TransactionContext cntx, PerformanceCounter perfCounter, int value) {
		try {
			cntx.getMetricContext().getOrRegisterCounter(perfCounter).add(value, true);
			perfCounter.flush();
		} catch (MetricConfigException e) {
			logger.warn(STRINGS[1] + perfCounter.toString() + "", e);
		} catch (MetricStoreException e) {
			logger.warn(STRINGS[0] + perfCounter.toString() + "", e);
		}
	}

	
	/**
	 * Increments the errors-per-minute counter for the given error.
	 */
	public void recordError(TransactionContext cntx, ErrorInfo errorInfo) {
		// The guard makes the string concatenation run only when debug logging is on.
		if (logger.isDebugEnabled()) {
			logger.debug(STRINGS[9] + errorInfo.getId() + STRINGS[7] + cntx.getTransactionName());
		}
		
		// retrieve a Metric of respective type relevant for this error
		CounterFactory counterFactory = cntx.getMetricContext().getEventMetrics();
		// The request keys the counter by error id and transaction name, with the
		// errors-per-minute counter type.
		CounterRequest counterRequest = new CounterRequest(STRINGS[5], errorInfo.getId(), cntx.getTransactionName(), BTPerformanceCounterType.ERRORS_PER_MIN);
		// metric stays null if the factory throws. Both failures are logged and then fall through
		// to the final warning.
		AggregatedMetric metric = null;
		
		try {
			metric = counterFactory.getCounter(counterRequest);
		} catch (MetricConfigException e) {
			logger.warn(STRINGS[8] + counterRequest.toString() + "" + e);
		} catch (MetricStoreException e) {
			logger.warn(STRINGS[6] + counterRequest.toString() + "" + e);
		}
		
		// On success the metric goes up by one and the method returns, unless the shared
		// control-flow flag is set. When no metric was obtained, the final warning is always
		// logged.
		if (metric != null) {
			// increment the metric by one
			metric.add((long) DEFAULT_VALUE);
			if (!DynamicRulesManager_Factory.controlFlowFlag) {
				return;
			}
		}
		logger.warn(STRINGS[4] + counterRequest.toString() + "");
	}
	
	
}
