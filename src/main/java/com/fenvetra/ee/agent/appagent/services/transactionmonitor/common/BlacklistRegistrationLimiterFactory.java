/*
 * Builds ConfigChannel objects for dependency injection: each get() takes the current
 * IConfigurationChannel from the wrapped provider and constructs a new ConfigChannel around it.
 * Nothing is cached, so every call returns a distinct instance.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistRegistrationLimiterFactory implements Factory<ConfigChannel> {
    private final Provider<IConfigurationChannel> configurationChannelProvider;

    public BlacklistRegistrationLimiterFactory(Provider<IConfigurationChannel> configurationChannelProvider) {
        // The null check runs only when the JVM has assertions enabled; otherwise a null provider
        // is stored and get() then throws a NullPointerException.
        assert configurationChannelProvider != null;
        this.configurationChannelProvider = configurationChannelProvider;
    }

    @Override // javax.inject.Provider
    public ConfigChannel get() {
        return new ConfigChannel(this.configurationChannelProvider.get());
    }

    public static Factory<ConfigChannel> create(Provider<IConfigurationChannel> configurationChannelProvider) {
        return new BlacklistRegistrationLimiterFactory(configurationChannelProvider);
    }
}
