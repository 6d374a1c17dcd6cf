package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTCurrentMinuteThresholds;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.RequestThreshold;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

/**
 * Supplies per-minute thresholds and verdicts for elapsed times measured in milliseconds.
 */
public interface ThresholdProvider {

    BTCurrentMinuteThresholds getThresholds(TransactionContext ctx);

    ThresholdVerdict evaluate(TransactionContext ctx, int elapsedMs);

    void run();

    String describe(RequestThreshold threshold);

    ConcurrentLongMap<Long, BTCurrentMinuteThresholds> getThresholdMap();

    void refresh(TransactionContext ctx);

    /**
     * Same check as the context form, keyed by transaction id for callers that hold only the id.
     */
    ThresholdVerdict evaluate(long txnId, int elapsedMs);

    /**
     * Stricter variant of evaluate taking the same context and elapsed time.
     */
    ThresholdVerdict evaluateStrict(TransactionContext ctx, int elapsedMs);
}
