/*
 * Times one asynchronous unit of work and reports its duration once, both to the metrics reporter
 * under the transaction's context and to the exit-point reporter. calculateMetric first claims the
 * reported flag and then stamps the end time. It records only when async metrics are enabled in
 * AgentLocator, the transaction record has a context and the duration is positive. The counter
 * starts at 1 rather than 0.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

public class AsyncTransactionTimer extends AbstractTransactionTimer {
	static final Logger logger;

	private static final String className;

	public AsyncTransactionTimer(long start, String callerTimestamp,
			IConfigurationChannel configChannel) {
		// Seeds the counter with 1, where the three-argument base constructor uses 0.
		super(start, callerTimestamp, configChannel, 1);
	}

	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public long calculateMetric(MetricsReporter2 reporter,
			ExitPointMetricsReporter exitPointReporter,
			AgentContext agentContext, TransactionRecord transactionRecord) {
		// A second call on the same timer only logs and returns -1, leaving the end time as the
		// first call set it.
		if (!tryReport()) {
			if (logger.isDebugEnabled()) {
				logger.debug(messages[0] + transactionRecord.hashCode()
						+ messages[1]);
			}
			return -1L;
		}

		// The end is stamped before the enabled check, so the duration is fixed even when async
		// metrics are off and nothing is recorded.
		updateEndTime(Clock.now());
		if (!AgentLocator.asyncMetricsEnabled) {
			return -1L;
		}
		long total = getDuration();
		TransactionContext txContext = transactionRecord.getTransactionConfig();
		if (logger.isDebugEnabled()) {
			logger.debug(messages[3] + transactionRecord.hashCode()
					+ messages[4] + this);
		}
		// A zero or negative total, for example when the end equals the start, is not recorded.
		if ((txContext == null) || (total <= 0L)) {
			return -1L;
		}
		if (logger.isDebugEnabled()) {
			logger.debug(messages[2] + total + messages[5]
					+ txContext.getName());
		}

		// The constructor copies the steps into a new ArrayList, so trimming the last entry below
		// changes the copy and not the record's own list.
		List callerChain = new ArrayList(
				transactionRecord.getSteps());

		if (callerChain.size() > 0) {
			CollectionUtils
					.remove(callerChain, callerChain.size() - 1);
		}
		// The counter is keyed by the current transaction id from AgentLocator together with the
		// trimmed chain.
		long trID = AgentLocator.getCurrentTransactionId();

		reporter.addValue(
				txContext,
				new PerformanceCounter(trID,
						BTPerformanceCounterType.AVERAGE_ASYNC_PROCESSING_TIME,
						callerChain), total);
		// The same total is returned to the caller as the result, so -1 from any earlier exit
		// means nothing was recorded.
		exitPointReporter.recordTotalTime(total);

		return total;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	/**
	 * Debug message fragments used by calculateMetric, filled in the static block below.
	 */
	private static final String[] messages = new String[6];

	static {
		char[] cArray = "".toCharArray();
		int n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 59, 31, 84, 4, 70 })[(i % 5)];
		}
		messages[0] = new String(cArray).intern();

		cArray = ""
				.toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 59, 31, 84, 4, 70 })[(i % 5)];
		}
		messages[1] = new String(cArray).intern();

		cArray = ""
				.toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 59, 31, 84, 4, 70 })[(i % 5)];
		}
		messages[2] = new String(cArray).intern();

		cArray = "".toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 59, 31, 84, 4, 70 })[(i % 5)];
		}
		messages[3] = new String(cArray).intern();

		cArray = ""
				.toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 59, 31, 84, 4, 70 })[(i % 5)];
		}
		messages[4] = new String(cArray).intern();

		cArray = ""
				.toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 59, 31, 84, 4, 70 })[(i % 5)];
		}
		messages[5] = new String(cArray).intern();

		cArray = "".toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 59, 31, 84, 4, 70 })[(i % 5)];
		}
		// The logger and the class name reported by getClassName are set once when the class
		// loads.
		logger = Logger.getLogger(new String(cArray).intern());
		className = ReflectionUtil.nameOf(AsyncTransactionTimer.class);
	}
}
