package com.fenvetra.ee.util.memory;

/** Follows the measurements of the monitored objects: their run and the growth of monitored collections. */
public interface MetricAggregates {
    void beginMeasurement(long configId, ObjectSizeCalculator calculator);

    void endMeasurement(long configId, long bytes, ObjectSizeCalculator calculator);

    /** Whether the collection grew since its last measurement. */
    boolean hasNewEntries(long configId, int size, ObjectSizeCalculator calculator);

    void completeMeasurement(long configId, ObjectSizeCalculator calculator);
}
