/*
 * Gives Dagger a ConfigurationApi taken from AgentKernelContext.getConfigurationApi() on each
 * call, turning a null result into a NullPointerException that carries nullMessage.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating ConfigurationApi instances.
 */
public final class ConfigurationFactory implements Factory<ConfigurationApi> {
    /**
     * Inverse of desiredAssertionStatus(): with assertions on it is false, and the constructor
     * then checks the component for null.
     */
    private static final boolean assertionsDisabled;
    private static final String nullMessage;
    private final AgentKernelContext component;

    static {
        // Decodes the obfuscated message string
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                // Index 3 gives 3 % 5 = 3 and mask 88; index 4, the last step of each five-step
                // cycle, falls to the default mask 87.
                case 0: mask = 63; break;
                case 1: mask = 54; break;
                case 2: mask = 17; break;
                case 3: mask = 88; break;
                default: mask = 87; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        nullMessage = new String(chars).intern();
        // Records whether assertions are disabled for this class
        assertionsDisabled = !ConfigurationFactory.class.desiredAssertionStatus();
    }

    public ConfigurationFactory(AgentKernelContext component) {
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
    public ConfigurationApi get() {
        // Nothing is cached here, so each get() asks the context again.
        return Preconditions.checkNotNull(
                        component.getConfigurationApi(), nullMessage);
    }

    /**
     * Static factory method.
     *
     * @return Factory backed by the given component
     */
    public static Factory<ConfigurationApi> create(AgentKernelContext component) {
        // Static shortcut for the constructor, so the same assertion-only null check applies.
        return new ConfigurationFactory(component);
    }
}
