package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.memory.MetricAggregates;
import com.fenvetra.ee.util.memory.ObjectSizeCalculator;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The memory monitor's record of its measurements: per configuration the start of the running
 * measurement, the bytes and time of the last one, and the last size of a monitored collection.
 */
class AggregatedMetricsHolder implements MetricAggregates {
    private final ConcurrentHashMap<Long, long[]> measurements = new ConcurrentHashMap<Long, long[]>();
    private final ConcurrentHashMap<Long, Integer> collectionSizes = new ConcurrentHashMap<Long, Integer>();

    AggregatedMetricsHolder(Object kernelContext) {
    }

    @Override
    public void beginMeasurement(long configId, ObjectSizeCalculator calculator) {
        measurements.put(configId, new long[] {Clock.now(), -1L, 0L});
    }

    @Override
    public void endMeasurement(long configId, long bytes, ObjectSizeCalculator calculator) {
        long[] measurement = measurements.get(configId);
        if (measurement != null) {
            measurement[1] = bytes;
            measurement[2] = Clock.now() - measurement[0];
        }
    }

    @Override
    public boolean hasNewEntries(long configId, int size, ObjectSizeCalculator calculator) {
        Integer last = collectionSizes.put(configId, size);
        return last != null && size > last;
    }

    @Override
    public void completeMeasurement(long configId, ObjectSizeCalculator calculator) {
        measurements.remove(configId);
    }
}
