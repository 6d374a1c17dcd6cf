/*
 * A dagger factory whose get call builds a new ServerRegistry each time, using the JmxConfig its
 * provider returns at that moment, so keeping a single instance is left to whatever calls this
 * factory.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerRegistryFactory implements Factory<ServerRegistry> {
    private final Provider<JmxConfig> jmxConfigProvider;

    public ServerRegistryFactory(Provider<JmxConfig> jmxConfigProvider) {
        // This null check runs only when the JVM has assertions enabled.
        assert (jmxConfigProvider != null);
        this.jmxConfigProvider = jmxConfigProvider;
    }

    @Override
    public ServerRegistry get() {
        return new ServerRegistry(this.jmxConfigProvider.get());
    }

    public static Factory<ServerRegistry> create(Provider<JmxConfig> jmxConfigProvider) {
        return new ServerRegistryFactory(jmxConfigProvider);
    }
}
