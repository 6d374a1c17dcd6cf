/*
 * Records three JDBC exit calls to one backend through TransactionMetrics2 while a
 * ThreadMonitorContext is open. It checks that nothing reaches the backend's aggregations until
 * the transaction ends. The metrics use a DefaultMetricAggregation with a no-op event sink and a
 * node-info channel whose component id is 7. The transaction's services proxy answers zero for
 * every long, and its request matcher rejects every request. An AgentContext is created only if
 * none exists yet.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallAggregations;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** Exit calls a transaction makes are timed per backend in its business transaction's metrics when the transaction ends. */
public class ExitCallTimingTest {

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test(timeout = 10000)
    public void backendCallsReachTheirMetricsAtTheTransactionsEnd() throws Exception {
        IConfigurationChannel channel = proxy(IConfigurationChannel.class,
                (p, m, a) -> m.getName().equals("getComponentID") ? 7L : m.getReturnType() == boolean.class ? false : null);
        if (AgentContext.getInstance() == null) { // ThreadMonitorContext's static state reads the current context
            new AgentContext(null);
        }
        TransactionMetrics2 metrics = new TransactionMetrics2(new DefaultMetricAggregation(new LogWrapper(Logger.getLogger("test")),
                proxy(EventSink.class, (p, m, a) -> null), 1000), 1L,
                proxy(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext.class,
                        (p, m, a) -> m.getName().equals("getNodeInfo") ? channel : null));
        ThreadMonitorContext transaction = new ThreadMonitorContext(new TransactionContext(42L, metrics, null),
                Thread.currentThread(), proxy(AgentServices.class, (p, m, a) -> m.getReturnType() == long.class ? 0L
                        : m.getName().equals("getRequestMatcher") ? (AgentServices.RequestMatcher) (id, low, high) -> false : null), null);

        // as the exit call interceptor records them: the last flag tells whether the call threw
        metrics.recordExitCall(transaction, "orders-db", TransactionExitPointType.JDBC, "ORACLE", null, true, 40, false, false, null, false, 0L);
        metrics.recordExitCall(transaction, "orders-db", TransactionExitPointType.JDBC, "ORACLE", null, true, 20, false, false, null, false, 0L);
        metrics.recordExitCall(transaction, "orders-db", TransactionExitPointType.JDBC, "ORACLE", null, true, 30, true, false, null, false, 0L);
        // Asks for the backend's metric by the recorded name, the JDBC type and ORACLE; the
        // aggregations it returns are the ones checked below.
        ExitCallAggregations backend = metrics.createExitCallMetric("orders-db", TransactionExitPointType.JDBC, null, "ORACLE", false, false);
        // Still zero, because recording the calls alone does not update the backend's
        // aggregations.
        assertEquals(0, backend.getSecondaryAggregation().getCurrentValue());

        transaction.end();

        // Three recorded calls give a secondary value of 3.
        assertEquals(3, backend.getSecondaryAggregation().getCurrentValue());
        // 30 equals both the mean of 40, 20 and 30 and the last of those durations.
        assertEquals(30, backend.getPrimaryAggregation().getCurrentValue());
        // One, matching the single call whose flag right after its duration is true.
        assertEquals(1, backend.getTertiaryAggregation().getCurrentValue());
    }
}
