package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.instrument.Instrumentation;

/**
 * Factory for creating Instrumentation instances.
 */
public final class InstrumentationFactory implements Factory<Instrumentation> {
    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0: mask = 68; break;
                case 1: mask = 86; break;
                case 2: mask = 47; break;
                case 3: mask = 63; break;
                default: mask = 79; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !InstrumentationFactory.class.desiredAssertionStatus();
    }

    public InstrumentationFactory(AgentKernelContext component) {
        if (!assertionsDisabled && component == null) {
            throw new AssertionError();
        }
        this.component = component;
    }

    /**
     * Gets the instrumentation from the component
     *
     * @return The Instrumentation
     */
    public Instrumentation getInstrumentation() {
        return Preconditions.checkNotNull(
                component.getInstrumentation(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<Instrumentation> create(AgentKernelContext component) {
        return new InstrumentationFactory(component);
    }

    /**
     * @see dagger.internal.Factory
     * {@inheritDoc}
     */
    @Override
    public Instrumentation get() {
        return getInstrumentation();
    }
}
