/*
 * Provides an AgentKernelContext to Dagger: the factory wraps one context, and each get() returns
 * what that context's getKernelContext() yields, rejecting null.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating AgentKernelContext instances.
 */
public final class KernelFactory implements Factory<AgentKernelContext> {
    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    /**
     * The wrapped type and the supplied type are both AgentKernelContext, but get() returns
     * whatever getKernelContext() yields, which this class does not require to be this same
     * object.
     */
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0: mask = 86; break;
                case 1: mask = 63; break;
                case 2: mask = 87; break;
                case 3: mask = 110; break;
                default: mask = 24; break;
            }
            // The mask is picked by index modulo 5, so index 6 gives 6 % 5 = 1 and mask 63.
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !KernelFactory.class.desiredAssertionStatus();
    }

    public KernelFactory(AgentKernelContext component) {
        // The null check runs only with assertions enabled, since the flag is the negation of
        // desiredAssertionStatus().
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
    public AgentKernelContext get() {
        return Preconditions.checkNotNull(
                component.getKernelContext(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<AgentKernelContext> create(AgentKernelContext component) {
        return new KernelFactory(component);
    }
}
