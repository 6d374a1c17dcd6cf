package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

/**
 * Reports the exit calls and custom metrics of a transaction, as the agent context hands it out.
 */
public interface CallReporter {

    /**
     * Reports one exit call of the transaction: its time in milliseconds, the component it went to
     * and its type; reportStats says whether its statistics are reported too, and the last two
     * switches whether it counts for the node and for the application.
     */
    void reportExitCall(TransactionContext transaction, int timeMillis, String componentId,
                        TransactionExitPointType exitPointType, TransactionContext requestContext,
                        boolean reportStats, boolean nodeLevel, boolean applicationLevel);

    /**
     * Reports a custom metric value gathered at a custom exit point (AbstractExitPointInterceptor) into the
     * transaction's metrics: a counter of the exit point's definition id, kept per caller chain, exit point
     * type, the transaction name it is reported under and the metric name, averaged or summed by its type.
     */
    default void reportCustomMetric(TransactionContext transaction, TransactionExitPointType exitPointType,
                                    List<CallerChainEntry> callerChain, String transactionName, String metricName,
                                    BTPerformanceCounterType counterType, long value, long customExitPointId,
                                    boolean asyncTransaction) {
        AgentContext context = AgentLocator.getAgentContext();
        MetricsReporter reporter = context == null ? null : context.getMetricsAggregator();
        if (reporter == null || transaction == null) {
            return;
        }
        reporter.report(transaction, new ExitCallCounter(customExitPointId, counterType, callerChain, exitPointType,
                transactionName, metricName, true), value);
    }
}
