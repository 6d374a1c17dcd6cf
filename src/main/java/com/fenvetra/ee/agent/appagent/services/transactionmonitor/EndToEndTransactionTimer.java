/*
 * Measures end-to-end latency from a caller timestamp to now and reports it once into the current
 * transaction's metrics. calculateMetric claims the reported flag, stamps the end and takes the
 * age since the caller timestamp. When the record has a context and steps and the agent has a
 * current transaction, it adds that latency to an average counter and counts one end-to-end call.
 * It then gets a threshold verdict, bumps a slow, very slow or stall counter and passes the
 * verdict to the snapshot session. A second constructor builds a per-endpoint timer that has no
 * caller timestamp and whose counter holds the number of calls in flight.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class EndToEndTransactionTimer extends AbstractTransactionTimer {
	static final Logger logger;

	private static final String className;

	public EndToEndTransactionTimer(long start, String callerTimestamp,
			IConfigurationChannel configChannel) {
		super(start, callerTimestamp, configChannel);
	}

	/** The endpoint (entry point) an end-to-end transaction ends at; set by the endpoint constructor. */
	private String name;
	/**
	 * Set only by the endpoint constructor; it stays null, like name, when the timestamp
	 * constructor is used.
	 */
	private com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType entryPointType;

	/**
	 * The timer of one endpoint, started now, that AsyncTransactionManager keeps per endpoint while
	 * its calls are in flight.
	 */
	public EndToEndTransactionTimer(String name,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType entryPointType,
			IConfigurationChannel configChannel) {
		// Passes no caller timestamp, so getAgeSinceTimestamp returns -1 for an endpoint timer.
		this(Clock.now(), null, configChannel);
		this.name = name;
		this.entryPointType = entryPointType;
	}

	public String getName() {
		return name;
	}

	/** Milliseconds since the timer started. */
	public long getAge() {
		// Unlike getDuration this reads the live clock, so the value keeps growing: a timer
		// started at 1000 and read at 1600 gives 600.
		return Clock.now() - getStartTime();
	}

	/** Sets how many calls of the endpoint are in flight. */
	public void setCallCount(int count) {
		// Overwrites the counter outright, where recordEvent adds to it.
		callDepth.set(count);
	}

	/** Whether no call of the endpoint is in flight. */
	public boolean isIdle() {
		return getCallDepth() == 0;
	}

	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public long calculateMetric(MetricsReporter2 reporter,
			ExitPointMetricsReporter exitPointReporter,
			AgentContext agentContext, TransactionRecord transactionRecord) {
		// Only the first call reports; later calls return -1 and leave the end time unchanged.
		if (!tryReport()) {
			return -1L;
		}
		// Stays -1 unless a current transaction is found and its counters are updated.
		long total = -1L;

		updateEndTime(Clock.now());
		// The latency is measured from the caller timestamp, not from startTime, and is -1 when
		// the timestamp is missing or not numeric.
		long calleeDuration = getAgeSinceTimestamp();

		TransactionContext txContext = transactionRecord.getTransactionConfig();
		if (txContext != null) {
			if (logger.isDebugEnabled()) {
				logger.debug(messages[0] + calleeDuration
						+ messages[1]
						+ txContext.getName());
			}

			List callerChain = transactionRecord
					.getSteps();

			if ((callerChain != null) && (callerChain.size() > 0)) {
				// The first step's category is parsed as the transaction id for every counter
				// below; this parse runs before the try block, so a non-numeric category is not
				// handled by its catch.
				CallerChainEntry callerEntry = (CallerChainEntry) callerChain.get(0);
				long trID = Long.parseLong(callerEntry.getCategory());
				// One list is shared as the chain of every counter registered below.
				List nullExecClass = CollectionUtils.newList();
				try {
					TransactionContext2 txContext2 = agentContext.getCurrentTransaction();
					if (txContext2 != null) {
						TransactionMetrics2 txMetrics = txContext2.getTransaction()
								.getMetrics();

						// A metric already held by the transaction is used when present; otherwise
						// a counter keyed by the parsed id is registered.
						AggregatedMetric m = txMetrics.getAverageE2eLatency();
						if (m == null) {
							PerformanceCounter pc = new PerformanceCounter(
									trID,
									BTPerformanceCounterType.AVERAGE_END_TO_END_LATENCY_TIME,
									nullExecClass);

							m = txContext2.getTransaction().getMetrics()
									.getOrRegisterCounter(pc);
						}

						// For example, a latency of 800 adds 800 to the average and, below, 1 to
						// the end-to-end count.
						m.add(calleeDuration);

						m = txMetrics.getE2eCount();
						if (m == null) {
							PerformanceCounter pc = new PerformanceCounter(
									trID,
									BTPerformanceCounterType.NUM_END_TO_END_COUNT,
									nullExecClass);

							m = txContext2.getTransaction().getMetrics()
									.getOrRegisterCounter(pc);
						}

						m.add(1L);

						ThresholdVerdict verdict = null;
						// A stalled transaction gets a STALL verdict built from its stall details;
						// only when BuilderTag is nonzero is that verdict replaced by a regular
						// threshold evaluation.
						if (txContext2.isStalled()) {
							verdict = new ThresholdVerdict(
									ThresholdCompareResult.Result.STALL,
									txContext2.getStallDetails(), null);
							if (DynamicRulesManager_Factory.BuilderTag != 0) {
								verdict = agentContext.getThresholdEvaluator().evaluate(
										txContext2.getTransaction(),
										(int) calleeDuration);
							}
						} else {
							// The latency is cast to int for the evaluator and for the snapshot
							// session.
							verdict = agentContext.getThresholdEvaluator()
									.evaluate(txContext2.getTransaction(),
											(int) calleeDuration);
						}

						if (verdict != null) {
							BTPerformanceCounterType type = null;
							// SLOW maps to the slow counter, EXTREMELY_SLOW to the very slow
							// counter and STALL to the stall counter; any other result registers
							// no counter but still reaches the snapshot session.
							if (verdict.getResult() == ThresholdCompareResult.Result.SLOW) {
								type = BTPerformanceCounterType.SLOW_END_TO_END_LATENCY_COUNT;
							} else if (verdict.getResult() == ThresholdCompareResult.Result.EXTREMELY_SLOW) {
								type = BTPerformanceCounterType.VERY_SLOW_END_TO_END_LATENCY_COUNT;
							} else if (verdict.getResult() == ThresholdCompareResult.Result.STALL) {
								type = BTPerformanceCounterType.STALL_END_TO_END_LATENCY_COUNT;
							}

							if (type != null) {
								m = txContext2.getTransaction().getMetrics()
										.getOrRegisterCounter(new PerformanceCounter(
												trID,
												type,
												nullExecClass));

								m.add(1L);
							}

							SnapshotSession snpSession = txContext2
									.getSnapshotSession();
							if (snpSession != null) {
								snpSession.recordEndToEndLatency((int) calleeDuration,
										verdict, txContext2);
							}
						}
						// Set whenever a current transaction exists, including when the verdict is
						// null.
						total = calleeDuration;
					}

				} catch (Exception e) {
					// Any exception while updating the metrics is logged with the step's category;
					// if it happens before total is set, the method returns -1.
					logger.error(
							String.format(messages[2], new Object[] { e,
									callerEntry.getCategory() }), e);
				}
			}
		}
		return total;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public String toString() {
		// Wraps the base description in this class's own format.
		return String.format(messages[3], new Object[] { super.toString() });
	}

	/**
	 * Format strings for calculateMetric's debug and error logs and for toString, filled in the
	 * static block below.
	 */
	private static final String[] messages = new String[4];

	static {
		char[] cArray = "".toCharArray();
		int n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 17, 53, 127, 9 })[(i % 5)];
		}
		messages[0] = new String(cArray).intern();

		cArray = "".toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 17, 53, 127, 9 })[(i % 5)];
		}
		messages[1] = new String(cArray).intern();

		cArray = "".toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 17, 53, 127, 9 })[(i % 5)];
		}
		messages[2] = new String(cArray).intern();

		cArray = "".toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 17, 53, 127, 9 })[(i % 5)];
		}
		messages[3] = new String(cArray).intern();

		cArray = "".toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 17, 53, 127, 9 })[(i % 5)];
		}
		// The logger and the class name reported by getClassName are set once when the class
		// loads.
		logger = Logger.getLogger(new String(cArray).intern());
		className = ReflectionUtil.nameOf(EndToEndTransactionTimer.class);
	}
}
