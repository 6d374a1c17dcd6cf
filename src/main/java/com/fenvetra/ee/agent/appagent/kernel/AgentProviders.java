/*
 * Wires the agent kernel's services from one AgentKernelContext taken from a
 * KernelComponentBuilder. initialize builds every provider in dependency order. Some draw directly
 * on the builder's context; settings, health monitor, event publisher, app metric service and
 * metric event reporter are composed from providers created earlier. All but the instrumentation
 * provider are wrapped in DoubleCheck, so each yields one lazily created instance shared by every
 * caller. Public getters return those instances, and the static accessors give raw providers to
 * the AgentComponentImpl sessions that newSession creates.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.DoubleCheck;

import java.lang.instrument.Instrumentation;

import javax.inject.Provider;

public final class AgentProviders implements KernelComponent {
  private Provider<RuntimeHandle> runtimeHandleProvider;
  private Provider<ConfigurationApi> configurationProvider;
  private Provider<AgentKernelContext> kernelContextProvider;
  private Provider<IConfigurationChannel> configurationChannelProvider;
  private Provider<EventBufferProvider> settingsProvider;
  private Provider<AgentHealthMonitor> healthMonitorProvider;
  private Provider<AgentEventPublisher> eventPublisherProvider;
  private Provider<IConfigManager> configManagerProvider;
  private Provider<AppMetricService> appMetricServiceProvider;

  private Provider<AgentMetricEventReporter> metricEventReporterProvider;
  private Provider<AgentAdapterContract> adapterContractProvider;
  private Provider<AgentContext2> agentServiceProvider;
  private Provider<Instrumentation> instrumentationProvider;
  private Provider<KernelHandle> kernelHandleProvider;

  private AgentProviders(KernelComponentBuilder builder) {
    // Only checked when assertions are enabled; otherwise a null builder fails on the first
    // getService call in initialize.
    assert (builder != null);
    initialize(builder);
  }

  /**
   * Callers must call setService on the returned builder and then build; the null argument only
   * selects the package-visible constructor.
   */
  public static KernelComponentBuilder builder() { return new KernelComponentBuilder(null); }

  private void initialize(KernelComponentBuilder builder)
  {
    // Every getService call returns the same context object, so all directly built providers share
    // one source.
    this.runtimeHandleProvider = DoubleCheck.provider(RuntimeHandleFactory.create(KernelComponentBuilder.getService(builder)));
    this.configurationProvider = DoubleCheck.provider(ConfigurationFactory.create(KernelComponentBuilder.getService(builder)));
    this.kernelContextProvider = DoubleCheck.provider(KernelFactory.create(KernelComponentBuilder.getService(builder)));
    this.configurationChannelProvider = DoubleCheck.provider(ConfigurationChannelFactory.create(KernelComponentBuilder.getService(builder)));
    // Must come after the configuration and configuration-channel lines, because those fields are
    // read here; if the order were swapped, the factory would receive null providers.
    this.settingsProvider = DoubleCheck.provider(AgentSettingsFactory.create(this.configurationProvider, this.configurationChannelProvider));
    this.healthMonitorProvider = DoubleCheck.provider(AgentHealthMonitorFactory.create(this.configurationChannelProvider));
    // Depends on both settingsProvider and healthMonitorProvider, so it has to follow them; the
    // metric event reporter below depends on this one in turn.
    this.eventPublisherProvider = DoubleCheck.provider(AgentLocator.create(this.settingsProvider, this.healthMonitorProvider));
    this.configManagerProvider = DoubleCheck.provider(ConfigManagerFactory.create(KernelComponentBuilder.getService(builder)));
    this.appMetricServiceProvider = DoubleCheck.provider(AppMetricServiceFactory.create(this.configManagerProvider, this.settingsProvider, this.configurationProvider));
    this.metricEventReporterProvider = DoubleCheck.provider(AgentMetricEventReporterFactory.create(this.appMetricServiceProvider, this.eventPublisherProvider));
    this.adapterContractProvider = DoubleCheck.provider(AgentAdapterContractFactory.create(KernelComponentBuilder.getService(builder)));
    this.agentServiceProvider = DoubleCheck.provider(ServiceFactory.create(KernelComponentBuilder.getService(builder)));
    // Not wrapped in DoubleCheck, so this component adds no caching and every get goes straight to
    // whatever InstrumentationFactory returns.
    this.instrumentationProvider = InstrumentationFactory.create(KernelComponentBuilder.getService(builder));
    this.kernelHandleProvider = DoubleCheck.provider(KernelHandleFactory.create(KernelComponentBuilder.getService(builder)));
  }

  @Override
  public RuntimeHandle getRuntime() {
    // The first get runs the factory and later calls return that same instance; the other getters
    // below work the same way.
    return (RuntimeHandle)this.runtimeHandleProvider.get();
  }
  @Override
  public ConfigurationApi getConfiguration() {
    return (ConfigurationApi)this.configurationProvider.get();
  }
  @Override
  public AgentKernelContext getKernelContext() {
    return (AgentKernelContext)this.kernelContextProvider.get();
  }
  @Override
  public AgentEventPublisher getEventPublisher() {
    return (AgentEventPublisher)this.eventPublisherProvider.get();
  }
  @Override
  public AppMetricService getAppMetricService() {
    return (AppMetricService)this.appMetricServiceProvider.get();
  }
  @Override
  public AgentMetricEventReporter getMetricEventReporter() {
    return (AgentMetricEventReporter)this.metricEventReporterProvider.get();
  }
  @Override
  public IConfigManager getConfigManager() {
    return (IConfigManager)this.configManagerProvider.get();
  }
  @Override
  public KernelSubcomponent newSession(KernelManager manager) {
    return new AgentComponentImpl(this, manager, null);
  }

  /**
   * Used by KernelComponentBuilder.build; the second argument is ignored and only gives this
   * constructor a distinct signature.
   */
  AgentProviders(KernelComponentBuilder builder, ComponentBuilder unused)
  {
    this(builder);
  }

  /**
   * Static accessors let package classes reach the providers themselves rather than their
   * instances, so the instance is created on demand.
   */
  static Provider configurationProvider(AgentProviders providers) {
    return providers.configurationProvider;
  }

  static Provider getRuntimeHandleProvider(AgentProviders providers) {
    return providers.runtimeHandleProvider;
  }

  /**
   * Hands out the kernel-context provider.
   */
  static Provider agentServicesProvider(AgentProviders providers) {
    return providers.kernelContextProvider;
  }

  static Provider metricsProvider(AgentProviders providers) {
    return providers.appMetricServiceProvider;
  }

  /**
   * Hands out the configuration-channel provider.
   */
  static Provider eventServiceProvider(AgentProviders providers) {
    return providers.configurationChannelProvider;
  }

  static Provider transactionConfigProvider(AgentProviders providers) {
    return providers.configManagerProvider;
  }

  static Provider getAdapterContractProvider(AgentProviders providers) {
    return providers.adapterContractProvider;
  }

  static Provider getAgentServiceProvider(AgentProviders providers) {
    return providers.agentServiceProvider;
  }

  static Provider getSettingsProvider(AgentProviders providers) {
    return providers.settingsProvider;
  }

  /**
   * Hands out the instrumentation provider, which has no DoubleCheck caching.
   */
  static Provider classLoaderProvider(AgentProviders providers) {
    return providers.instrumentationProvider;
  }

  static Provider getKernelHandleProvider(AgentProviders providers) {
    return providers.kernelHandleProvider;
  }

  static Provider eventPublisherProvider(AgentProviders providers) {
    return providers.eventPublisherProvider;
  }
}
