/*
 * A Dagger factory that builds a JmxOperationHandler from three providers, plus a second static
 * create that returns a factory for JmxService. Each get call asks the providers for values and
 * constructs a new object; nothing is cached in these factories. The JmxService factory constructs
 * a JmxServiceImpl from seven providers, then passes it through the members injector so its
 * injected fields and methods are filled before it is returned.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ServerRegistry;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanAttributeCollector;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanTaskFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JmxServiceFactory implements Factory<JmxOperationHandler> {

	@Override
	public JmxOperationHandler get() {
		return new JmxOperationHandler(configurationProvider.get(), commonProvider.get(), serverProvider.get());
	}
	
	/**
	 * The two create overloads differ only by parameter types; this one returns the
	 * JmxOperationHandler factory.
	 */
	public static Factory<JmxOperationHandler> create(Provider<ConfigurationApi> configurationProvider, Provider<MBeanAttributeCollector> commonProvider, Provider<ServerRegistry> serverProvider) {
		return new JmxServiceFactory(configurationProvider, commonProvider, serverProvider);
	}
	
	/**
	 * The asserts run only when the JVM has assertions enabled. Without them a null provider is
	 * stored and fails later, inside get.
	 */
	public JmxServiceFactory(Provider<ConfigurationApi> configurationProvider, Provider<MBeanAttributeCollector> commonProvider, Provider<ServerRegistry> serverProvider) {
		assert configurationProvider != null;
		this.configurationProvider = configurationProvider;
		assert commonProvider != null;
		this.commonProvider = commonProvider;
		assert serverProvider != null;		
		this.serverProvider = serverProvider;		
	}

	private final Provider<ConfigurationApi> configurationProvider;
	private final Provider<MBeanAttributeCollector> commonProvider;
	private final Provider<ServerRegistry> serverProvider;

	/** The JMX service the agent component builds (JmxServiceImpl). */
	public static Factory<JmxService> create(final MembersInjector<JmxServiceImpl> membersInjector, final Provider<JmxThreadMonitor> threadMonitorProvider,
			final Provider<JmxServiceHelper> serviceHelperProvider, final Provider<MBeanTaskFactory> taskFactoryProvider,
			final Provider<ConfigurationApi> configurationProvider, final Provider<JmxOperationHandler> operationHandlerProvider,
			final Provider<JmxConfig> configProvider, final Provider<InstrumentationContext> instrumentationContextProvider) {
		// Provider lookups happen inside get rather than here, so each request builds a new
		// JmxServiceImpl from the providers' current values.
		return new Factory<JmxService>() {
			@Override
			public JmxService get() {
				// injectMembers runs after the constructor returns, so fields it sets are not yet
				// available inside the JmxServiceImpl constructor.
				return MembersInjectors.injectMembers(membersInjector, new JmxServiceImpl(threadMonitorProvider.get(),
						serviceHelperProvider.get(), taskFactoryProvider.get(), configurationProvider.get(),
						operationHandlerProvider.get(), configProvider.get(), instrumentationContextProvider.get()));
			}
		};
	}
}
