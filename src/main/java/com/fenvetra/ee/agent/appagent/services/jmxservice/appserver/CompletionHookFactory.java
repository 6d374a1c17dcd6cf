/*
 * Dagger factory that builds a new CompletionHook on each get(), wired to the ServerRegistry its
 * provider yields at that moment.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ServerRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletionHookFactory implements Factory<CompletionHook> {
    private final Provider<ServerRegistry> serverRegistryProvider;

    public CompletionHookFactory(Provider<ServerRegistry> serverRegistryProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later, in get().
        assert (serverRegistryProvider != null);
        this.serverRegistryProvider = serverRegistryProvider;
    }

    @Override
    public CompletionHook get() {
        return new CompletionHook(this.serverRegistryProvider.get());
    }

    public static Factory<CompletionHook> create(Provider<ServerRegistry> serverRegistryProvider) {
        return new CompletionHookFactory(serverRegistryProvider);
    }
}
