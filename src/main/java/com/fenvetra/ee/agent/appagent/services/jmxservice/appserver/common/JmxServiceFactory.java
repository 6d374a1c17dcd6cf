/*
 * Dagger factory for JmxConfig: each get() asks the provider for a JmxMetricManager and wraps it
 * in a new JmxConfig. The null check on the provider runs only when Java assertions are enabled.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JmxServiceFactory implements Factory<JmxConfig> {
    private final Provider<JmxMetricManager> managerProvider;

    public JmxServiceFactory(Provider<JmxMetricManager> managerProvider) {
        assert managerProvider != null;
        this.managerProvider=managerProvider;
    }

    @Override
    public JmxConfig get() {
        return new JmxConfig(managerProvider.get());
    }

    public static Factory<JmxConfig> create (Provider<JmxMetricManager> managerProvider) {
        return new JmxServiceFactory(managerProvider);
    }

}
