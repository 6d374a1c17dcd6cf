package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.AgentRuntime;
import com.fenvetra.ee.agent.appagent.kernel.KernelData;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationService;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.MonitorConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcService;
import com.fenvetra.ee.agent.configuration.AgentConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentContextFactory
	implements
		Factory<AgentContext>
{
	private final Provider<AgentKernel> agentKernelProvider;
	private final Provider<ShutdownListener> dependencyProvider;
	private final Provider<KernelData> kernelDataProvider;
	private final Provider<EumService> eumProvider;
	private final Provider<SnapshotService> snapshotProvider;
	private final Provider<InstrumentationService> bciEngineProvider;
	private final Provider<IConfigManager> configManagerProvider;
	private final Provider<AgentConfiguration> agentConfigProvider;
	private final Provider<JdbcService> jdbcProvider;
	private final Provider<AgentRuntime> runtimeProvider;
	private final Provider<CallStackMetrics> metricsProvider;
	private final Provider<MonitorConfiguration> monitorConfigProvider;

	public AgentContextFactory(
			Provider<AgentKernel> agentKernelProvider,
			Provider<ShutdownListener> dependencyProvider,
			Provider<KernelData> kernelDataProvider,
			Provider<EumService> eumProvider,
			Provider<SnapshotService> snapshotProvider,
			Provider<InstrumentationService> bciEngineProvider,
			Provider<IConfigManager> configManagerProvider,
			Provider<AgentConfiguration> agentConfigProvider,
			Provider<JdbcService> jdbcProvider,
			Provider<AgentRuntime> runtimeProvider,
			Provider<CallStackMetrics> metricsProvider, 
			Provider<MonitorConfiguration> monitorConfigProvider)
	{
		assert agentKernelProvider != null;
		this.agentKernelProvider = agentKernelProvider;
		assert dependencyProvider != null;
		this.dependencyProvider = dependencyProvider;
		assert kernelDataProvider != null;
		this.kernelDataProvider = kernelDataProvider;
		assert eumProvider != null;
		this.eumProvider = eumProvider;
		assert snapshotProvider != null;
		this.snapshotProvider = snapshotProvider;
		assert bciEngineProvider != null;
		this.bciEngineProvider = bciEngineProvider;
		assert configManagerProvider != null;
		this.configManagerProvider = configManagerProvider;
		assert agentConfigProvider != null;
		this.agentConfigProvider = agentConfigProvider;
		assert jdbcProvider != null;
		this.jdbcProvider = jdbcProvider;
		assert runtimeProvider != null;
		this.runtimeProvider = runtimeProvider;
		assert metricsProvider != null;
		this.metricsProvider = metricsProvider;
		assert monitorConfigProvider != null;
		this.monitorConfigProvider = monitorConfigProvider;
	}

	@Override
	public AgentContext get()
	{
		return new AgentContext(
				agentKernelProvider.get(),
				dependencyProvider.get(), 
				kernelDataProvider.get(),
				eumProvider.get(), 
				snapshotProvider.get(), 
				bciEngineProvider.get(),
				configManagerProvider.get(),
				agentConfigProvider.get(),
				jdbcProvider.get(),
				runtimeProvider.get(), 
				metricsProvider.get(), 
				monitorConfigProvider.get());
	}

	public static Factory<AgentContext> create(
			Provider<AgentKernel> agentKernelProvider,
			Provider<ShutdownListener> dependencyProvider,
			Provider<KernelData> kernelDataProvider,
			Provider<EumService> eumProvider,
			Provider<SnapshotService> snapshotProvider,
			Provider<InstrumentationService> bciEngineProvider,
			Provider<IConfigManager> configManagerProvider,
			Provider<AgentConfiguration> agentConfigProvider,
			Provider<JdbcService> jdbcProvider,
			Provider<AgentRuntime> runtimeProvider,
			Provider<CallStackMetrics> metricsProvider, 
			Provider<MonitorConfiguration> monitorConfigProvider)
	{
		return new AgentContextFactory(
				agentKernelProvider,
				dependencyProvider,
				kernelDataProvider,
				eumProvider,
				snapshotProvider,
				bciEngineProvider,
				configManagerProvider,
				agentConfigProvider,
				jdbcProvider,
				runtimeProvider,
				metricsProvider, 
				monitorConfigProvider);
	}
}
