/*
 * Supplies an IConfigurationChannel to Dagger by passing each get() on to
 * AgentKernelContext.getConfigurationChannel(), keeping no copy and refusing a null result.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating IConfigurationChannel instances.
 */
public final class ConfigurationChannelFactory implements Factory<IConfigurationChannel> {

    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    /**
     * The only instance state; every get() reads through it, so the factory returns whatever the
     * context holds at call time.
     */
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The five masks repeat with period 5, so positions 0, 5 and 10 all use 2, while
            // positions 2 and 3 share 77.
            switch (i % 5) {
                case 0: mask = 2; break;
                case 1: mask = 55; break;
                case 2: mask = 77; break;
                case 3: mask = 77; break;
                default: mask = 5; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !ConfigurationChannelFactory.class.desiredAssertionStatus();
    }

    public ConfigurationChannelFactory(AgentKernelContext component) {
        // With assertions disabled, a null component is stored silently and the failure surfaces
        // only when get() dereferences it.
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
    public IConfigurationChannel get() {
        return Preconditions.checkNotNull(
                component.getConfigurationChannel(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<IConfigurationChannel> create(AgentKernelContext component) {
        // Equivalent to the constructor, but exposes the result only through the Factory
        // interface.
        return new ConfigurationChannelFactory(component);
    }
}
