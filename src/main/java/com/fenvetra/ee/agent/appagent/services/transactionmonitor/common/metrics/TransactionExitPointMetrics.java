/*
 * Gates exit point recording and lifecycle calls on whether the current context suppresses exit
 * point rules, and delegates to an AggregationProvider built on the metric sender's registry.
 * record turns the provider's checked metric exceptions into warning logs, so those exceptions
 * never reach callers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

public class TransactionExitPointMetrics implements ComponentLifecycle {
    private static final Logger logger = Logger.getLogger("".intern());
    private final AggregationProvider registry;

    public TransactionExitPointMetrics(MetricSender metricSender) {
        registry = new AggregationProvider(metricSender.getRegistry());
    }

    public void record(TransactionExitPointType type, String name, int responseTimeMS, boolean isError) {
        // Checked on every call, so suppression can switch on or off while the agent runs and
        // takes effect on the next record.
        if (isDisabled()) {
            return;
        }

        recordSafely(type, name, responseTimeMS, isError);
    }

    private void recordSafely(TransactionExitPointType type, String name, int responseTimeMS, boolean isError) {
        try {
            registry.record(type, name, responseTimeMS, isError);

        } catch (MetricConfigException confExcption) {
            // The failure is logged with its type and dropped; the call is not retried.
            logger.warn("".intern() + type + "", confExcption);
        } catch (MetricStoreException storeException) {
            logger.warn("".intern() + type + "", storeException);
        }
    }

    @Override
    public void onStart() {
        // While suppressed, the provider's cached per-type sets are neither registered nor
        // cleared.
        if (isDisabled()) {
            return;
        }

        registry.onStart();
    }

    @Override
    public void onEnd() {
        if (isDisabled()) {
            return;
        }

        registry.onEnd();
    }

    private boolean isDisabled() {
        return AgentContext.current()
                           .getExitPointRules()
                           .isSuppressed();
    }
}
