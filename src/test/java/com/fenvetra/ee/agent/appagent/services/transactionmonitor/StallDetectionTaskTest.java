package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.StallConfiguration;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** A running transaction is judged against its business transaction's response times: past the stall threshold it stalls, far past it it is abandoned. */
public class StallDetectionTaskTest {

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test(timeout = 10000)
    public void stallAndAbandonThresholdsFollowTheAverageResponseTime() {
        IConfigurationChannel channel = proxy(IConfigurationChannel.class,
                (p, m, a) -> m.getName().equals("getComponentID") ? 7L : m.getReturnType() == boolean.class ? false : null);
        // the registered counters ask the kernel's adapter for its own counter
        new JavaAgent().initialize(System.getProperty("java.io.tmpdir"), null, new EntityFilter(), AgentType.APP_AGENT);
        TransactionMetrics2 metrics = new TransactionMetrics2(new DefaultMetricAggregation(new LogWrapper(Logger.getLogger("test")),
                proxy(EventSink.class, (p, m, a) -> null), 1000), 1L,
                proxy(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.class,
                        (p, m, a) -> m.getName().equals("getNodeInfo") ? channel : null));
        metrics.registerCounters(null);
        metrics.setStallConfiguration(new StallConfiguration(0, 3));
        TransactionContext checkout = new TransactionContext(42L, metrics, null);
        StallDetectionTask task = new StallDetectionTask(null, channel, proxy(ThresholdProvider.class, (p, m, a) -> null), null);

        // fewer than three calls of the business transaction: no threshold yet
        metrics.getAverageResponseTime().addValue(100);
        assertNull(task.computeVerdict(checkout, 5000));

        metrics.getAverageResponseTime().addValue(100);
        metrics.getAverageResponseTime().addValue(100);
        assertNull(task.computeVerdict(checkout, 90));
        assertEquals(ThresholdCompareResult.Result.STALL, task.computeVerdict(checkout, 150).getResult());
        assertEquals(ThresholdCompareResult.Result.ABANDONED, task.computeVerdict(checkout, 700).getResult());
    }
}
