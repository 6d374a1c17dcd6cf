package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ServerRegistry;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanAttributeCollector;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JmxServiceFactory implements Factory<JmxOperationHandler> {

	@Override
	public JmxOperationHandler get() {
		return new JmxOperationHandler(configurationProvider.get(), commonProvider.get(), serverProvider.get());
	}
	
	public static Factory<JmxOperationHandler> create(Provider<ConfigurationApi> configurationProvider, Provider<MBeanAttributeCollector> commonProvider, Provider<ServerRegistry> serverProvider) {
		return new JmxServiceFactory(configurationProvider, commonProvider, serverProvider);
	}
	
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
}
