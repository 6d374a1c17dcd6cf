/*
 * Dagger-style Factory that builds a new MemoryMonitor2 on each get call from nine Providers held
 * since construction. get asks every provider for its value in a fixed order and passes the
 * results positionally, so argument order must match MemoryMonitor2's constructor. create is a
 * static shortcut to the constructor for generated component code. The null checks are Java assert
 * statements, active only when assertions are enabled.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import java.lang.instrument.Instrumentation;

import javax.inject.Provider;

public final  class MemoryMonitorFactory
  implements Factory<MemoryMonitor2>
{
  /**
   * Each provider supplies exactly one constructor argument of MemoryMonitor2, in the order the
   * fields are declared.
   */
  private final Provider<IConfigurationChannel> configChannelProvider;
  private final Provider<ConfigurationApi> configProvider;
  private final Provider<InstrumentationContext> bciEngineProvider;
  private final Provider<AgentKernelContext> kernelProvider;
  private final Provider<KernelHandle> auProvider;
  private final Provider<Instrumentation> instrumentationProvider;
  private final Provider<ReportFlusherImpl> memoryProvider;
  private final Provider<ConfigChannel> transactionCommonProvider;
  private final Provider<CallStackMetrics> metricsProvider;

  public MemoryMonitorFactory(Provider<IConfigurationChannel> configChannelProvider, Provider<ConfigurationApi> configProvider, Provider<InstrumentationContext> bciEngineProvider, Provider<AgentKernelContext> kernelProvider, Provider<KernelHandle> auProvider, Provider<Instrumentation> instrumentationProvider, Provider<ReportFlusherImpl> memoryProvider, Provider<ConfigChannel> transactionCommonProvider, Provider<CallStackMetrics> metricsProvider)
  {
    // Without assertions enabled a null provider is stored anyway, and get then fails with a
    // NullPointerException when it calls that provider.
    assert configChannelProvider != null;
    this.configChannelProvider = configChannelProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert bciEngineProvider != null;
    this.bciEngineProvider = bciEngineProvider;
    assert kernelProvider != null;
    this.kernelProvider = kernelProvider;
    assert auProvider != null;
    this.auProvider = auProvider;
    assert instrumentationProvider != null;
    this.instrumentationProvider = instrumentationProvider;
    assert memoryProvider != null;
    this.memoryProvider = memoryProvider;
    assert transactionCommonProvider != null;
    this.transactionCommonProvider = transactionCommonProvider;
    assert metricsProvider != null;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public MemoryMonitor2 get()
  {
    // Every provider is asked again on each call, so whether collaborators are shared between
    // monitors depends on the providers' own scoping.
    return new MemoryMonitor2(
      (IConfigurationChannel)this.configChannelProvider.get(), 
      (ConfigurationApi)this.configProvider.get(), 
      (InstrumentationContext)this.bciEngineProvider.get(), 
      (AgentKernelContext)this.kernelProvider.get(), 
      (KernelHandle)this.auProvider.get(), 
      (Instrumentation)this.instrumentationProvider.get(), 
      (ReportFlusherImpl)this.memoryProvider.get(), 
      (ConfigChannel)this.transactionCommonProvider.get(), 
      (CallStackMetrics)this.metricsProvider.get());
  }

  public static Factory<MemoryMonitor2> create(Provider<IConfigurationChannel> configChannelProvider, Provider<ConfigurationApi> configProvider, Provider<InstrumentationContext> bciEngineProvider, Provider<AgentKernelContext> kernelProvider, Provider<KernelHandle> auProvider, Provider<Instrumentation> instrumentationProvider, Provider<ReportFlusherImpl> memoryProvider, Provider<ConfigChannel> transactionCommonProvider, Provider<CallStackMetrics> metricsProvider)
  {
    return new MemoryMonitorFactory(configChannelProvider, configProvider, bciEngineProvider, kernelProvider, auProvider, instrumentationProvider, memoryProvider, transactionCommonProvider, metricsProvider);
  }
}
