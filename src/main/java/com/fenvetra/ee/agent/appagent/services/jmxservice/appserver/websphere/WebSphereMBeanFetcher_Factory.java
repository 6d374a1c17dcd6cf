/*
 * Builds WebSphereMBeanFetcher instances for Dagger. get takes one value from each of the three
 * providers and passes them to the constructor in order. It then runs the members injector on the
 * new object before returning it. create is the static entry point that wraps the injector and the
 * three providers in a new factory.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebSphereMBeanFetcher_Factory implements Factory<WebSphereMBeanFetcher> {
	
	private final MembersInjector<WebSphereMBeanFetcher> membersInjector;
	
	private final Provider<JmxConfig> contextProvider;
	
	private final Provider<JmxMetricManager> profileProvider;
	
	private final Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> serviceProvider;
	
	public WebSphereMBeanFetcher_Factory(MembersInjector<WebSphereMBeanFetcher> injector, Provider<JmxConfig> configProvider, Provider<JmxMetricManager> managerProvider, Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> collectorProvider) {
		// Assertions only run with -ea enabled; otherwise a null argument is stored here and fails
		// later, when get uses it.
		assert injector != null;
		this.membersInjector = injector;
		assert configProvider != null;
		this.contextProvider = configProvider;
		assert managerProvider != null;
		this.profileProvider = managerProvider;
		assert collectorProvider != null;
		this.serviceProvider = collectorProvider;
	}
	
	@Override
	public WebSphereMBeanFetcher get() {
		// Each call constructs a new fetcher, because this factory keeps no instance of its own.
		return (WebSphereMBeanFetcher) MembersInjectors.injectMembers(membersInjector, new WebSphereMBeanFetcher((JmxConfig) contextProvider.get(), (JmxMetricManager) profileProvider.get(), (com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig) serviceProvider.get()));
	}
	
	public static Factory<WebSphereMBeanFetcher> create(MembersInjector<WebSphereMBeanFetcher> injector, Provider<JmxConfig> configProvider, Provider<JmxMetricManager> managerProvider, Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> collectorProvider) {
		return new WebSphereMBeanFetcher_Factory(injector, configProvider, managerProvider, collectorProvider);
	}

}
