package com.fenvetra.ee.util.memory;

import com.fenvetra.ee.agent.util.LogWrapper;

import java.lang.instrument.Instrumentation;

/** Creates the object size calculators. */
public final class MemoryCalculatorFactory {
    /** The kinds of calculator. */
    public enum CalculatorType {
        /** Follows the references of the measured object (its retained size). */
        ADVANCED
    }

    private MemoryCalculatorFactory() {
    }

    static ObjectSizeCalculator create(CalculatorType type, Instrumentation instrumentation, LogWrapper logger,
                                       MemoryLogWriter logWriter) {
        switch (type) {
            case ADVANCED:
            default:
                return new MemoryBackend(instrumentation, logger, logWriter);
        }
    }
}
