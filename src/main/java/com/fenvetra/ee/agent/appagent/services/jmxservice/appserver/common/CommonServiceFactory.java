/*
 * Builds JmxKeyResolver instances for Dagger. get() takes one value from each of seven providers
 * and passes them to the JmxKeyResolver constructor. It then hands the new object to the members
 * injector, so field and method injection runs after construction. The providers are stored once
 * and never replaced, so each get() returns a fresh resolver built from whatever the providers
 * return at that moment. create() is the static entry point that wires the same eight arguments
 * into a new factory.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.JmxObjectNameQuery;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonServiceFactory implements Factory<JmxKeyResolver> {
	private final MembersInjector<JmxKeyResolver> membersInjector;
	private final Provider<JmxConfig> serviceProvider;
	private final Provider<ConfigurationApi> configProvider;
	private final Provider<JmxObjectNameQuery> appServerProvider;
	private final Provider<JmxMetricManager> metricManagerProvider;
	private final Provider<ServerRegistry> serverRegistryProvider;
	private final Provider<MBeanAttributeCollector> attributeCollectorProvider;
	/**
	 * Two different JmxConfig types are injected. The unqualified one in this class resolves to
	 * this package's JmxConfig, while this field uses the one from the parent jmxservice package,
	 * so the two providers cannot be swapped without a type error.
	 */
	private final Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> jmxServiceProvider;

	public CommonServiceFactory(MembersInjector<JmxKeyResolver> membersInjector, Provider<JmxConfig> serviceProvider,
			Provider<ConfigurationApi> configProvider, Provider<JmxObjectNameQuery> appServerProvider,
			Provider<JmxMetricManager> metricManagerProvider, Provider<ServerRegistry> serverRegistryProvider,
			Provider<MBeanAttributeCollector> attributeCollectorProvider, Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> jmxServiceProvider) {
		// These null checks are Java assert statements, so they only run when assertions are
		// enabled with -ea. Otherwise a null provider is stored and the failure appears later as a
		// NullPointerException inside get().
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (serviceProvider != null);
		this.serviceProvider = serviceProvider;
		assert (configProvider != null);
		this.configProvider = configProvider;
		assert (appServerProvider != null);
		this.appServerProvider = appServerProvider;
		assert (metricManagerProvider != null);
		this.metricManagerProvider = metricManagerProvider;
		assert (serverRegistryProvider != null);
		this.serverRegistryProvider = serverRegistryProvider;
		assert (attributeCollectorProvider != null);
		this.attributeCollectorProvider = attributeCollectorProvider;
		assert (jmxServiceProvider != null);
		this.jmxServiceProvider = jmxServiceProvider;
	}

	@Override
	public JmxKeyResolver get() {
		// The provider calls happen in constructor-argument order. injectMembers runs only after
		// the constructor returns, so members injected this way are not yet set while the
		// JmxKeyResolver constructor runs.
		return (JmxKeyResolver) MembersInjectors.injectMembers(this.membersInjector,
				new JmxKeyResolver((JmxConfig) this.serviceProvider.get(), (ConfigurationApi) this.configProvider.get(),
						(JmxObjectNameQuery) this.appServerProvider.get(),
						(JmxMetricManager) this.metricManagerProvider.get(), (ServerRegistry) this.serverRegistryProvider.get(),
						(MBeanAttributeCollector) this.attributeCollectorProvider.get(),
						(com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig) this.jmxServiceProvider.get()));
	}

	public static Factory<JmxKeyResolver> create(MembersInjector<JmxKeyResolver> membersInjector,
			Provider<JmxConfig> serviceProvider, Provider<ConfigurationApi> configProvider,
			Provider<JmxObjectNameQuery> appServerProvider, Provider<JmxMetricManager> metricManagerProvider,
			Provider<ServerRegistry> serverRegistryProvider, Provider<MBeanAttributeCollector> attributeCollectorProvider,
			Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> jmxServiceProvider) {
		return new CommonServiceFactory(membersInjector, serviceProvider, configProvider, appServerProvider,
				metricManagerProvider, serverRegistryProvider, attributeCollectorProvider, jmxServiceProvider);
	}
}
