package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

/**
 * Maps aggregator types to the case numbers used when switching on them.
 */
class AggregatorTypeMap
{ 
    static final int[] ordinalMap = new int[MetricAggregatorType.values().length];
     
    static 
    {
            try { ordinalMap[MetricAggregatorType.AVERAGE.ordinal()] = 1; } 
            catch (NoSuchFieldError ignore) { /* ignore */ }
            try { ordinalMap[MetricAggregatorType.ADVANCED_AVERAGE.ordinal()] = 2; } 
            catch (NoSuchFieldError ignore) { /* ignore */ }
            try { ordinalMap[MetricAggregatorType.SUM.ordinal()] = 3; } 
            catch (NoSuchFieldError ignore) { /* ignore */ }
    }
}
