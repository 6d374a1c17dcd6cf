/*
 * Collects metric samples from application threads and applies them to their AggregatedMetric
 * later, on a periodic background task. At construction a system property selects one of two
 * paths. The default path puts each sample into a worker entry and places it round-robin onto
 * bounded blocking queues. The circular path batches samples recorded inside a transaction in a
 * per-thread ThreadMetricBuffer, then moves full batches round-robin into StripedBuffers. The
 * first recordMetric call schedules run, and each run drains the queues or buffers and applies the
 * collected values, periodically growing the striped buffers from their overflow ratio.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricDataReporter;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.ClearableThreadLocal;
import com.fenvetra.ee.agent.util.ThreadIndexedArray;
import com.fenvetra.ee.agent.util.ThreadUtil;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BackgroundTransactionDataReporter2 implements PeriodicTask, MetricDataReporter {
	
	/**
	 * Repeat period, in milliseconds, that scheduleFlush passes to the reporter when scheduling
	 * run.
	 */
	private static final int pollIntervalMillis = 200;
	/**
	 * Last per-thread batch used by aggregateToBuffer or flushCurrentThread. getThreadAggregate
	 * reuses it when its threadId matches the calling thread, which skips the cache or ThreadLocal
	 * lookup.
	 */
	private ThreadMetricBuffer lastThreadBuffer = null;

	/**
	 * Holds batches for threads whose id is at or above threadLocalThreshold; reset clears it for
	 * all threads through clearAll.
	 */
	private final ClearableThreadLocal<ThreadMetricBuffer> threadLocalBuffer = new ClearableThreadLocal<ThreadMetricBuffer>();
	
	static Logger logger;
	
	private static final String stringConstantE;
	private static final String stringConstantF;
	private static final String stringConstantG;
	private static final String stringConstantH;
	private static final String stringConstantI;
	/**
	 * flushBuffers compares cycleCounter++ against this limit, so a forced resize check happens on
	 * every 51st run: counts 0 to 50, then back to 0, which is 51 runs of 200 ms, about 10.2 s.
	 */
	private static final int flushCycleLimit = 50;
	private static final String[] strings;

	static {
		String[] decoded = new String[15], per = decoded;

		int nextIndex = 0;
		char[] toEnc = "".toCharArray() ;
		for (int i = 0, j = toEnc.length; j > i; ++i) {
			char c = toEnc[i]; 
			int enc = 0;
			switch (i % 5) {
			case 0:
				enc = 22;
				break;
			case 1:
				enc = 42;
				break;
			case 2:
				enc = 99;
				break;
			case 3:
				enc = 25;
				break;
			default:
				enc = 61;
			}
			toEnc[i] = (char) (c ^ enc);
		}
		String tempDecoded = new String(toEnc);
		decoded[nextIndex++] = tempDecoded.intern(); // 0

		 per[nextIndex++] = decoded[1] = ""; // 1

		 per[nextIndex++] = decoded[2] = ""; // 2

		 per[nextIndex++] = decoded[3] = ""; // 3

		 per[nextIndex++] = decoded[4] = ""; // 4

		 per[nextIndex++] = decoded[5] = ""; // 5

		 per[nextIndex++] = decoded[6] = ""; // 6

		 per[nextIndex++] = decoded[7] = ""; // 7

		 per[nextIndex++] = decoded[8] = ""; // 8

		 per[nextIndex++] = decoded[9] = ""; // 9

		 per[nextIndex++] = decoded[10] = ""; // 10

		 per[nextIndex++] = decoded[11] = ""; // 11

		 per[nextIndex++] = decoded[12] = ""; // 12

		 per[nextIndex++] = decoded[13] = ""; // 13

		 per[nextIndex++] = decoded[14] = ""; // 14

		strings = decoded;
		
		toEnc = "".toCharArray() ;
		
		for (int i = 0, j = toEnc.length; j > i; ++i) {
			char c = toEnc[i]; 
			int enc = 0;
			switch (i % 5) {
			case 0:
				enc = 22;
				break;
			case 1:
				enc = 42;
				break;
			case 2:
				enc = 99;
				break;
			case 3:
				enc = 25;
				break;
			default:
				enc = 61;
			}
			toEnc[i] = (char) (c ^ enc);
		}
		tempDecoded = new String(toEnc);
		
		String loggerName = tempDecoded.intern();
		logger = Logger.getLogger(loggerName);
		stringConstantE = "";
		stringConstantF = "";
		stringConstantG = "";
		stringConstantH = "";
		stringConstantI = "";
		// Each row is an overflow-ratio threshold and the growth factor used below the next row's
		// threshold; adjustBufferCapacity walks it in ascending order.
		sampleRateTable = new float[][] { { 0, 1.25f }, { 0.02f, 1.5f }, { 0.10f, 2f }, { 0.25f, 3f }, { 0.5f, 5f },
				{ 0.75f, 7.5f }, { 1, 10f } };
	}

	/**
	 * Instance initializers, including queueCount and queueCapacity further down, run before the
	 * constructor body, so the switch there already sees these values.
	 */
	private final BackgroundTransactionDataReporterQueueType queueType = determineQueueType();
	
	/**
	 * The default branch builds queueCount blocking queues of queueCapacity entries each and, if
	 * enabled, per-thread entry pools. The circular branch builds queueCount striped buffers and a
	 * thread-indexed batch cache sized threadLocalThreshold. Fields for the path not taken stay
	 * null.
	 */
	public BackgroundTransactionDataReporter2() {
		switch (queueType) {
		default:		
			queues = new ArrayList<BlockingQueue<BackgroundWorker>>(queueCount);
			for (int i = 0; i < queueCount; i++) {
				queues.add(i, new ArrayBlockingQueue<BackgroundWorker>(queueCapacity));
			}
			threadLocalQueuesEnabled = StringUtils.toBoolean(SystemProperties.getProperty(strings[4]), false);
			if (threadLocalQueuesEnabled) {
				threadQueues = new ThreadLocal<ConcurrentLinkedQueue<BackgroundWorker>>();
				threadQueueRegistry = new ThreadQueueRegistry();
			}
			break;		
		case circular: {
			// Starting capacity of each striped buffer, 100 unless the property supplies a number;
			// adjustBufferCapacity may grow it later up to queueCapacity.
			int bufferCapacity = StringUtils.toIntOrDefault(SystemProperties.getProperty(strings[6]), 100);					
			buffers = new StripedBuffer[queueCount];
			for (int i = 0; i < queueCount; i++) {
				buffers[i] = new StripedBuffer(bufferCapacity);
			}	
			threadAggregateCache = new ThreadIndexedArray<ThreadMetricBuffer>(ThreadMetricBuffer.class, threadLocalThreshold);			
			nonBootManager = AgentLocator.getAgentContext();
			break;
		}
		}
	}

	/**
	 * Returns circular when the property is unset. An unrecognized value is logged as a warning
	 * and also falls back to circular.
	 */
	private BackgroundTransactionDataReporterQueueType determineQueueType() {
		BackgroundTransactionDataReporterQueueType result = BackgroundTransactionDataReporterQueueType.circular;
		String property = SystemProperties.getProperty(strings[3]);
		if (property != null) {
			result = EnumUtils.valueOf(BackgroundTransactionDataReporterQueueType.class, property);
			if (result == null) {
				logger.warn(strings[2] + property + strings[1]);
				result = BackgroundTransactionDataReporterQueueType.circular;
			}
		}
		return result;
	}

	/**
	 * On the circular path the sample is buffered or applied directly. On the default path it is
	 * queued, and additionally aggregated when controlFlag is nonzero.
	 */
	@Override
	public void recordMetric(long timestamp, AggregatedMetric metric) {	
		switch (queueType) {
		default:
			enqueue(timestamp, metric);
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				recordAggregated(timestamp, metric);								
			}
			break;
		case circular:
			recordAggregated(timestamp, metric);
		}				
		if (logger.isTraceEnabled()) {
			logger.trace(strings[0]);
		}
		// Unlocked fast check on the volatile flag; scheduleFlush repeats the check under its
		// lock.
		if (!scheduled) {
			scheduleFlush();
		}
	}

	/**
	 * With thread-local pooling on, an idle entry from the calling thread's pool absorbs the
	 * sample; otherwise a new MetricTask bound to that thread is created. The pool is registered
	 * so drainQueue can return entries to it. offer returns false on a full ArrayBlockingQueue,
	 * and that result is ignored here.
	 */
	private void enqueue(long timestamp, AggregatedMetric metric) {
		boolean b = DynamicRulesManager_Factory.controlFlag != 0;
		BackgroundWorker w;
		if (threadLocalQueuesEnabled) {
			ConcurrentLinkedQueue<BackgroundWorker> tlQueue = threadQueues.get();				
			// A thread's first call creates its pool and registers it against the thread.
			if (tlQueue == null) {
				tlQueue = new ConcurrentLinkedQueue<BackgroundWorker>();
				threadQueues.set(tlQueue);
				threadQueueRegistry.register(Thread.currentThread(), tlQueue);
			}
			if (tlQueue.isEmpty()) {
				w = new MetricTask(timestamp, metric, Thread.currentThread());
				if (b) {
					w = tlQueue.remove();
					w.aggregate(timestamp, metric);
				}			
			} else {
				w = tlQueue.remove();
				w.aggregate(timestamp, metric);
			}
			if (!b) {
				int index = nextQueueIndex();
				BlockingQueue<BackgroundWorker> queue = queues.get(index);
				queue.offer(w);
				return;
			}
		} 
		// Without pooling, each sample gets a fresh MetricTask with no owning thread.
		w = new MetricTask(timestamp, metric, null);
		int i = nextQueueIndex();
		BlockingQueue<BackgroundWorker> queue = queues.get(i);
		queue.offer(w);
	}
		
	private final int queueCount = StringUtils.toIntOrDefault(SystemProperties.getProperty(strings[7]), 50);
	private volatile int roundRobinIndex;
	
	/**
	 * Once the int counter wraps, the remainder turns negative and is negated to stay in range.
	 * For example, Integer.MIN_VALUE % 50 is -48, which gives 48.
	 */
	private int nextQueueIndex() {	
		int index = roundRobinIndex++ % queueCount;		
		if (index < 0) {
			index = -index;
		}
		return index;
	}
	
	/**
	 * Inside a current transaction the sample goes into the thread's batch. Outside one it is
	 * applied at once via addValue(timestamp).
	 */
	private void recordAggregated(long timestamp, AggregatedMetric metric) {
		AgentContext mc = AgentLocator.getAgentContext();
		if (mc.getCurrentTransaction() != null) {			
			aggregateToBuffer(timestamp, metric);
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return;
			}
		} 
		metric.addValue(timestamp);		
	}
	
	private volatile boolean scheduled;
	private ScheduledTask scheduledTask;
	
	/**
	 * synchronized together with the recheck ensures the task is scheduled only once. It starts
	 * with no delay and repeats every pollIntervalMillis.
	 */
	private synchronized void scheduleFlush() {
		if (scheduled) {
			return;
		}				
		scheduledTask = LogConfigFacade.getReporter().schedule(this, 0, pollIntervalMillis, AgentTimeUnit.MILLISECONDS);
		scheduled = true;
	}
	
	/**
	 * On the default path only the queues are drained; control falls through to flushBuffers when
	 * controlFlag is nonzero. Any Throwable is logged instead of leaving run.
	 */
	@Override
	public void run() {
		try {
			switch (queueType) {
			default:			
				drainAllQueues();
				if (DynamicRulesManager_Factory.controlFlag == 0) {
					break;
				}
			case circular:
				flushBuffers();
				break;
			} 
		} catch (Throwable t) {
			logger.error(strings[13] + t.toString() + strings[14], t);
		}		
	}

	private void drainAllQueues() {
		for (BlockingQueue<BackgroundWorker> q : queues) {
			drainQueue(q);
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				break;
			}
		}
	}
		
	/**
	 * drainTo moves every queued entry into the list in one call. Each entry is stopped and, with
	 * pooling on, handed back to its owner's pool. Entries whose thread has no registered pool are
	 * not kept.
	 */
	private void drainQueue(BlockingQueue<BackgroundWorker> queue) {
		final boolean b = DynamicRulesManager_Factory.controlFlag != 0;
		List<BackgroundWorker> entries = new ArrayList<BackgroundWorker>(queue.size());
		queue.drainTo(entries);
		for (BackgroundWorker w : entries) {
			w.stop();
			if (threadLocalQueuesEnabled) {
				// hand the entry back to its thread's pool for reuse
				ConcurrentLinkedQueue<BackgroundWorker> tlQueue = threadQueueRegistry.lookup(w.getThread());
				if (tlQueue != null) {
					tlQueue.add(w);
				}
			}			
			if (b) {
				break;
			}
		}
	}
	
	private int cycleCounter;
	
	/**
	 * Flushes every striped buffer; force marks the cycle on which buffer capacities are
	 * re-evaluated.
	 */
	private void flushBuffers() {
		final boolean b = DynamicRulesManager_Factory.controlFlag != 0;
		
		if (logger.isTraceEnabled()) {
			logger.trace(strings[12]);
		}
		boolean force = false;
		if (cycleCounter++ >= flushCycleLimit) {
			force = true;
			cycleCounter = 0;
		}
		StripedBuffer[] bufs = buffers;
		int len = bufs.length;
		int i = 0;
		while (i < len) {
			flushBuffer(bufs[i], force);
			i++;
			if (b) {
				break;
			}
		}
	}
		
	/**
	 * Scratch arrays reused across flushBuffer calls and sized from the largest buffer seen; they
	 * are only reallocated when a buffer holds more entries than they fit.
	 */
	private long[] counts;
	private AggregatedMetric[] pendingMetrics;

	/**
	 * When the buffer's size exceeds the scratch arrays, they are replaced with arrays of (count +
	 * 1) * 2; for example, 30 entries gives 62 slots. After drainTo, the values are applied in
	 * order until the first null metric slot.
	 */
	private void flushBuffer(StripedBuffer buffer, boolean force) {
		final boolean b = DynamicRulesManager_Factory.controlFlag != 0;
		
		int count = buffer.size();
		if (counts != null) {
			if (count > counts.length) {
				counts = new long[(count + 1) * 2];
				pendingMetrics = new AggregatedMetric[(count + 1) * 2];
				if (b) {
					counts = new long[(count + 1) * 2];
					pendingMetrics = new AggregatedMetric[(count + 1) * 2];
				}
			}						
		} else {
			counts = new long[(count + 1) * 2];
			pendingMetrics = new AggregatedMetric[(count + 1) * 2];
		}					
		buffer.drainTo(counts, pendingMetrics);

		int recorded = 0;
		int i = 0; 
		// Stopping at the first null relies on drainTo filling slots from index 0; clearing each
		// slot keeps that stop point valid for the next flush.
		while (i < counts.length && (pendingMetrics[i] != null || b)) {
			AggregatedMetric metric = pendingMetrics[i];
			long v = counts[i];			
			metric.addValue(v);
			pendingMetrics[i] = null;
			recorded++;
			i++;
			if (b) {
				break;
			}
		}			
		if (logger.isTraceEnabled()) {
			logger.trace(strings[9] + Integer.toString(recorded) + strings[8]);
		}				
		if (force) {
			adjustBufferCapacity(buffer);
		}		
	}
	
	private final int queueCapacity = StringUtils.toIntOrDefault(SystemProperties.getProperty(strings[5]), 50000);
	
	// overflow ratio threshold -> growth factor for the buffer capacity
	private static final float[][] sampleRateTable;
	
	/**
	 * Only grows buffers still below queueCapacity that report a nonzero full ratio. The factor
	 * comes from the row before the first threshold above the ratio. For example, ratio 0.3 first
	 * falls below 0.5, so the factor is 3 and capacity 100 becomes 300. A ratio of 1 or more keeps
	 * the factor at 10, and the result is capped at queueCapacity.
	 */
	private void adjustBufferCapacity(StripedBuffer buffer) {
		final boolean b = DynamicRulesManager_Factory.controlFlag != 0;
		
		if (buffer.getCapacity() < queueCapacity) {
			float sampleRate = buffer.getFullRatio();
			if (sampleRate > 0.0f) {					 					
				float factor = 10.0f;
				int j = 1;
				while (j < sampleRateTable.length) {
					if (sampleRate < sampleRateTable[j][0]) {
						factor = sampleRateTable[j - 1][1];
						if (!b) {
							break;
						}						
					}
					j++;
					if (b) {
						break;
					}
				}
				int capacity = (int) (buffer.getCapacity() * factor);
				if (capacity > queueCapacity) {
					capacity = queueCapacity;								
				}						
				buffer.resize(capacity);							
			}
		}
	}
		
	/**
	 * Threads with ids below this keep their batch in the thread-indexed array; all other threads
	 * use the ThreadLocal.
	 */
	private static final int threadLocalThreshold = 1000;
	private ThreadQueueRegistry threadQueueRegistry;
	private AgentContext nonBootManager;
	
	private ThreadIndexedArray<ThreadMetricBuffer> threadAggregateCache;

	/**
	 * Returns the calling thread's batch, creating and storing one on first use in the store that
	 * matches its thread id.
	 */
	private ThreadMetricBuffer getThreadAggregate() {
		final boolean b = DynamicRulesManager_Factory.controlFlag != 0;
		ThreadMetricBuffer threadMetricBuffer = lastThreadBuffer;
		Thread currentThread = Thread.currentThread();
		if (threadMetricBuffer == null || threadMetricBuffer.threadId != ThreadUtil.getThreadId(currentThread)) {				
			long threadId = ThreadUtil.getThreadId(currentThread);
			if (threadId < threadLocalThreshold) {
				threadMetricBuffer = threadAggregateCache.get(currentThread);
				if (b) {
					threadMetricBuffer = threadLocalBuffer.get();
				}
			} else {
				threadMetricBuffer = threadLocalBuffer.get();
			}				
			if (threadMetricBuffer == null) {
				threadMetricBuffer = new ThreadMetricBuffer();
				if (threadId < threadLocalThreshold) {
					threadAggregateCache.set(currentThread, threadMetricBuffer);
					if (b) {
							threadLocalBuffer.set(threadMetricBuffer);
					}					
				} else {
					threadLocalBuffer.set(threadMetricBuffer);
				}					
			}											
		}
		return threadMetricBuffer;
	}

	/**
	 * When add returns true, the batch's values, metrics and count are copied into a round-robin
	 * striped buffer and the batch is cleared for reuse.
	 */
	private void aggregateToBuffer(long timestamp, AggregatedMetric metric) {				
		ThreadMetricBuffer threadMetricBuffer = getThreadAggregate();
		if (threadMetricBuffer.add(timestamp, metric)) {
			buffers[nextQueueIndex()].addAll(threadMetricBuffer.values, threadMetricBuffer.metrics, threadMetricBuffer.count);				
			threadMetricBuffer.clear();
		}
		lastThreadBuffer = threadMetricBuffer;
	}
	
	/**
	 * Pushes a partly filled batch out early so its samples reach the next flush. It does nothing
	 * on the default queue path or when the batch is empty.
	 */
	@Override
	public void flushCurrentThread() {
		if (queueType == BackgroundTransactionDataReporterQueueType.circular) {
			ThreadMetricBuffer threadMetricBuffer = getThreadAggregate();
			if (threadMetricBuffer.count > 0) {
				buffers[nextQueueIndex()].addAll(threadMetricBuffer.values, threadMetricBuffer.metrics, threadMetricBuffer.count);				
				threadMetricBuffer.clear();
			}
			lastThreadBuffer = threadMetricBuffer;
		}
	}
	
	/**
	 * Null on the circular path, while buffers is null on the default path; reset checks both
	 * before using them.
	 */
	private ArrayList<BlockingQueue<BackgroundWorker>> queues;
	private StripedBuffer[] buffers;
	private boolean threadLocalQueuesEnabled;
	private ThreadLocal<ConcurrentLinkedQueue<BackgroundWorker>> threadQueues;
	
	/**
	 * Drops pending data everywhere: every thread's ThreadLocal batch, the striped buffers, the
	 * cached last batch, the thread-indexed cache and the queues. Failure to clear the ThreadLocal
	 * batches is logged, and the rest of the reset still runs.
	 */
	@Override
	public void reset() {
		final boolean b = DynamicRulesManager_Factory.controlFlag != 0;
		
		try {
			threadLocalBuffer.clearAll();
		} catch (ReflectionException2 e) {
			logger.error(strings[11] + e.toString() + strings[10], e);
		}
		if (buffers != null) {
			for (StripedBuffer b2 : buffers) {
				if (b2 != null) {
					b2.clear();
				}
				if (b) {
					break;
				}
			}
		}
		lastThreadBuffer = null;
		if (threadAggregateCache != null) {
			threadAggregateCache.clear();
		}
		if (queues != null) {
			for (BlockingQueue<BackgroundWorker> q : queues) {
				q.clear();
				if (b) {
					break;
				}
			}
		}
	}
}
