/*
 * Runs one metric-collection pass per timer tick on behalf of a MetricCollector: it asks the
 * collector's aggregation store for a snapshot, wraps the result in a MetricBatch and hands it to
 * the collector's dispatcher queue. Passes are throttled so that successive snapshots are at least
 * pollIntervalMs apart. Observers registered on this Observable get generationStarted before the
 * snapshot and generationFinished after it, even when the snapshot throws. Apart from lastRunTime,
 * all state is read from the owning collector through its getters.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricEntryGroup;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.HeapAllocationMetric;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Date;
import java.util.Observable;

/**
 * Entry point for periodic metric collection. Runs on a timer set by {@link MetricCollector}.
 * If metric aggregation is enabled, causes the aggregator to perform a snapshot and results be
 * sent to the queue for output to a sink. Observers may be added to receive notifications of
 * metric collections.
 *
 */
class CollectionTask extends Observable implements PeriodicTask {
    private static final int pollIntervalMs = 15000;
    /**
     * Offset subtracted from the collection time to build the batch timestamp, 60,000 ms.
     */
    private final long windowMs = 60l * 1000l;
    private final MetricCollector owner;
    /**
     * Starting at Long.MIN_VALUE lets the first pass through the throttle: MIN_VALUE + 15000 does
     * not overflow and is below any real clock value.
     */
    private long lastRunTime = Long.MIN_VALUE;
    CollectionTask(MetricCollector parent) {
        owner = parent;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // Returns without collecting whenever the owner reports running.
        if (owner.isRunning()) return;
        if (!owner.isAggregationEnabled()) {
            if (owner.getLogger().isDebugEnabled())
                owner.getLogger().debug(strings[1]);
         } else {
            long curTime = Clock.currentTimeMillis();
            // Throttle check. After a pass at 100,000 ms, a tick at 110,000 ms returns here, and a
            // tick at 115,000 ms or later collects again.
            if (curTime < lastRunTime + pollIntervalMs) {
                return;
            }
            try {
                // Observable only notifies when its changed flag is set, and notifyObservers
                // clears the flag, so it is set again before the finished signal.
                setChanged();
                notifyObservers(MetricCollector.generationStarted);
                MetricEntryGroup metrics = owner.getAggregationStore().collect(owner.getSequenceNumber(), owner.getLogger());
                // Updated only after collect returns, so if collect throws, the throttle window is
                // not restarted and the next tick tries again at once.
                lastRunTime = Clock.currentTimeMillis();
                // A pass at 1,000,000 ms yields a Date built from getClock().adjust(940,000).
                Date start = HeapAllocationMetric.toDate(owner.getClock().adjust(lastRunTime - windowMs));
                // The batch carries this same Date object.
                Date end = start;
                // Now dish down to the output queue.
                if (owner.getLogger().isTraceEnabled())
                    owner.getLogger().trace(strings[3] + metrics.getEntries().length + strings[0] + metrics.getSecondaryEntries().length + strings[2]);

                owner.getDispatcher().enqueue(new MetricBatch(end,metrics));
            } catch (Throwable th) {
                // Catching Throwable keeps every failure from leaving run; the finally block still
                // sends generationFinished.
                owner.getLogger().error(strings[4], th);
            } finally {
                setChanged();
                notifyObservers(MetricCollector.generationFinished);
            }
        }
    }

    /**
     * Log message texts, filled once by the static block below.
     */
    private final static String[] strings;
    static {
        String[] decoded = new String[5];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        strings = decoded;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        // Each char is XORed with the key picked by its position modulo 5, so positions 0, 5 and
        // 10 share a key. Applying the same operation twice restores the input, and the result is
        // interned.
        char[] chars = masked.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 99;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 70;
                    break;
                case 3:
                    key = 61;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
