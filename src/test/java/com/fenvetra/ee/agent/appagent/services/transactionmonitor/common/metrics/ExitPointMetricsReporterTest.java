/*
 * Checks ExitPointMetricsReporter's averaging for a batch of calls. The MetricSender,
 * MetricRegistry, AgentContext and configuration channel are proxies that answer only the single
 * method each one needs. The test records one batch and reads the resulting average from the
 * reporter's cache.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class ExitPointMetricsReporterTest {

    /**
     * Wraps a handler in a dynamic proxy of one interface and casts it to that interface.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /** The average response time of a batch of calls is their total time over their number. */
    @Test(timeout = 10000)
    public void callBatchAveragesItsTotalTimeOverItsCalls() throws Exception {
        // putAggregation returns its second argument, so the reporter keeps the aggregation it
        // offered as the registered one.
        MetricRegistry registry = proxy(MetricRegistry.class, (p, m, a) -> m.getName().equals("putAggregation") ? a[1] : null);
        // The component id 7 reaches the reporter through getComponentInfo and must match the
        // descriptor looked up below.
        IConfigurationChannel channel = proxy(IConfigurationChannel.class, (p, m, a) -> m.getName().equals("getComponentID") ? 7L : null);
        ExitPointMetricsReporter reporter = new ExitPointMetricsReporter(
                proxy(MetricSender.class, (p, m, a) -> m.getName().equals("getRegistry") ? registry : null),
                proxy(AgentContext.class, (p, m, a) -> m.getName().equals("getComponentInfo") ? channel : null));
        TransactionExitPointType type = TransactionExitPointType.JDBC;

        // A batch of 3 calls lasting 90 in total is recorded for backend "ORACLE".
        reporter.recordCallMetrics(null, type, "ORACLE", 90, false, true, 3, 0);

        // The expected average is 90 / 3 = 30. The descriptor must repeat component 7, the type,
        // its paired name and "ORACLE" to find the same metric.
        assertEquals(30L, reporter.getCache().getMetric(MetricDescriptor.create(7L, null, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME,
                type, EnumUtils.nameOfPair(type, type), "ORACLE", false)).getCurrentValue());
    }
}
