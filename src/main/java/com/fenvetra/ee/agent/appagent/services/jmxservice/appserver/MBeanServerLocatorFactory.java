/*
 * Dagger factory that builds a new ServerRegistry on every get() call, taking the AgentEnvironment
 * from the injected provider at that moment. The registry's config file path is therefore fixed
 * from whatever environment the provider returns when get() runs.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.kernel.AgentEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MBeanServerLocatorFactory
        implements Factory<ServerRegistry> {
    private final Provider<AgentEnvironment> serverProvider;

    public MBeanServerLocatorFactory(Provider<AgentEnvironment> serverProvider) {
        // The null check only runs when JVM assertions are enabled; otherwise a null provider
        // fails later, inside get().
        assert (serverProvider != null);
        this.serverProvider = serverProvider;
    }

    @Override
    public ServerRegistry get() {
        return new ServerRegistry(this.serverProvider.get());
    }

    /**
     * Static entry point used in place of the constructor; each call wraps the given provider in a
     * separate factory.
     */
    public static Factory<ServerRegistry> create(Provider<AgentEnvironment> provider) {
        return new MBeanServerLocatorFactory(provider);
    }
}
