/*
 * Dagger Factory for MBeanTaskFactory. It holds one Provider for each constructor argument, and on
 * every get it pulls one value from each provider and builds a new MBeanTaskFactory. get does no
 * caching of its own, so each call yields a distinct instance. The static create method is the
 * wiring entry point and only calls the constructor.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.appagent.kernel.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AppServerMBeanPoller;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MBeanTaskFactoryFactory implements Factory<MBeanTaskFactory> {
  private final Provider<ConfigurationApi> configurationProvider;
  private final Provider<AppMetricService> kernelProvider;
  private final Provider<KernelContext> runtimeProvider;
  private final Provider<AppServerMBeanPoller> appServerConfigProvider;
  private final Provider<JmxConfig> serverRegistryProvider;
  private final Provider<IConfigurationChannel> configChannelProvider;
  private final Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> jmxServiceProvider;

  public MBeanTaskFactoryFactory(Provider<ConfigurationApi> configurationProvider, Provider<AppMetricService> kernelProvider, Provider<KernelContext> runtimeProvider, Provider<AppServerMBeanPoller> appServerConfigProvider, Provider<JmxConfig> serverRegistryProvider, Provider<IConfigurationChannel> configChannelProvider, Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> jmxServiceProvider)
  {  assert (configurationProvider != null);
     this.configurationProvider = configurationProvider;
     assert (kernelProvider != null);
     this.kernelProvider = kernelProvider;
     assert (runtimeProvider != null);
     this.runtimeProvider = runtimeProvider;
     assert (appServerConfigProvider != null);
     this.appServerConfigProvider = appServerConfigProvider;
     assert (serverRegistryProvider != null);
     this.serverRegistryProvider = serverRegistryProvider;
     assert (configChannelProvider != null);
     this.configChannelProvider = configChannelProvider;
     assert (jmxServiceProvider != null);
     this.jmxServiceProvider = jmxServiceProvider;
   }

  @Override
  public MBeanTaskFactory get() {
    // Providers are called in constructor-argument order, so any side effects of their get calls
    // happen in that order.
    return new MBeanTaskFactory((ConfigurationApi)this.configurationProvider
      .get(), (AppMetricService)this.kernelProvider
      .get(), (KernelContext)this.runtimeProvider
      .get(), (AppServerMBeanPoller)this.appServerConfigProvider
      .get(), (JmxConfig)this.serverRegistryProvider
      .get(), (IConfigurationChannel)this.configChannelProvider
      .get(), (com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig)this.jmxServiceProvider
      .get());
  }

  /**
   * Returns a new factory on each call; it keeps the providers themselves, not values taken from
   * them.
   */
  public static Factory<MBeanTaskFactory> create(Provider<ConfigurationApi> configurationProvider, Provider<AppMetricService> kernelProvider, Provider<KernelContext> runtimeProvider, Provider<AppServerMBeanPoller> appServerConfigProvider, Provider<JmxConfig> serverRegistryProvider, Provider<IConfigurationChannel> configChannelProvider, Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> jmxServiceProvider)
  {
    return new MBeanTaskFactoryFactory(configurationProvider, kernelProvider, runtimeProvider, appServerConfigProvider, serverRegistryProvider, configChannelProvider, jmxServiceProvider);
  }
}
