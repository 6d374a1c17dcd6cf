/*
 * Supplies a KernelHandle to Dagger by reading it from the wrapped AgentKernelContext on each
 * get(); a null handle is turned into a NullPointerException carrying nullMessage.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating KernelHandle instances.
 */
public final class KernelHandleFactory implements Factory<KernelHandle> {
    /**
     * Set in the static block after nullMessage; static initialization finishes before any
     * constructor runs, so the constructor always sees its final value.
     */
    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // For index 9, 9 % 5 = 4 selects the default branch and mask 34.
            switch (i % 5) {
                case 0: mask = 107; break;
                case 1: mask = 120; break;
                case 2: mask = 109; break;
                case 3: mask = 64; break;
                default: mask = 34; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !KernelHandleFactory.class.desiredAssertionStatus();
    }

    public KernelHandleFactory(AgentKernelContext component) {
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
    public KernelHandle get() {
        // Returns the context's handle unchanged when it is non-null; nothing is stored, so each
        // call asks the context again.
        return Preconditions.checkNotNull(
                component.getKernelHandle(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<KernelHandle> create(AgentKernelContext component) {
            // Same as the public constructor, typed as the Factory interface.
            return new KernelHandleFactory(component);
    }
}
