/*
 * Supplies an AgentContext2 to Dagger from AgentKernelContext.getAgentContext(), with one wrapped
 * context, no cache and a null check on every get().
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating AgentContext2 instances.
 */
public final class ServiceFactory implements Factory<AgentContext2> {
    /**
     * Negation of desiredAssertionStatus(); true means assertions are off, and the constructor
     * then accepts a null component.
     */
    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // Index 10 gives 10 % 5 = 0 and mask 29, restarting the five-mask cycle.
            switch (i % 5) {
                case 0: mask = 29; break;
                case 1: mask = 62; break;
                case 2: mask = 5; break;
                case 3: mask = 85; break;
                default: mask = 104; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !ServiceFactory.class.desiredAssertionStatus();
    }

    public ServiceFactory(AgentKernelContext component) {
        // The check depends on the JVM assertion setting for this class, so runs without
        // assertions store null silently and fail later in get().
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
    public AgentContext2 get() {
        return Preconditions.checkNotNull(
                component.getAgentContext(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<AgentContext2> create(AgentKernelContext component) {
        // Static shortcut for the constructor.
        return new ServiceFactory(component);
    }
}
