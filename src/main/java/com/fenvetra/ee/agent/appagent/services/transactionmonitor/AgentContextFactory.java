/*
 * Supplies the dependency injector with AgentContext instances. It holds one Provider for each of
 * the twelve AgentContext constructor arguments. On every get() it asks each provider for its
 * value and passes the results to a new AgentContext. The static create method builds the same
 * factory as the constructor. The factory keeps no AgentContext of its own, so any sharing of one
 * instance must come from outside this class.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.BciRulesReloader;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentContextFactory
	implements
		Factory<AgentContext>
{
	/**
	 * Providers are only stored at construction and read in get(), so no dependency is touched
	 * until the first AgentContext is requested.
	 */
	private final Provider<AgentKernel> agentKernelProvider;
	private final Provider<ShutdownListener> dependencyProvider;
	private final Provider<BciRulesReloader> kernelDataProvider;
	private final Provider<EumService> eumProvider;
	private final Provider<SnapshotService> snapshotProvider;
	private final Provider<InstrumentationContext> bciEngineProvider;
	private final Provider<IConfigManager> configManagerProvider;
	private final Provider<ConfigurationApi> agentConfigProvider;
	private final Provider<JdbcCallTracker> jdbcProvider;
	private final Provider<AgentContext2> runtimeProvider;
	private final Provider<CallStackMetrics> metricsProvider;
	private final Provider<TransactionMonitorConfigHandler> monitorConfigProvider;

	public AgentContextFactory(
			Provider<AgentKernel> agentKernelProvider,
			Provider<ShutdownListener> dependencyProvider,
			Provider<BciRulesReloader> kernelDataProvider,
			Provider<EumService> eumProvider,
			Provider<SnapshotService> snapshotProvider,
			Provider<InstrumentationContext> bciEngineProvider,
			Provider<IConfigManager> configManagerProvider,
			Provider<ConfigurationApi> agentConfigProvider,
			Provider<JdbcCallTracker> jdbcProvider,
			Provider<AgentContext2> runtimeProvider,
			Provider<CallStackMetrics> metricsProvider, 
			Provider<TransactionMonitorConfigHandler> monitorConfigProvider)
	{
		// These asserts run only when the JVM has assertions enabled (-ea). Otherwise a null
		// provider is stored and fails with a NullPointerException only when get() calls it.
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
		// Each call builds a new AgentContext and calls every provider's get() once, in the order
		// written, since Java evaluates arguments left to right. A provider that throws stops the
		// construction, and its exception reaches the caller of get().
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

	/**
	 * Wraps the twelve providers in a new factory; it adds nothing over the constructor, including
	 * its null asserts.
	 */
	public static Factory<AgentContext> create(
			Provider<AgentKernel> agentKernelProvider,
			Provider<ShutdownListener> dependencyProvider,
			Provider<BciRulesReloader> kernelDataProvider,
			Provider<EumService> eumProvider,
			Provider<SnapshotService> snapshotProvider,
			Provider<InstrumentationContext> bciEngineProvider,
			Provider<IConfigManager> configManagerProvider,
			Provider<ConfigurationApi> agentConfigProvider,
			Provider<JdbcCallTracker> jdbcProvider,
			Provider<AgentContext2> runtimeProvider,
			Provider<CallStackMetrics> metricsProvider, 
			Provider<TransactionMonitorConfigHandler> monitorConfigProvider)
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
