/*
 * Provides a RuntimeHandle to Dagger through the wrapped AgentKernelContext, asking afresh on each
 * get() and failing fast on null.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating {@link RuntimeHandle} instances.
 */
public final class RuntimeHandleFactory implements Factory<RuntimeHandle> {
    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    /**
     * Set once in the constructor, and never null when assertions are enabled, because the
     * constructor throws AssertionError first.
     */
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // Case 3 and the default share mask 126, so the fourth and fifth index of each group
            // of five get the same mask; index 8 gives 8 % 5 = 3.
            switch (i % 5) {
                case 0: mask = 101; break;
                case 1: mask = 23; break;
                case 2: mask = 96; break;
                case 3: mask = 126; break;
                default: mask = 126; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !RuntimeHandleFactory.class.desiredAssertionStatus();
    }

    public RuntimeHandleFactory(AgentKernelContext component) {
        if (!assertionsDisabled && component == null) {
            throw new AssertionError();
        }
        this.component = component;
    }

    /**
     * @see dagger.internal.Factory
     * {@inheritDoc}
     */
    @Override
    public RuntimeHandle get() {
        // checkNotNull returns the handle as is, or throws NullPointerException with nullMessage
        // when getRuntimeHandle() yields null.
        return Preconditions.checkNotNull(
                component.getRuntimeHandle(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<RuntimeHandle> create(AgentKernelContext component) {
        return new RuntimeHandleFactory(component);
    }
}
