/*
 * Declares how business transaction thresholds for the current minute are looked up, and how an
 * elapsed time in milliseconds is judged against them to give a ThresholdVerdict. The judgement
 * can be made by transaction context, by transaction id or against historical data. Each default
 * method is a second name that forwards its arguments unchanged to one abstract method.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTCurrentMinuteThresholds;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.RequestThreshold;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

public interface ThresholdProvider {

    BTCurrentMinuteThresholds getCurrentThresholds(TransactionContext ctx);

    default BTCurrentMinuteThresholds getThresholds(TransactionContext ctx) {
        return getCurrentThresholds(ctx);
    }

    ThresholdVerdict evaluateCurrent(TransactionContext ctx, int elapsedMs);

    default ThresholdVerdict evaluate(TransactionContext ctx, int elapsedMs) {
        return evaluateCurrent(ctx, elapsedMs);
    }

    void run();

    String describeThreshold(RequestThreshold threshold);

    default String describe(RequestThreshold threshold) {
        return describeThreshold(threshold);
    }

    ConcurrentLongMap<Long, BTCurrentMinuteThresholds> getCurrentThresholdsByMetric();

    default ConcurrentLongMap<Long, BTCurrentMinuteThresholds> getThresholdMap() {
        return getCurrentThresholdsByMetric();
    }

    void updateThresholds(TransactionContext ctx);

    default void refresh(TransactionContext ctx) {
        updateThresholds(ctx);
    }

    ThresholdVerdict evaluateTransaction(long txnId, int elapsedMs);

    default ThresholdVerdict evaluate(long txnId, int elapsedMs) {
        return evaluateTransaction(txnId, elapsedMs);
    }

    ThresholdVerdict evaluateHistorical(TransactionContext ctx, int elapsedMs);

    /**
     * Forwards to evaluateHistorical, not to evaluateCurrent.
     */
    default ThresholdVerdict evaluateStrict(TransactionContext ctx, int elapsedMs) {
        return evaluateHistorical(ctx, elapsedMs);
    }
}
