/*
 * Hands Dagger an IConfigManager by asking the wrapped AgentKernelContext on every get(), with no
 * caching, and rejects a null result.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating IConfigManager instances.
 */
public final class ConfigManagerFactory implements Factory<IConfigManager> {
    /**
     * Holds the negation of desiredAssertionStatus(), so it is true when assertions are off, and
     * in that case the constructor's null check is skipped.
     */
    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        // Each character is XORed with a mask chosen by its index modulo 5, so index 7 uses case 2
        // and mask 16, and index 5 wraps back to mask 21.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0: mask = 21; break;
                case 1: mask = 8; break;
                case 2: mask = 16; break;
                case 3: mask = 32; break;
                default: mask = 2; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !ConfigManagerFactory.class.desiredAssertionStatus();
    }

    public ConfigManagerFactory(AgentKernelContext component) {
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
    public IConfigManager get() {
        // Preconditions.checkNotNull throws NullPointerException with nullMessage when the context
        // returns null; otherwise the value passes through unchanged.
        return Preconditions.checkNotNull(
                component.getConfigManager(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<IConfigManager> create(AgentKernelContext component) {
        return new ConfigManagerFactory(component);
    }
}
