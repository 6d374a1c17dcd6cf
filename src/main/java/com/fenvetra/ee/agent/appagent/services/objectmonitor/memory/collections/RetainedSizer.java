package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.util.memory.MemoryBackend;
import com.fenvetra.ee.util.memory.MemoryCalculatorFactory;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.Instrumentation;

/**
 * Measures the retained size of a large collection for the collection memory scan: the collection
 * and what it references, with the advanced object size calculator on the agent's instrumentation.
 */
public final class RetainedSizer {
    private static final Logger logger = Logger.getLogger(RetainedSizer.class);

    private volatile MemoryBackend calculator;

    /** The bytes the object and the objects reached from it take (0 without the agent's instrumentation). */
    public long retainedSizeOf(Object object) {
        return getCalculator().calculateSize(object, String.valueOf(System.identityHashCode(object)), -1L);
    }

    /** How the sizes are measured (reported with each collection alert). */
    public MemoryCalculatorFactory.CalculatorType getSizingMethod() {
        return MemoryCalculatorFactory.CalculatorType.ADVANCED;
    }

    private MemoryBackend getCalculator() {
        MemoryBackend current = calculator;
        if (current == null) {
            JavaAgent agent = JavaAgent.getInstance();
            Instrumentation instrumentation = agent != null ? agent.getInstrumentation() : null;
            current = new MemoryBackend(instrumentation, new LogWrapper(logger), null);
            if (instrumentation != null) {
                calculator = current;
            }
        }
        return current;
    }
}
