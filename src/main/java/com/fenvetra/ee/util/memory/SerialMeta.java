package com.fenvetra.ee.util.memory;

import com.fenvetra.ee.agent.util.LogWrapper;

import java.lang.instrument.Instrumentation;

/**
 * The memory measurement set-up of the memory monitor: the configured calculator (its depth, class
 * limit and class filters are set on it) and the calculators made from it for each collection cycle.
 */
public class SerialMeta {
    private final ObjectSizeCalculator calculator;

    public SerialMeta(Instrumentation instrumentation, LogWrapper logger, MemoryCalculatorFactory.CalculatorType type,
                      MemoryLogWriter logWriter, MetricAggregates aggregates) {
        this.calculator = MemoryCalculatorFactory.create(type, instrumentation, logger, logWriter);
    }

    /** The configured calculator. */
    public ObjectSizeCalculator getCalculator() {
        return calculator;
    }

    /** A calculator for one collection cycle, with the configured settings. */
    public ObjectSizeCalculator create() {
        return calculator instanceof MemoryBackend ? ((MemoryBackend) calculator).copy() : calculator;
    }
}
