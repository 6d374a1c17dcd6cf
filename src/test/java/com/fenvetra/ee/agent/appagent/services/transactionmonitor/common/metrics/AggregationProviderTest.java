/*
 * Checks AggregationProvider, which times and counts exit calls per backend on top of a
 * DefaultMetricAggregation. record takes a type, a backend name, a duration and an error flag.
 * aggregateMetric returns the aggregation for a HeapMetricKey, whose snapshot the assertions read.
 * The sink helper gives the aggregation a minimal EventSink whose only working method is
 * getThrottle.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.EventThrottle;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class AggregationProviderTest {

    @Test
    public void exitCallsAreTimedAndCountedPerBackend() throws Exception {
        // The aggregation gets a console logger, the stub sink and 100 as its third argument.
        AggregationProvider provider = new AggregationProvider(
                new DefaultMetricAggregation(new PrintStreamLogger("metrics"), sink(), 100));

        // The JDBC call takes 40 with no error, and the HTTP call takes 25 and fails.
        provider.record(TransactionExitPointType.JDBC, "orders", 40, false);
        provider.record(TransactionExitPointType.HTTP, "payments", 25, true);

        // One call each, so the time sum equals the single duration (40) and the calls sum is 1.
        assertEquals(40L, metric(provider, TransactionExitPointType.JDBC, "orders", BTPerformanceCounterType.AVERAGE_RESPONSE_TIME).getSum());
        assertEquals(1L, metric(provider, TransactionExitPointType.JDBC, "orders", BTPerformanceCounterType.CALLS_PER_MIN).getSum());
        // The JDBC call had no error, so the error metric is expected to hold no values at all
        // (count 0), not a recorded zero.
        assertEquals(0L, metric(provider, TransactionExitPointType.JDBC, "orders", BTPerformanceCounterType.ERRORS_PER_MIN).getCount());
        assertEquals(25L, metric(provider, TransactionExitPointType.HTTP, "payments", BTPerformanceCounterType.AVERAGE_RESPONSE_TIME).getSum());
        // The failed HTTP call adds 1 to its error sum.
        assertEquals(1L, metric(provider, TransactionExitPointType.HTTP, "payments", BTPerformanceCounterType.ERRORS_PER_MIN).getSum());
    }

    @Test
    public void customExitPointsGetMetricsOfTheirOwnNameOthersOnePerType() throws Exception {
        AggregationProvider provider = new AggregationProvider(
                new DefaultMetricAggregation(new PrintStreamLogger("metrics"), sink(), 100));
        // Both CUSTOM keys and both JDBC keys use the same counter, so only the type and name
        // differ.
        HeapMetricKey cache = new HeapMetricKey(TransactionExitPointType.CUSTOM, "cache", BTPerformanceCounterType.CALLS_PER_MIN);
        HeapMetricKey queue = new HeapMetricKey(TransactionExitPointType.CUSTOM, "queue", BTPerformanceCounterType.CALLS_PER_MIN);
        HeapMetricKey db1 = new HeapMetricKey(TransactionExitPointType.JDBC, "db1", BTPerformanceCounterType.CALLS_PER_MIN);
        HeapMetricKey db2 = new HeapMetricKey(TransactionExitPointType.JDBC, "db2", BTPerformanceCounterType.CALLS_PER_MIN);

        // CUSTOM names get separate aggregations, while the two JDBC names must return the very
        // same object, one per type.
        assertNotSame(provider.aggregateMetric(cache), provider.aggregateMetric(queue));
        assertSame(provider.aggregateMetric(db1), provider.aggregateMetric(db2));
    }

    /**
     * Reads the current state of a metric through a snapshot of its aggregation.
     */
    private static RawMetricValue metric(AggregationProvider provider, TransactionExitPointType type, String name,
            BTPerformanceCounterType counter) throws Exception {
        return provider.aggregateMetric(new HeapMetricKey(type, name, counter)).snapshot();
    }

    private static EventSink sink() {
        // The one-element arrays let the handler refer to the proxy and to the throttle created
        // later.
        final EventSink[] self = new EventSink[1];
        final EventThrottle[] throttle = new EventThrottle[1];
        self[0] = (EventSink) Proxy.newProxyInstance(AggregationProviderTest.class.getClassLoader(),
                new Class[] { EventSink.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // The throttle is built on the first getThrottle call around the sink
                        // itself and then reused. Every other method returns null.
                        if (method.getName().equals("getThrottle")) {
                            if (throttle[0] == null) {
                                throttle[0] = new EventThrottle(self[0]);
                            }
                            return throttle[0];
                        }
                        return null;
                    }
                });
        return self[0];
    }
}
