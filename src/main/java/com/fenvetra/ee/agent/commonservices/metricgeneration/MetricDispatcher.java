/*
 * Queues MetricBatch objects from collection passes (the queue is created with bound 500) and
 * drains the queue on each scheduled tick. For each batch, secondary entries are split by the
 * owner's partitionMetrics and the split-off list goes to submitMetrics. All entries are then
 * folded into the batch's main entries before the metrics source uploads it and observers receive
 * it. A batch is peeked and only polled after processing, so a failure that escapes the loop
 * leaves the head batch for the next tick.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricAggregationException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricDispatchException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.agent.debug.AgentDebugEventSenderProxy;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.bounded.BoundedQueue;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * This class performs output batching and final dispatch of metrics.
 *
 */
public class MetricDispatcher  extends Observable implements PeriodicTask {
    /**
     * Shared between the collection thread, which enqueues, and the dispatcher tick, which drains,
     * hence a concurrent queue.
     */
    private final ConcurrentLinkedQueue<MetricBatch> queue = new BoundedQueue<MetricBatch>(500);
    private final MetricContext owner;
    private final AgentType agentType;

    public MetricDispatcher(MetricContext owner, AgentType agentType) {
        this.owner = owner;
        this.agentType = agentType;
    }

    public void enqueue(MetricBatch batch) {
        if (owner.getLogger().isTraceEnabled())
            owner.getLogger().trace(strings[1]);
        // When the queue size equals the owner's agent id, the head batch is removed before the
        // new one is added. With id 3 and three batches queued, the oldest goes. Only APP_AGENT
        // reports the removed batch as a debug event.
        if (CollectionUtils.size(queue) == owner.getAgentId()) {
            MetricBatch old = queue.remove();
            owner.getLogger().warn(strings[0]);
            switch(this.agentType) {
                case APP_AGENT:
                    AgentDebugEventSenderProxy.getInstance().sendMetricDebugEventDropped(old);
                    break;
                default:
                    break;
            }
        }
        queue.add(batch);
    }

    void clear() {
        queue.clear();
    }

    @Override
    public void run() {
        try {
            // An inactive source ends the tick and leaves every queued batch in place.
            if (!owner.getMetricsSource().isActive()) {
                return;
            }

            MetricBatch batch = queue.peek();
            while (batch != null) {
                // With metrics disabled, only the head batch is dropped. Later batches wait for
                // future ticks.
                if (!owner.isMetricsEnabled()) {
                    if (owner.getLogger().isDebugEnabled()) {
                        owner.getLogger().debug(strings[5]);
                    }
                    queue.poll();
                    return;
                }
                if (owner.getMetricsSource() != null) {
                    try {
                        List<MetricEntry> nonAggMetrics = new ArrayList<MetricEntry>();
                        // nonAggMetrics receives entries with nonzero id counters; the returned
                        // list holds those with zero counters.
                        List<MetricEntry> metricsToSend = owner.partitionMetrics(batch, nonAggMetrics);

                        owner.submitMetrics(metricsToSend);
                        // add the batch's existing entries
                        CollectionUtils.addAll(nonAggMetrics, CollectionUtils.asList(batch.getEntryGroup().getEntries()));
                        // make sure we don't lose out metrics which needed to be immediately shipped.
                        CollectionUtils.addAll(nonAggMetrics, metricsToSend);

                        // Resulting order: nonzero-id secondary entries, then primary entries,
                        // then the submitted ones. Primary [p1, p2] and secondary ids [0, 7]
                        // become [7, p1, p2, 0]. Emptying the secondary array keeps those entries
                        // from being handled a second time.
                        batch.getEntryGroup().setEntries((MetricEntry[]) CollectionUtils.toArray(nonAggMetrics,
                                new MetricEntry[nonAggMetrics.size()]));
                        batch.getEntryGroup().setSecondaryEntries(MetricEntry.EMPTY);
                    } catch (MetricAggregationException e) {
                        // If submitMetrics throws, the merge is skipped and the batch is uploaded
                        // with its original entries and secondary entries.
                        owner.getLogger().error(strings[2], e);
                    }
                    owner.getMetricsSource().uploadMetrics(batch);
                    setChanged();
                    notifyObservers(batch);
                    // Polled only after upload and notification. If uploadMetrics throws, the
                    // batch stays at the head and the loop ends.
                    queue.poll();
                } else {
                    // Without a source the head batch is discarded unsent.
                    queue.poll();
                }
                batch = queue.peek();

            } // endwhile
        } catch(MetricDispatchException e) {
            owner.getLogger().error(strings[4], e);
        } catch(Throwable e) {
            // Catching Throwable keeps any failure from leaving run.
            owner.getLogger().error(strings[3], e);
        }
    }

    private final static String[] strings;
    static {
        String[] decoded = new String[6];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        strings = decoded;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        // Each char's key depends on its index modulo 5; applying the same operation again
        // restores the input, and the result is interned.
        char[] chars = masked.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 116;
                    break;
                case 1:
                    key = 36;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 35;
                    break;
                default:
                    key = 74;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
