/*
 * Gives a read-only view of one percentile held by a shared PercentileAggregatorBase. Reading the
 * current value, reading the count and resetting all go to the aggregator at this handle's index,
 * while every update method throws IllegalStateException. A dirty flag, set by markDirty, is what
 * isReady reports, and snapshot clears it before it reads the cached value.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.ValueSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

public class PercentileMetricHandle implements AggregatedMetric {

  private final PercentileAggregatorBase aggregator;
  /**
   * Position of this handle's percentile in the aggregator's per-percentile storage; the
   * constructor's q argument is not kept.
   */
  private final int index;
  private boolean dirty;

  public PercentileMetricHandle(double q, int index, PercentileAggregatorBase aggregator) {
    this.aggregator = aggregator;
    this.index = index;
  }

  @Override
  public RawMetricValue snapshot() {
    // Clearing the flag first means isReady stays false until the next markDirty, whatever
    // getCachedValue returns.
    this.clearDirty();
    return aggregator.getCachedValue(index);
  }

  @Override
  public boolean isReady() {
    return dirty;
  }

  @Override
  public long getCount() {
    // This is the sample count of the whole aggregator, so every handle on that aggregator reports
    // the same number.
    return aggregator.sampleCount;
  }

  @Override
  public void reset() {
    aggregator.invalidate(index);
  }

  @Override
  public void addValue(long value) {
    rejectUpdate(value);
  }

  @Override
  public void setStats(long i, long sum, long min, long max) {
    rejectUpdate(i);
  }

  @Override
  public void recordValueIf(long duration, boolean trip) {
    rejectUpdate(duration);
  }

  @Override
  public void setCounter(long value) {
    rejectUpdate(value);
  }

  @Override
  public long getCurrentValue() {
    return aggregator.getCurrentValue(index);
  }

  /**
   * Samples only enter through the aggregator, so all four mutators route here and fail.
   */
  public void rejectUpdate(long i) {
    throw new IllegalStateException(marker);
  }

  @Override
  public void flush() {
    // No op
  }

  @Override
  public void setSink(ValueSink metricCacheEntry) {
    // No op
  }

  @Override
  public MetricAggregatorType getAggregatorType() {
    return MetricAggregatorType.PERCENTILE;
  }

  public void markDirty() {
    if (dirty == false) {
      dirty = true;
    }
  }

  public void clearDirty() {
    if (dirty == true) {
      dirty = false;
    }
  }

  /**
   * Message for rejected updates, computed once when the class loads.
   */
  private static final String marker;

  // decodes the exception message
  static {
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 77;
          break;
        case 1:
          key = 88;
          break;
        case 2:
          key = 29;
          break;
        case 3:
          key = 5;
          break;
        default:
          key = 126;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    marker = new String(chars).intern();
  }
}
