/*
 * Drives a metric aggregation that has a limit on tracked metrics and a proxy event sink, then
 * reads what each collect call reports. The tests cover how average, sum and observation
 * aggregators summarize one window and then reset. They also show that definitions with id 0 land
 * among secondary entries, with one aggregator shared by a parent and its child. A metric past the
 * limit gets a do-nothing aggregator, and one event goes to the sink.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.EventThrottle;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricEntryGroup;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DefaultMetricAggregationTest {
    private final PrintStreamLogger logger = new PrintStreamLogger("metrics");
    private final List<AgentEventData> events = new ArrayList<AgentEventData>();

    @Test
    public void windowIsReportedPerAggregatorTypeThenStartsAnew() throws Exception {
        DefaultMetricAggregation aggregation = new DefaultMetricAggregation(logger, sink(), 100);
        AggregatedMetric average = aggregation.findAggregation(metric("Calls|Average Response Time (ms)", MetricAggregatorType.AVERAGE, 1));
        AggregatedMetric count = aggregation.findAggregation(metric("Calls|Calls per Minute", MetricAggregatorType.SUM, 2));
        AggregatedMetric current = aggregation.findAggregation(metric("JVM|Threads", MetricAggregatorType.OBSERVATION, 3));
        // Each aggregator gets the same three samples, 10, 20 and 60, except the sum one, which
        // gets 1 each time.
        for (long value : new long[] { 10, 20, 60 }) {
            average.addValue(value);
            count.addValue(1);
            current.addValue(value);
        }

        MetricEntryGroup group = aggregation.collect(60, logger);

        assertEquals(3, group.getEntries().length);
        // Average: current 30 is 90 divided by 3. Sum: current, sum and count are all 3, min and
        // max 1. Observation: current is the last sample, 60, with the same sum, count, min and
        // max as the average.
        assertValue(group, 1, 30, 90, 3, 10, 60);
        assertValue(group, 2, 3, 3, 3, 1, 1);
        assertValue(group, 3, 60, 90, 3, 10, 60);
        assertEquals("an empty window is not reported", 0, aggregation.collect(60, logger).getEntries().length);
    }

    @Test
    public void unregisteredMetricsGoToSecondaryEntriesAndSharedAggregationCountsOnce() throws Exception {
        DefaultMetricAggregation aggregation = new DefaultMetricAggregation(logger, sink(), 100);
        MetricDefinition tier = metric("Tier|Errors", MetricAggregatorType.SUM, 0);
        MetricDefinition node = metric("Node|Errors", MetricAggregatorType.SUM, 0);
        AggregatedMetric shared = aggregation.findAggregationWithChildren(tier, new MetricDefinition[] { node });
        // The child definition gets back the very aggregator made for the parent, so the single
        // value 4 below is held once yet reported under both definitions.
        assertSame(shared, aggregation.findAggregation(node));
        shared.addValue(4);

        MetricEntryGroup group = aggregation.collect(60, logger);

        // Both definitions have id 0 and neither shows up among the main entries; the first
        // secondary entry carries the value 4.
        assertEquals(0, group.getEntries().length);
        assertEquals(2, group.getSecondaryEntries().length);
        assertEquals(4L, group.getSecondaryEntries()[0].getValue().getCurrent());
    }

    @Test
    public void metricsBeyondTheLimitAreDroppedAndReportedOnce() throws Exception {
        DefaultMetricAggregation aggregation = new DefaultMetricAggregation(logger, sink(), 1);
        aggregation.findAggregation(metric("A", MetricAggregatorType.SUM, 1)).addValue(1);
        // With a limit of 1, metric A already holds the only slot, so B receives the shared
        // do-nothing aggregator and the 5 added to it is not reported.
        AggregatedMetric overflow = aggregation.findAggregation(metric("B", MetricAggregatorType.SUM, 2));
        overflow.addValue(5);

        assertSame(NullAggregator.getInstance(), overflow);
        assertEquals(1, aggregation.collect(60, logger).getEntries().length);
        aggregation.collect(60, logger);
        // Across both collect calls exactly one event has reached the sink, so the overflow is not
        // reported again on the second collect.
        assertEquals(1, events.size());
    }

    /**
     * Builds a definition with no further settings; the id set here is what assertValue uses to
     * find the entry.
     */
    private static MetricDefinition metric(String name, MetricAggregatorType type, long id) {
        MetricDefinition definition = new MetricDefinition(name, type, null, null, null);
        definition.setIdCounter(id);
        return definition;
    }

    /**
     * Scans the main entries for the first with the given id and checks its five values; a missing
     * id fails with an AssertionError naming that id.
     */
    private static void assertValue(MetricEntryGroup group, long id, long current, long sum, long count, long min, long max) {
        for (MetricEntry entry : group.getEntries()) {
            if (entry.getDefinition().getIdCounter() == id) {
                RawMetricValue value = entry.getValue();
                assertEquals(current, value.getCurrent());
                assertEquals(sum, value.getSum());
                assertEquals(count, value.getCount());
                assertEquals(min, value.getMin());
                assertEquals(max, value.getMax());
                return;
            }
        }
        throw new AssertionError("metric " + id + " not reported");
    }

    private EventSink sink() {
        // One-element arrays let the handler reach the proxy and the throttle it creates, since
        // the proxy only exists once newProxyInstance returns.
        final EventSink[] self = new EventSink[1];
        final EventThrottle[] throttle = new EventThrottle[1];
        self[0] = (EventSink) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { EventSink.class },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // The throttle is made on the first getThrottle call, when self[0] is
                        // already set, and that same instance is returned on every later call.
                        if (method.getName().equals("getThrottle")) {
                            if (throttle[0] == null) {
                                throttle[0] = new EventThrottle(self[0]);
                            }
                            return throttle[0];
                        }
                        if (method.getName().equals("addEvent")) {
                            events.add((AgentEventData) args[0]);
                        }
                        return null;
                    }
                });
        return self[0];
    }
}
