/*
 * Queues aggregated metric values from calling threads and applies them to their metrics later, on
 * a periodic task that runs every 100 ms once the first value is recorded. A system property
 * chooses one of two modes at construction. In blocking mode, each value becomes a task offered
 * round-robin to one of several bounded ArrayBlockingQueues, and run drains them all; tasks can be
 * pooled per thread. In circular mode, values go round-robin into MetricBucket slots, and run
 * drains each bucket into reused count and metric buffers. About every fiftieth circular flush,
 * the ratio of sampled puts to calls may grow the bucket array.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BackgroundTransactionDataReporter
        implements com.fenvetra.ee.util.javaspecific.PeriodicTask, com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricDataReporter {

    static Logger logger = Logger.getLogger(decode(""));

    private static final int DEFAULT_FLUSH_INTERVAL = 50; // * 100ms = 5 seconds
    /**
     * Each row is {ratio threshold, growth factor}: resizeBuckets takes the factor from the row
     * just before the first threshold the ratio stays below.
     */
    private static final float[][] BUCKET_SCALE_TABLE =
            new float[][]{{0.00f, 1.25f}, {0.02f, 1.5f}, {0.10f, 2.0f}, {0.25f, 3.0f}, {0.50f, 5.0f}, {0.75f, 7.5f},
                    {1.00f, 10.0f}};

    /**
     * Fixed at construction, and it decides which field group below is populated: queues for
     * blocking, buckets for circular.
     */
    private final BackgroundTransactionDataReporterQueueType queueType;

    // Configuration that is common between queue types
    private int queueCapacity;
    /**
     * Volatile because caller threads read it to pick a slot while the flush thread can raise it
     * in resizeBuckets.
     */
    private volatile int queueCount;

    // Configuration for blocking queues
    private ArrayList<BlockingQueue<BackgroundWorker>> queues;
    private boolean threadLocalEnabled;

    // Configuration for circular buffers
    private int maxQueueCount;
    private int bucketCapacity;

    /**
     * Replaced as a whole array by resizeBuckets rather than grown in place, so readers see either
     * the old array or the complete new one.
     */
    private volatile MetricBucket[] buckets;
    /**
     * Counts circular flushes since the last checkLoad; only the flush thread touches it.
     */
    private int flushCounter;

    // Counter used in the report loop. It saves creating new arrays with each call.
    private long[] counts;
    /**
     * Parallel to counts: slot i pairs metricBuffer[i] with counts[i], and both grow together in
     * flushBucket.
     */
    private AggregatedMetric[] metricBuffer;

    /**
     * Round-robin cursor shared by every caller; it keeps incrementing and can wrap to negative,
     * which nextQueueIndex handles.
     */
    private volatile int sequence;

    /**
     * Read without a lock on every recordMetric; scheduleFlush sets it under the object monitor.
     */
    private volatile boolean initialized;

    /**
     * Counts aggregate calls; checkLoad reads it and zeroes it each load check.
     */
    private com.fenvetra.ee.util.spi.Counter callTimer = new com.fenvetra.ee.util.javaspecific.DefaultCounter();
    /**
     * Counts puts that returned true; its ratio to callTimer drives bucket growth.
     */
    private com.fenvetra.ee.util.spi.Counter sampleTimer = new com.fenvetra.ee.util.javaspecific.DefaultCounter();
    private com.fenvetra.ee.util.spi.ScheduledTask scheduledHandle;
    // Map used when thread local queues are in use.
    private ThreadLocal<ConcurrentLinkedQueue<BackgroundWorker>> threadQueues;
    /**
     * Maps a thread to its pool queue so the flush thread can hand a finished task back to the
     * thread that made it.
     */
    private ThreadQueueRegistry threadQueueRegistry;

    public BackgroundTransactionDataReporter() {

        // The queue type must be known first, because the switch below builds only that mode's
        // structures.
        queueType = resolveQueueType();
        // Defaults to 20 slots when the property is absent or not an integer; both modes use this
        // count.
        queueCount = com.fenvetra.ee.util.string.StringUtils
                .toIntOrDefault(com.fenvetra.classpath.util.SystemProperties.getProperty(lookupStrings[9]), 20);

        switch (queueType) {
            case blocking:
                // Each queue is bounded at queueCapacity, 50000 by default, so a full queue makes
                // offer return false instead of blocking the caller.
                queues = new ArrayList<>(queueCount);

                queueCapacity = com.fenvetra.ee.util.string.StringUtils.toIntOrDefault(
                        com.fenvetra.classpath.util.SystemProperties.getProperty(lookupStrings[6]), 50000);

                for (int i = 0; i < queueCount; ++i) {
                    queues.add(i, new ArrayBlockingQueue<>(queueCapacity));
                }

                threadLocalEnabled = com.fenvetra.ee.util.string.StringUtils.toBoolean(
                        com.fenvetra.classpath.util.SystemProperties.getProperty(lookupStrings[10]), false);

                // Thread-local pooling is off unless the property is set; when on, both the
                // ThreadLocal and the registry must exist before enqueue runs.
                if (threadLocalEnabled) {
                    threadQueues = new ThreadLocal<>();
                    threadQueueRegistry = new ThreadQueueRegistry();
                }

                break;

            case circular:
                maxQueueCount = com.fenvetra.ee.util.string.StringUtils
                        .toIntOrDefault(com.fenvetra.classpath.util.SystemProperties.getProperty(lookupStrings[8]), 50);

                bucketCapacity = com.fenvetra.ee.util.string.StringUtils.toIntOrDefault(
                        com.fenvetra.classpath.util.SystemProperties.getProperty(lookupStrings[7]), 100);

                // The array starts with exactly queueCount buckets of bucketCapacity each (100 by
                // default) and can later grow up to maxQueueCount (50 by default).
                buckets = new MetricBucket[queueCount];

                for (int i = 0; i < queueCount; ++i) {
                    buckets[i] = new MetricBucket(bucketCapacity);
                }

                break;
        }
    }

    /**
     * A missing property gives circular, and so does a value that does not name an enum constant,
     * but that case also logs a warning.
     */
    private BackgroundTransactionDataReporterQueueType resolveQueueType() {

        BackgroundTransactionDataReporterQueueType result;

        String configValue = com.fenvetra.classpath.util.SystemProperties.getProperty(lookupStrings[3]);

        if (configValue != null) {
            result = com.fenvetra.classpath.util.EnumUtils.valueOf(BackgroundTransactionDataReporterQueueType.class, configValue);

            if (result == null) {

                logger.warn(lookupStrings[2] + configValue + lookupStrings[4]);

                result = BackgroundTransactionDataReporterQueueType.circular;
            }
        } else {
            result = BackgroundTransactionDataReporterQueueType.circular;
        }

        return result;
    }

    /**
     * The cheap volatile check avoids taking the scheduleFlush lock on every call once the task is
     * scheduled.
     */
    @Override
    public void recordMetric(long timestamp, AggregatedMetric baseMetric) {

        if (!initialized) {
            scheduleFlush();
        }

        switch (queueType) {
            case blocking:
                enqueue(timestamp, baseMetric);

                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    aggregate(timestamp, baseMetric);
                }

                break;
            case circular:
                aggregate(timestamp, baseMetric);
                break;
        }

        if (logger.isTraceEnabled()) {
            logger.trace(lookupStrings[5]);
        }
    }

    /**
     * Picks the next round-robin bucket, counts the call, and counts a sample too when put returns
     * true; checkLoad uses both counters.
     */
    private void aggregate(long timestamp, AggregatedMetric baseMetric) {

        callTimer.increment();

        // the index before the array: resizeBuckets sets buckets before queueCount, so the array read is long enough
        int index = nextQueueIndex();
        if (this.buckets[index].put(timestamp, baseMetric)) {
            sampleTimer.increment();
        }
    }

    /**
     * With thread-local pooling, a task is reused from the caller's own pool when one is waiting,
     * and its fields are overwritten via aggregate. Otherwise a new MetricTask is bound to the
     * current thread. The task returns to that pool after drainQueue applies it.
     */
    private void enqueue(long timestamp, AggregatedMetric baseMetric) {

        BackgroundWorker metricTask = null;

        if (threadLocalEnabled) {

            ConcurrentLinkedQueue<BackgroundWorker> threadQueue = threadQueues.get();

            // First call on this thread: the new pool is stored in the ThreadLocal and registered,
            // so drainQueue can find it later from task.getThread().
            if (threadQueue == null) {
                threadQueue = new ConcurrentLinkedQueue<>();
                threadQueues.set(threadQueue);
                threadQueueRegistry.register(Thread.currentThread(), threadQueue);
            }

            if (threadQueue.isEmpty()) {
                metricTask = new MetricTask(timestamp, baseMetric, Thread.currentThread());

                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    metricTask = threadQueue.remove();
                    metricTask.aggregate(timestamp, baseMetric);
                }
            } else {
                metricTask = threadQueue.remove();
                metricTask.aggregate(timestamp, baseMetric);
            }

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                // The boolean from offer is ignored, so when the chosen queue is full the task is
                // dropped and the value is not recorded.
                queues.get(nextQueueIndex()).offer(metricTask);
                return;
            }
        }

        // Without pooling, each value gets a new task with no owning thread, so drainQueue never
        // tries to return it to a pool.
        metricTask = new MetricTask(timestamp, baseMetric, null);

        queues.get(nextQueueIndex()).offer(metricTask);
    }

    /**
     * Example with queueCount 20: sequence 45 gives 5. After sequence wraps to -7, the remainder
     * is -7 and is negated to 7, so the result always falls in 0..queueCount-1.
     */
    private int nextQueueIndex() {

        int index = sequence++ % queueCount;

        return index < 0 ? -index : index;
    }

    @Override
    public void run() {

        switch (queueType) {
            case blocking:
                drainAllQueues();

                // When controlFlag is zero, blocking mode stops here; otherwise control falls
                // through into the circular case below.
                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    return;
                }
            case circular:
                flushBuckets();
                break;
        }
    }

    private void drainAllQueues() {

        for (BlockingQueue<BackgroundWorker> queue : queues) {

            drainQueue(queue);

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }
        }
    }

    /**
     * drainTo moves every element present at that moment into a local list, so values offered
     * during processing wait for the next run.
     */
    private void drainQueue(BlockingQueue<BackgroundWorker> queue) {

        List<BackgroundWorker> tasks = new ArrayList<>(queue.size());

        queue.drainTo(tasks);

        // Process all queued up metric tasks
        for (BackgroundWorker task : tasks) {
            // stop applies the task's stored value to its metric via addValue.
            task.stop();

            if (threadLocalEnabled) {

                ConcurrentLinkedQueue<BackgroundWorker> threadQueue = threadQueueRegistry.lookup(task.getThread());

                // The task goes back to the pool only if its thread is still registered; tasks
                // with a null thread, or from an unknown thread, are just discarded.
                if (threadQueue != null) {
                    threadQueue.add(task);
                }
            }

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }
        }
    }

    private void flushBuckets() {

        if (logger.isTraceEnabled()) {
            logger.trace(lookupStrings[11]);
        }

        for (MetricBucket bucket : buckets) {
            flushBucket(bucket);

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }
        }

        // The check uses the value before incrementing, so it trips once flushCounter reaches 50,
        // on the 51st flush since the last reset. That is about 5.1 s at 100 ms per run.
        if (flushCounter++ >= DEFAULT_FLUSH_INTERVAL) {
            checkLoad();
            flushCounter = 0;
        }
    }

    /**
     * Drains one bucket into the shared buffers and adds each drained count to its paired metric.
     */
    private void flushBucket(MetricBucket bucket) {

        int numItems = bucket.getSize();

        if (counts != null) {
            // The buffers only grow, never shrink: with numItems 10, both become length 22, and
            // they stay that size until a bucket holds more than 22.
            if (numItems > counts.length) {
                counts = new long[(numItems + 1) * 2];
                metricBuffer = new AggregatedMetric[(numItems + 1) * 2];
                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    counts = new long[(numItems + 1) * 2];
                    metricBuffer = new AggregatedMetric[(numItems + 1) * 2];
                }
            }
        } else {
            counts = new long[(numItems + 1) * 2];
            metricBuffer = new AggregatedMetric[(numItems + 1) * 2];
        }

        bucket.drainTo(counts, metricBuffer);

        int numFlushed = 0;

        // The loop stops at the first null metric slot, so it relies on drainTo filling entries
        // from index 0 without gaps.
        for (int i = 0; i < counts.length && (metricBuffer[i] != null || DynamicRulesManager_Factory.controlFlag != 0); i++) {
            metricBuffer[i].addValue(counts[i]);
            // Defensive cleanup to avoid unnecessary objects from becoming leaks
            metricBuffer[i] = null;
            numFlushed++;

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }
        }

        if (logger.isTraceEnabled()) {
            logger.trace(lookupStrings[0] + Integer.toString(numFlushed) + lookupStrings[1]);
        }
    }

    @Override
    public void flushCurrentThread() {

    }

    /**
     * Both collections are null-checked because a given queue type builds only one of them.
     */
    @Override
    public void reset() {

        if (buckets != null) {
            for (MetricBucket bucket : buckets) {
                if (bucket != null) {
                    bucket.reset();
                }

                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    break;
                }
            }
        }

        if (queues != null) {
            for (BlockingQueue<BackgroundWorker> queue : queues) {
                queue.clear();

                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    break;
                }
            }
        }
    }

    /**
     * Both counters are zeroed each time, so each ratio covers only the window since the previous
     * check. Example: 30 samples in 100 calls gives 0.3. With no calls, the ratio stays 0 and
     * nothing resizes.
     */
    private void checkLoad() {

        long calls = callTimer.get();
        long samples = sampleTimer.get();

        callTimer.set(0L);
        sampleTimer.set(0L);

        float ratio = 0.0f;

        if (calls > 0L) {
            ratio = (float) samples / (float) calls;
        }

        // Ratios below 0.01 leave the bucket array unchanged.
        if (ratio >= 0.01d) {
            resizeBuckets(ratio);
        }
    }

    /**
     * Example with ratio 0.3: the thresholds 0.02, 0.10 and 0.25 are not above it, but 0.50 is, so
     * the factor comes from the 0.25 row, 3.0. Then 20 buckets times 3 is 60, which is capped to
     * maxQueueCount 50.
     */
    private void resizeBuckets(float ratio) {

        // This stays 10 when no row's threshold is above the ratio, that is when the ratio is 1.0
        // or more.
        float scaleFactor = 10;

        if (logger.isDebugEnabled()) {
            logger.debug(lookupStrings[12] + Float.toString(ratio));
        }

        for (int i = 1; i < BUCKET_SCALE_TABLE.length; i++) {
            if (ratio < BUCKET_SCALE_TABLE[i][0]) {
                scaleFactor = BUCKET_SCALE_TABLE[i - 1][1];

                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    break;
                }
            }

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }
        }

        int tmp = (int) ((float) queueCount * scaleFactor);
        if (tmp > maxQueueCount) {
            tmp = maxQueueCount;
        }

        // The array only ever grows; when the capped target is not above queueCount, nothing
        // changes.
        if (tmp > queueCount) {
            MetricBucket[] newBuckets = new MetricBucket[tmp];

            // The existing buckets are carried over, so values not yet drained stay in place; only
            // the slots from queueCount up get new buckets.
            System.arraycopy(buckets, 0, newBuckets, 0, queueCount);

            for (int i = queueCount; i < tmp; i++) {
                newBuckets[i] = new MetricBucket(bucketCapacity);

                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    break;
                }
            }

            // The new array is published before queueCount is raised, so a caller that reads the
            // larger count always indexes an array long enough for it.
            buckets = newBuckets;

            queueCount = tmp;

            if (logger.isDebugEnabled()) {
                logger.debug(lookupStrings[13] + Integer.toString(queueCount));
            }
        }
    }

    /**
     * Synchronized with a second initialized check, so concurrent first calls schedule this task
     * only once.
     */
    private synchronized void scheduleFlush() {

        if (!initialized) {

            long reportInterval = 100L;
            scheduledHandle = com.fenvetra.ee.agent.configuration.LogConfigFacade.getReporter()
                    .schedule(this, 0L, reportInterval, AgentTimeUnit.MILLISECONDS);

            initialized = true;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded) {
        // Each character is XORed with a mask picked by its position modulo 5, and the result is
        // interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 84;
                    break;
                case 1:
                    mask = 65;
                    break;
                case 2:
                    mask = 35;
                    break;
                case 3:
                    mask = 113;
                    break;
                default:
                    mask = 4;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * The constructor, resolveQueueType and the logging calls read property keys and log text from
     * this table by index.
     */
    private static final String[] lookupStrings = new String[]{
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    private static final String keyF = decode("");
    private static final String keyB = decode("");
    private static final String keyG = decode("");
    private static final String keyC = decode("");
    private static final String keyE = decode("");
    private static final String keyD = decode("");

}
