/*
 * A scheduled task reads the current list of aggregated metrics each tick and stamps their values
 * with the offset-adjusted time. Each tick that has values hands one TransientEventData to the
 * queue given at construction. setRequest supplies the operation and the op and session ids each
 * event is tagged with; until it is set, ticks do nothing. addMetrics, start and stop are
 * synchronized on the sender, while run reads the volatile request and list without locking.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.StreamingMetricData;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Once a second, computes the value of each streamed metric for the past window and queues the
 * values found as one event of the current metric stream request.
 */
class MetricStreamSender implements Runnable {
    private final TaskScheduler scheduler;
    private final LinkedBlockingQueue<TransientEventData> pendingEvents;
    private final TimeOffsetSource timeSource;
    private final Logger2 log = new LogWrapper(MetricStreamService.getLogger());
    /**
     * Set from another thread than the scheduler's. run copies it once, so every value of a tick
     * is tagged from the same request.
     */
    private volatile TransientOperationRequest request;
    /**
     * Never changed in place, only replaced, so run can iterate the list it read while metrics are
     * added or cleared.
     */
    private volatile List<AbstractAggregatedMetric> metrics = Collections.emptyList();
    /**
     * Handle of the scheduled run; null while stopped, and guarded by the sender's lock.
     */
    private ScheduledTask task;

    MetricStreamSender(TaskScheduler scheduler, LinkedBlockingQueue<TransientEventData> pendingEvents, TimeOffsetSource timeSource) {
        this.scheduler = scheduler;
        this.pendingEvents = pendingEvents;
        this.timeSource = timeSource;
    }

    void setRequest(TransientOperationRequest request) {
        this.request = request;
    }

    /** Adds the metrics to those streamed until the next stop. */
    synchronized void addMetrics(List<AbstractAggregatedMetric> metrics) {
        // Copy on write: for example, 2 streamed plus 3 new metrics give a fresh list of 5,
        // published in a single assignment.
        List<AbstractAggregatedMetric> streamed = new ArrayList<AbstractAggregatedMetric>(this.metrics);
        streamed.addAll(metrics);
        this.metrics = streamed;
    }

    synchronized void start() {
        // A second start while running schedules nothing. The first run comes one second after
        // start, then one each second.
        if (task == null) {
            task = scheduler.scheduleAtFixedRate(this, 1, 1, AgentTimeUnit.SECONDS);
        }
    }

    synchronized void stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
        // Stop also drops the metrics but keeps the request, so a later start streams only metrics
        // added after it.
        metrics = Collections.emptyList();
    }

    @Override
    public void run() {
        TransientOperationRequest current = request;
        if (current == null) {
            return;
        }
        // A single adjusted timestamp is shared by every value of the tick.
        Date timeStamp = new Date(timeSource.adjust(System.currentTimeMillis()));
        List<ITransientOperationResult> values = new ArrayList<ITransientOperationResult>();
        for (AbstractAggregatedMetric metric : metrics) {
            RawMetricValue value = metric.computeValue(log);
            // A metric with no value for this window (null) is skipped.
            if (value != null) {
                StreamingMetricData data = new StreamingMetricData();
                data.setMetricId(metric.getWindowSize());
                data.setMetricName(metric.getName());
                data.setTimeStamp(timeStamp);
                data.setRawMetricValue(value);
                data.setType(metric.getRollupType());
                values.add(data);
            }
        }
        // A tick in which no metric had a value queues no event.
        if (values.isEmpty()) {
            return;
        }
        TransientEventData event = new TransientEventData();
        event.setOperation(current.getOperation());
        event.setOpId(current.getOpId());
        event.setSessionId(current.getSessionId());
        event.setSessionType(current.getSessionType());
        event.setData(values.toArray(new ITransientOperationResult[values.size()]));
        // offer does not block the scheduler thread. If the queue was built with a capacity and is
        // full, it returns false and this event is dropped.
        pendingEvents.offer(event);
    }
}
