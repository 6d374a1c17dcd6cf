/*
 * Times a span of an application thread between start and stop. On finish it reports the elapsed
 * milliseconds and the change in two thread-time readings as three average counters, plus any
 * accumulated network and disk byte totals, against the transaction's entity. Calls must come in
 * the order start, stop, finish. Start records a nano time and a thread-time snapshot only when
 * tracking or CPU tracking applies, stop records the elapsed time and a second snapshot, and
 * finish reports. The started and finished flags let start and stop act at most once, and a
 * disabled transaction makes all three skip the timing work.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionState;
import com.fenvetra.ee.agent.util.ClockProvider;
import com.fenvetra.ee.util.spi.NanoClock;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

/**
 * Measure the time difference between 2 points on the application thread.  The results are reported as metrics
 * together with the CPU, block and wait times of the thread.
 */
public class CallMetricsCollector
{
	private static final Logger logger;
	private static final Logger debugLogger;

	/**
	 * Shared by every instance; once the over-limit warning has been logged it stays true, so that
	 * warning appears at most once per loaded class.
	 */
	private static boolean loggedWarning = false;

	private static final String rootKey;
	public static final String sharedKey;

	/**
	 * Log text fragments built in the static block; start and finish pick them by fixed index to
	 * build debug and warning lines.
	 */
	private static final String[] messages;

	static
	{
		rootKey = decode("");
		sharedKey = decode("");
		messages = new String[] { decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("") };
		logger = Logger.getLogger(decode(""));
		debugLogger = Logger.getLogger(decode(""));
	}

	private final AgentContext metricsService;
	private final TransactionContext entity;
	private final TransactionState transaction;
	private final List<CallerChainEntry> tags;

	private long startTime;
	/**
	 * Nanoseconds from start to stop; stays 0 until stop runs, and finish resets a negative value
	 * to 0.
	 */
	private long elapsedTime;
	/**
	 * Two-slot arrays filled by captureCpuSnapshot at start and stop; finish reports the per-slot
	 * difference and skips it if either is null.
	 */
	private long[] startCpuSnapshot;
	private long[] endCpuSnapshot;

	/**
	 * The byte totals grow through the add methods at any time, independent of start and stop, and
	 * are reported by finish.
	 */
	private int bytesRead;  // total bytes read from network
	private int bytesWritten;  // total bytes written to network
	private int diskBytesRead;  // total bytes read from disk
	private int diskBytesWritten;  // total bytes written to disk
	/**
	 * Package-visible and not final, so code in the same package can swap the clock that supplies
	 * nano times and thread times.
	 */
	NanoClock timeSource = ClockProvider.getClock();

	private boolean started;
	private boolean finished;

	public CallMetricsCollector(AgentContext metricsService, TransactionContext entity, TransactionState transaction, List<CallerChainEntry> tags)
	{
		this.metricsService = metricsService;
		this.entity = entity;
		this.transaction = transaction;
		this.tags = tags;
		started = false;
		finished = false;
	}

	// Reverses the XOR masking applied to the string constants.
	private static String decode(String encoded)
	{
		// Each char is XORed with a mask picked by its index mod 5, so index 7 uses the case 2
		// mask; XOR with the same mask a second time restores the char, and intern returns the
		// pooled instance.
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int mask;
			switch (index % 5)
			{
				case 0:
					mask = 79;
					break;
				case 1:
					mask = 70;
					break;
				case 2:
					mask = 64;
					break;
				case 3:
					mask = 69;
					break;
				default:
					mask = 114;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	public void start()
	{
		// A second start is ignored, so the first start time is kept.
		if (started || transaction.isDisabled())
		{
			return;
		}

		// && binds tighter than ||, so an active tracking config alone is enough; otherwise CPU
		// metrics must be enabled on the agent and CPU tracking wanted by the entity or the
		// transaction. If neither holds, started stays false and stop and finish report no timing.
		if (isTrackable() || metricsService.isCpuMetricsEnabled() && (entity.isCpuTrackingEnabled() || transaction.isCpuTrackingRequested()))
		{
			startTime = timeSource.nanoTime();
			started = true;
			if (debugLogger.isDebugEnabled())
			{
				debugLogger.debug(messages[6] + Long.toString(startTime));
			}

			// The snapshot is taken after the start time is read, and stop mirrors this by reading
			// the time before its own snapshot.
			startCpuSnapshot = captureCpuSnapshot();
		}
	}

	private boolean isTrackable()
	{
		return transaction.getTrackingConfig() != null && !transaction.isTrackingSuppressed();
	}

	public void stop()
	{
		// Stop without a successful start, or a repeated stop, leaves elapsedTime and the end
		// snapshot untouched.
		if (!started || finished || transaction.isDisabled())
		{
			return;
		}
		elapsedTime = timeSource.nanoTime() - startTime;
		finished = true;
		endCpuSnapshot = captureCpuSnapshot();
	}

	public void finish(int maxCpu)
	{
		// Read once so the whole method sees one value of the debug switch.
		boolean isDebug = DynamicRulesManager_Factory.debugEnabled;

		if (finished && !transaction.isDisabled())
		{
			// A negative span means the end reading came before the start; it is logged with both
			// values and set to 0. In quiet mode the warning goes to trace, and to warn only when
			// debug is on.
			if (elapsedTime < 0) 
			{
				StringBuilder warning = new StringBuilder();
				warning.append(messages[2]);
				warning.append(Long.toString(elapsedTime));
				warning.append(messages[4]);
				warning.append(Long.toString(startTime));
				if (AgentContext2.getInstance().isQuietMode())
				{
					debugLogger.trace(warning.toString());
					if (isDebug)
					{
						debugLogger.warn(warning.toString());
					}
				}
				else
				{
					debugLogger.warn(warning.toString());
				}
				elapsedTime = 0;
				finished = true;
			}
			
			// A positive maxCpu is the millisecond limit for reporting; zero or below reports
			// zeros instead.
			if (maxCpu > 0)
			{
				// elapsedTime is in nanoseconds so convert to milliseconds for comparison.
				int elapsedNano = (int) (elapsedTime / 1000000);
				// Integer division truncates, so 2,500,000 ns gives 2 ms; without both snapshots
				// no measured values are reported.
				if (startCpuSnapshot != null && endCpuSnapshot != null)
				{
					// With maxCpu 5, a 2 ms span is reported with the two snapshot differences,
					// while a 7 ms span is only logged below.
					if (elapsedNano <= maxCpu)
					{
						reportCpuAndTime(elapsedNano, endCpuSnapshot[0] - startCpuSnapshot[0], endCpuSnapshot[1] - startCpuSnapshot[1]);
					}

					// an elapsed time above the limit is logged instead of reported
					if (elapsedNano > maxCpu || isDebug)
					{
						if (logger.isDebugEnabled())
						{
							logger.debug(messages[3] + elapsedNano + messages[5] + maxCpu);
						}

						// The static flag limits this warning to the first over-limit span across
						// all instances.
						if (!loggedWarning)
						{
							logger.warn(messages[1] + elapsedNano + messages[0] + maxCpu);
							loggedWarning = true;
						}
					}
				}
				// In debug mode a zero sample is reported in addition to any measured one.
				if (isDebug)
				{
					reportCpuAndTime(0, 0, 0);
				}
			}
			else
			{
				reportCpuAndTime(0, 0, 0);
			}
		}
		
		// Byte totals are reported even when timing never started or finished; each is sent only
		// when above zero, so an int total that wrapped past Integer.MAX_VALUE to a negative is
		// not sent.
		reportBytesRead();
		reportBytesWritten();
		reportDiskBytesRead();
		reportDiskBytesWritten();
	}

	/**
	 * TimingResultHolder writes process time into slot 0 and user time into slot 1 of this array;
	 * slots the listener never writes stay 0.
	 */
	private long[] captureCpuSnapshot()
	{
		long[] result = new long[2];
		timeSource.readThreadTimes(new TimingResultHolder(result));
		return result;
	}
	
	/**
	 * Nanoseconds; 0 before stop, and after finish a negative span reads as 0.
	 */
	public long getElapsedTime() {
		return elapsedTime;
	}

	/**
	 * Repeated calls add up into one running total, reported once by finish.
	 */
	public void addBytesRead(int bytesRead) {
		this.bytesRead += bytesRead;
	}
	public void addBytesWritten(int bytesWritten) {
		this.bytesWritten += bytesWritten;
	}
	public void addDiskBytesRead(int diskBytesRead) {
		this.diskBytesRead += diskBytesRead;
	}
	public void addDiskBytesWritten(int diskBytesWritten) {
		this.diskBytesWritten += diskBytesWritten;
	}
	
	/**
	 * Skips zero so that no empty counter sample is sent.
	 */
	private void reportBytesRead() {
		if (bytesRead > 0) {
			reportCounter(BTPerformanceCounterType.NETWORK_BYTES_READ, bytesRead);
		}
	}
	
	private void reportBytesWritten() {
		if (bytesWritten > 0) {
			reportCounter(BTPerformanceCounterType.NETWORK_BYTES_WRITTEN, bytesWritten);
		}
	}
	
	private void reportDiskBytesRead() {
		if (diskBytesRead > 0) {
			reportCounter(BTPerformanceCounterType.DISK_BYTES_READ, diskBytesRead);
		}
	}
	
	private void reportDiskBytesWritten() {
		if (diskBytesWritten > 0) {
			reportCounter(BTPerformanceCounterType.DISK_BYTES_WRITTEN, diskBytesWritten);
		}
	}

	/**
	 * Nothing is reported without an entity; each counter is keyed by the entity id, the counter
	 * type and the caller tags.
	 */
	private void reportCounter(BTPerformanceCounterType metricType, int counterValue)
	{
		if (entity != null)
		{
			PerformanceCounter pc = PerformanceCounter.create(entity.getId(), metricType, tags);
			metricsService.getMetricsAggregator().report(entity, pc, counterValue);
		}
	}

	/**
	 * Reports three average counters through one aggregator: the first value under CPU used, the
	 * second under block time and the third under wait time; a null entity reports nothing.
	 */
	private void reportCpuAndTime(long cpuTime, long blockTimeStart, long waitTimeStart)
	{
		if (entity != null)
		{
			MetricsReporter reporter = metricsService.getMetricsAggregator();
			long id = entity.getId();
			PerformanceCounter average = PerformanceCounter.create(id, BTPerformanceCounterType.AVERAGE_CPU_USED, tags);
			reporter.report(entity, average, cpuTime);
			average = PerformanceCounter.create(id, BTPerformanceCounterType.AVERAGE_BLOCK_TIME, tags);
			reporter.report(entity, average, blockTimeStart);
			average = PerformanceCounter.create(id, BTPerformanceCounterType.AVERAGE_WAIT_TIME, tags);
			reporter.report(entity, average, waitTimeStart);
		}
	}

}
