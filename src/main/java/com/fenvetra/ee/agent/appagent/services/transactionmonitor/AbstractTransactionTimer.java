/*
 * Holds the shared timing state of one transaction timer: a fixed start time, an end time that
 * only moves forward, a counter that callers adjust, a once-only reported flag and an optional
 * caller timestamp string. Subclasses supply the logger, the class name used in debug output and
 * calculateMetric. In return the base class gives them the duration, the age measured against the
 * caller timestamp on a skew-adjusted clock, and tryReport, which lets at most one caller per
 * instance go on to report.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitPointMetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.AtomicBooleanHolder;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.util.org.apache.log4j.Logger;

public abstract class AbstractTransactionTimer {
	protected final long startTime;

	protected final String timestamp;

	/**
	 * -1 means no end has been recorded yet, so getDuration reports -1 until updateEndTime stores
	 * a later time.
	 */
	protected final LongHolder endTime;

	protected final AtomicBooleanHolder reported;

	/**
	 * Counter that starts at the constructor's offset and changes through recordEvent and through
	 * subclasses, and is shown in toString.
	 */
	protected final Stopwatch callDepth;

	private final IConfigurationChannel configChannel;

	protected AbstractTransactionTimer(long start, String callerTimestamp,
			IConfigurationChannel configChannel) {
		this(start, callerTimestamp, configChannel, 0);
	}

	/**
	 * offset seeds the counter; the three-argument constructor passes 0.
	 */
	protected AbstractTransactionTimer(long start, String callerTimestamp,
			IConfigurationChannel configChannel, int offset) {
		this.startTime = start;
		this.timestamp = callerTimestamp;
		this.endTime = new LongHolder(-1L);
		this.callDepth = new Stopwatch(offset);
		this.reported = new AtomicBooleanHolder(false);
		this.configChannel = configChannel;
	}

	public long getStartTime() {
		return startTime;
	}

	/**
	 * Example: start 1000 and end 1250 give 250; with no end stored the result is -1 rather than a
	 * span measured against the -1 marker.
	 */
	public long getDuration() {
		long endT = endTime.get();
		if (endT == -1L) {
			return -1L;
		}
		return endT - startTime;
	}

	/**
	 * Keeps the latest end only. A value at or below the stored one is ignored, so with a stored
	 * end of 1250, passing 1200 leaves 1250 and passing 1300 replaces it.
	 */
	public void updateEndTime(long endTid) {
		long currEndT = endTime.get();
		if (endTid <= currEndT) {
			return;
		}
		endTime.set(endTid);
	}

	public void recordEvent(int incr) {
		// The counter is updated before logging, so the debug line, which formats this object,
		// shows the new value.
		callDepth.add(incr);

		Logger logger = getLogger();
		if (logger.isDebugEnabled()) {
			logger.debug(String.format(messages[2], Integer.valueOf(incr),
					getClassName(), this));
		}
	}

	public int getCallDepth() {
		return callDepth.get();
	}

	public boolean tryReport() {
		// Atomically flips the flag from false to true, so only the first call on an instance
		// returns true; calculateMetric implementations use this to report once.
		return reported.compareAndSet(false, true);
	}

	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * Returns -1 when there is no timestamp or it is not a decimal long; a parse failure is logged
	 * with the exception and is not thrown.
	 */
	public long parseTimestamp() {
		long calleeTimestamp = -1L;
		if (timestamp != null) {
			try {
				calleeTimestamp = Long.parseLong(timestamp);
			} catch (NumberFormatException e) {
				getLogger().error(
						String.format(messages[0],
								new Object[] { e, timestamp }), e);
			}
		}
		return calleeTimestamp;
	}

	public long getAgeSinceTimestamp() {
		long calleeT = parseTimestamp();
		if (calleeT < 0L) {
			return -1L;
		}

		// The current time goes through the configuration channel's skew handler before
		// subtracting. For example, an adjusted now of 5000 and a timestamp of 4200 give an age of
		// 800. A missing, unparsable or negative timestamp gives -1.
		long now = configChannel.getSkewHandler().adjust(Clock.now());

		long age = now - calleeT;
		return age;
	}

	public boolean isReported() {
		return reported.get();
	}

	public abstract String getClassName();

	// Resets the counter to zero; returns 0 if it was reset here, -1 if it was already zero.
	public int findFrameIndex() {
		int flag = DynamicRulesManager_Factory.BuilderTag;
		int index = -1;
		if (callDepth != null) {
			do {
				int depth = callDepth.get();
				if (depth == 0 && flag == 0) {
					return index;
				}
				// compareAndSet only succeeds if the counter still holds the value just read; when
				// the flag is 0 and it fails, the loop reads the counter again.
				if (callDepth.compareAndSet(depth, 0)) {
					index = 0;
					if (flag == 0) {
						return index;
					}
				}
			} while (flag == 0);
		}
		return index;
	}

	public abstract long calculateMetric(
			MetricsReporter2 paramMetricsReporter2,
			ExitPointMetricsReporter paramExitPointMetricsReporter,
			AgentContext paramAgentContext,
			TransactionRecord paramTransactionRecord);

	public abstract Logger getLogger();

	@Override
	public String toString() {
		// A missing caller timestamp is formatted as an empty string instead of null.
		return String.format(messages[1], new Object[] {
				Long.valueOf(startTime),
				this.timestamp != null ? this.timestamp : "",
				Long.valueOf(endTime.get()), Boolean.toString(reported.get()),
				Integer.valueOf(callDepth.get()) });
	}

	/**
	 * Format strings for the parse-error log, toString and the recordEvent debug line, filled once
	 * in the static block below.
	 */
	private static final String[] messages = new String[3];

	static {
		char[] cArray = "".toCharArray();
		int n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 74, 29, 73, 69 })[(i % 5)];
		}
		messages[0] = new String(cArray).intern();
		cArray = "".toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 74, 29, 73, 69 })[(i % 5)];
		}
		messages[1] = new String(cArray).intern();
		cArray = ""
				.toCharArray();
		n = cArray.length;
		for (int i = 0; n > i; i++) {
			cArray[i] ^= (new char[] { 44, 74, 29, 73, 69 })[(i % 5)];
		}
		messages[2] = new String(cArray).intern();
	}
}
