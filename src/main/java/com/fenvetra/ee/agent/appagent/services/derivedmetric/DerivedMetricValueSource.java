/*
 * Acts as the registry aggregation for one derived-metric rule: it computes its value by
 * evaluating the rule on each read rather than storing inputs. It reports a SUM aggregator type
 * and is always active and ready. Time span, duration, context, clearing and recorded values are
 * accepted and ignored. flush evaluates the rule and passes the current value to a sink, if one
 * has been set.
 */
package com.fenvetra.ee.agent.appagent.services.derivedmetric;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.ValueSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

class DerivedMetricValueSource implements AggregatedMetric {
    final RollupMetricExpression rule;
    final DerivedMetricService owner;
    /**
     * Volatile because setSink and flush may run on different threads; flush reads it once into a
     * local variable.
     */
    private volatile ValueSink sink;
    /**
     * Prepended to the rule's string form when evaluation fails.
     */
    private static final String errorPrefix = decode("");

    DerivedMetricValueSource(DerivedMetricService owner, RollupMetricExpression rule) {
        this.owner = owner;
        this.rule = rule;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 69;
                    break;
                case 1:
                    mask = 4;
                    break;
                case 2:
                    mask = 5;
                    break;
                case 3:
                    mask = 86;
                    break;
                default:
                    mask = 126;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    @Override
    public MetricAggregatorType getAggregatorType() {
        return MetricAggregatorType.SUM;
    }

    public boolean isActive() {
        return true;
    }

    public void setTimeSpan(long aggregatedTimeMinutesSpan, boolean isTimeSlice) {
    }

    public void setDuration(long durationMinutes) {
    }

    public void clear() {
    }

    public void setContext(AggregationContext context) {
    }

    @Override
    public void addValue(long metricValue) {
    }

    public void addAggregate(long sum, long min, long max, long value) {
    }

    @Override
    public long getCurrentValue() {
        // Always 0; the rule's value is available only through getMetric, snapshot, getCount and
        // flush.
        return 0L;
    }

    @Override
    public void reset() {
    }

    /**
     * The rule result is cast to long. For a result of 42 this builds RawMetricValue(42, 1, 42,
     * 42, 42), and if evaluation throws, the same shape is built with 0.
     */
    public RawMetricValue getMetric() {

        long order = 0L;
        try {
            order = (long)this.rule.evaluate();
        } catch (Exception e) {
            // Only the rule text is logged, without the exception, so the cause of a failed
            // evaluation is not recorded.
            DerivedMetricService.getLogger().error(errorPrefix + this.rule);
        }
        return new RawMetricValue(order, 1L, order, order, order);
    }

    // The registry reads and feeds aggregations through these members; the derived value is computed
    // from its rule on each read, so recorded values have no effect.
    @Override
    public RawMetricValue snapshot() {
        return getMetric();
    }

    @Override
    public boolean isReady() {
        return isActive();
    }

    @Override
    public void setCounter(long value) {
        addValue(value);
    }

    @Override
    public void recordValueIf(long value, boolean condition) {
        if (condition) {
            addValue(value);
        }
    }

    @Override
    public void setStats(long sum, long occurrences, long min, long max) {
        addAggregate(sum, min, max, occurrences);
    }

    @Override
    public long getCount() {
        // Builds a new RawMetricValue on each call, so the rule is evaluated again.
        return getMetric().getCount();
    }

    @Override
    public void flush() {
        // Copying the field to a local means a concurrent setSink(null) between the check and the
        // call cannot cause a NullPointerException.
        ValueSink target = this.sink;
        if (target != null) {
            target.accept(getMetric().getCurrent());
        }
    }

    @Override
    public void setSink(ValueSink sink) {
        this.sink = sink;
    }
}
