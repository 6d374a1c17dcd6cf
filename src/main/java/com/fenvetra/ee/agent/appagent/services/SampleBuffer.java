/*
 * Collects up to 5000 raw samples per interval for an AverageMetric and summarises them on
 * collection as sum, min, max and count. addSample claims a slot by atomically incrementing a
 * counter, and samples beyond capacity are only counted as overflow. collect reads the filled
 * slots, logs if any overflowed, then resets both counters.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.controller.api.dto.RawMetricValue;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.concurrent.atomic.AtomicInteger;

class SampleBuffer {
    final AverageMetric aggregator;
    private final long[] samples;
    private final AtomicInteger count;
    private int overflowCount;
    private final static String logPrefix;
    
    static {
        String m = "";
        logPrefix = m.intern();
    }

    SampleBuffer(AverageMetric aggregator){
        this.aggregator = aggregator;
        this.samples = new long[5000];
        count = new AtomicInteger();
        overflowCount = 0;
    }

    public void addSample(long value){
        int current = count.incrementAndGet();
        // The slot index is the count minus one; for example, the 5001st sample sees current equal
        // to 5001, which exceeds the length, so the sample is dropped.
        if (current <= samples.length){
            samples[current - 1] = value;
        }else{
            ++overflowCount;  //simple sampling, count overflow
        }
    }

    public RawMetricValue collect(Logger2 log){
        RawMetricValue bucket = new RawMetricValue();
        long sum = 0;
        long min = Long.MAX_VALUE;
        // With no samples, the result has sum 0, max 0, min Long.MAX_VALUE and count 0.
        long max = 0;
        // The count is clamped to the array length because the counter keeps growing past capacity
        // on overflow.
        int sampleSize = Math.min(count.get(), samples.length);
        for (int i = 0; i < sampleSize; i++){
            final long value = samples[i];
            sum += value;
            if (max < value){
                max = value;
            }
            if (min > value) {
                min = value;
            }
        }

        bucket.setSum(sum);
        bucket.setMin(min);
        bucket.setMax(max);
        bucket.setCount(sampleSize);

        if (log.isDebugEnabled() && overflowCount > 0){
            log.debug(logPrefix + aggregator.name);
        }

        overflowCount = 0;
        count.set(0);

        return bucket;
    }

    static AtomicInteger getCount(SampleBuffer buffer){
        return buffer.count;
    }
}
