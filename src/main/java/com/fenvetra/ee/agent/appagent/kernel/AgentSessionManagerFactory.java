/*
 * Dagger factory that builds an AgentSessionManager from five javax.inject Providers, one per
 * constructor argument. get() asks each provider for a value and passes the values in the
 * constructor's order, so every call creates a new manager. create() is a static shortcut to the
 * constructor.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxOperationHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransientBTDiscoveryService;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentSessionManagerFactory implements Factory<AgentSessionManager>
{

	private final Provider<ConfigurationApi> configProvider;
	private final Provider<AppMetricService> agentProvider;
	private final Provider<JmxOperationHandler> jmxServiceProvider;
	private final Provider<IConfigurationChannel> configurationChannelProvider;
	private final Provider<TransientBTDiscoveryService> transactionMonitorProvider;

	public AgentSessionManagerFactory(Provider<ConfigurationApi> configProvider, Provider<AppMetricService> agentProvider, Provider<JmxOperationHandler> jmxServiceProvider, Provider<IConfigurationChannel> configurationChannelProvider, Provider<TransientBTDiscoveryService> transactionMonitorProvider)
	{
		// These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
		// stored and fails later, inside get().
		assert configProvider != null;
		this.configProvider = configProvider;
		assert agentProvider != null;
		this.agentProvider = agentProvider;
		assert jmxServiceProvider != null;
		this.jmxServiceProvider = jmxServiceProvider;
		assert configurationChannelProvider != null;
		this.configurationChannelProvider = configurationChannelProvider;
		assert transactionMonitorProvider != null;
		this.transactionMonitorProvider = transactionMonitorProvider;
	}

	@Override
	public AgentSessionManager get()
	{
		// Arguments are evaluated left to right, so if one provider throws, the providers after it
		// are never asked.
		return new AgentSessionManager(configProvider.get(), agentProvider.get(), jmxServiceProvider.get(), configurationChannelProvider.get(), transactionMonitorProvider.get());
	}

	public static Factory<AgentSessionManager> create(Provider<ConfigurationApi> configProvider, Provider<AppMetricService> agentProvider, Provider<JmxOperationHandler> jmxServiceProvider, Provider<IConfigurationChannel> configurationChannelProvider, Provider<TransientBTDiscoveryService> transactionMonitorProvider)
	{
		return new AgentSessionManagerFactory(configProvider, agentProvider, jmxServiceProvider, configurationChannelProvider, transactionMonitorProvider);
	}

}
