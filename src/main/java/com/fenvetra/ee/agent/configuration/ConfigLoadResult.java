package com.fenvetra.ee.agent.configuration;

import com.fenvetra.ee.agent.resolver.ConfigResolver;

/**
 * What {@link AgentConfigLoader} loaded: the resolver chain that yields the agent's connection
 * settings, and whether the remote-configuration job (host lookup and fetch) is part of it, in
 * which case the caller waits longer for the chain to complete.
 */
public class ConfigLoadResult {

    private final ConfigResolver resolver;
    private final boolean enabledByProperty;
    private final boolean remoteEnabled;

    public ConfigLoadResult(ConfigResolver resolver, boolean enabledByProperty, boolean remoteEnabled) {
        this.resolver = resolver;
        this.enabledByProperty = enabledByProperty;
        this.remoteEnabled = remoteEnabled;
    }

    public ConfigResolver getResolver() {
        return resolver;
    }

    /** The remote-configuration job runs in the chain: its result has to be waited for. */
    public boolean isWaitRequired() {
        return remoteEnabled;
    }
}
