package com.fenvetra.ee.agent.appagent.services;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.MetricStreamRequest;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class MetricStreamServiceTest {

    /** A stream whose metric is not registered yet is retried later; once its session ends, nothing is scheduled again. */
    @Test
    public void endedSessionSchedulesNoMoreStreaming() {
        final AtomicInteger scheduled = new AtomicInteger();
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
        MetricStreamService service = new MetricStreamService(time -> time, scheduler, sink);

        MetricStreamRequest metric = new MetricStreamRequest();
        metric.setMetricPath("Overall Application Performance|Calls per Minute");
        metric.setMetricId(7L);
        TransientOperationRequest request = new TransientOperationRequest();
        request.setOperation(TransientOperationConstants.OPERATIONS.METRIC_STREAM.name());
        request.setOpId("op-1");
        request.setSessionId("stream-1");
        request.setNvpList(new ITransientOperationParameters[] { metric });

        service.addTag("stream-1");
        service.fetchEvent(request);
        assertEquals(1, scheduled.get());

        service.removeTag("stream-1");
        assertEquals(1, scheduled.get());
    }
}
