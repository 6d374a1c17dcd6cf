/*
 * Checks MetricStreamService's scheduling with proxy stubs for the TaskScheduler, the
 * ScheduledTask it hands back, and the AggregationSink that looks metrics up. The first test
 * requests a stream for an unregistered metric. It expects one scheduler call after fetchEvent and
 * none after the session tag is removed. The second test captures every scheduled Runnable and
 * registers the missing metric before running the captured retry. It then records one value for
 * each metric and runs the captured sender. The pending events must then carry StreamingMetricData
 * for both metric names.
 */
package com.fenvetra.ee.agent.appagent.services;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.CountAggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricRecorder;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.ValueSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.MetricStreamRequest;
import com.fenvetra.ee.controller.api.dto.transientoperations.StreamingMetricData;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class MetricStreamServiceTest {

    /** A stream whose metric is not registered yet is retried later; once its session ends, nothing is scheduled again. */
    @Test
    public void endedSessionSchedulesNoMoreStreaming() {
        // Counts calls to any TaskScheduler method, not only scheduling calls.
        final AtomicInteger scheduled = new AtomicInteger();
        // Every call on this ScheduledTask stub returns false.
        final ScheduledTask task = (ScheduledTask) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ScheduledTask.class }, (proxy, method, args) -> false);
        TaskScheduler scheduler = (TaskScheduler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { TaskScheduler.class }, (proxy, method, args) -> {
                    scheduled.incrementAndGet();
                    return task;
                });
        // no metric is registered: every lookup finds none
        AggregationSink sink = (AggregationSink) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { AggregationSink.class }, (proxy, method, args) -> null);
        // The first constructor argument is a function that returns its argument unchanged.
        MetricStreamService service = new MetricStreamService(time -> time, scheduler, sink);

        MetricStreamRequest metric = new MetricStreamRequest();
        metric.setMetricPath("Overall Application Performance|Calls per Minute");
        metric.setMetricId(7L);
        TransientOperationRequest request = new TransientOperationRequest();
        request.setOperation(TransientOperationConstants.OPERATIONS.METRIC_STREAM.name());
        request.setOpId("op-1");
        request.setSessionId("stream-1");
        request.setNvpList(new ITransientOperationParameters[] { metric });

        // The session is tagged before the request; the request uses the same session id,
        // stream-1.
        service.addTag("stream-1");
        service.fetchEvent(request);
        // One scheduler call is expected for the single metric that the sink could not find.
        assertEquals(1, scheduled.get());

        service.removeTag("stream-1");
        // The count stays at 1, so removing the tag schedules nothing further.
        assertEquals(1, scheduled.get());
    }

    /** A metric found at the later retry is streamed along with the metrics streamed from the start. */
    @Test
    public void metricFoundAtRetryIsStreamedWithTheOthers() {
        // Holds each Runnable passed as the first argument of a scheduler call, in call order. The
        // test relies on that order: index 0 is the sender and index 1 is the retry.
        final List<Runnable> tasks = new ArrayList<Runnable>();
        final ScheduledTask task = (ScheduledTask) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ScheduledTask.class }, (proxy, method, args) -> false);
        TaskScheduler scheduler = (TaskScheduler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { TaskScheduler.class }, (proxy, method, args) -> {
                    tasks.add((Runnable) args[0]);
                    return task;
                });
        // Paths in this set are the only ones the sink resolves to a metric; any other path gets
        // null, as an unregistered metric would.
        final Set<String> registered = new HashSet<String>();
        final Map<String, ValueSink> sinks = new HashMap<String, ValueSink>();
        AggregationSink sink = (AggregationSink) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { AggregationSink.class }, (proxy, method, args) -> {
                    // The MetricDefinition name the sink receives equals the metric path from the
                    // request, so the path works as the key in both registered and sinks.
                    final String path = ((MetricDefinition) args[0]).getName();
                    if (!registered.contains(path)) {
                        return null;
                    }
                    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { CountAggregatedMetric.class },
                            (metric, call, values) -> {
                                if (call.getName().equals("register")) {
                                    // When the service registers its recorder on the metric, the
                                    // recorder's recordValue is kept as a ValueSink. Calling it
                                    // later feeds values into the stream as if the metric had
                                    // produced them.
                                    sinks.put(path, ((MetricRecorder) values[0])::recordValue);
                                }
                                return null;
                            });
                });
        MetricStreamService service = new MetricStreamService(time -> time, scheduler, sink);

        // Only the first metric is resolvable when the request arrives, so the second one needs a
        // retry.
        registered.add("Calls per Minute");
        TransientOperationRequest request = new TransientOperationRequest();
        request.setOperation(TransientOperationConstants.OPERATIONS.METRIC_STREAM.name());
        request.setOpId("op-1");
        // Both requests carry a path and an id (1 and 2) built by the stream helper.
        request.setNvpList(new ITransientOperationParameters[] { stream("Calls per Minute", 1L), stream("Errors per Minute", 2L) });
        service.addTag("stream-1");
        service.fetchEvent(request);
        // the sender, then the retry of the metric not found
        assertEquals(2, tasks.size());

        // The second metric becomes resolvable before the retry runs, so the retry finds it and
        // registers a recorder for it.
        registered.add("Errors per Minute");
        tasks.get(1).run();
        // Each metric gets one value through its captured recorder before the sender runs.
        sinks.get("Calls per Minute").accept(1);
        sinks.get("Errors per Minute").accept(1);
        // Running the sender should turn the recorded values into pending events for both metrics:
        // the one found at first and the one found at retry.
        tasks.get(0).run();

        Set<String> streamed = new HashSet<String>();
        // Metric names are collected across every pending event and every data item, so the test
        // does not depend on how the data is split into events.
        for (TransientEventData event : service.getPendingEvents()) {
            for (Object data : event.getData()) {
                streamed.add(((StreamingMetricData) data).getMetricName());
            }
        }
        Set<String> expected = new HashSet<String>();
        expected.add("Calls per Minute");
        expected.add("Errors per Minute");
        assertEquals(expected, streamed);
    }

    /**
     * Builds a stream request for one metric path and id.
     */
    private static MetricStreamRequest stream(String path, Long id) {
        MetricStreamRequest metric = new MetricStreamRequest();
        metric.setMetricPath(path);
        metric.setMetricId(id);
        return metric;
    }
}
