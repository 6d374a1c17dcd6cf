/*
 * Dagger factory that builds a DynamicServiceManager from six providers: the MBean command file
 * loader, ConfigModule, the configuration API, the JMX service and its config, and the kernel
 * context. Each get() pulls one value from each provider, in constructor-argument order, and
 * constructs a new manager. The factory itself holds no manager instance.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicServiceManagerFactory implements Factory<DynamicServiceManager> {
  private final Provider<MBeanConfigLoader> commandFileProcessorProvider;
  private final Provider<ConfigModule> mbeanManagerProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<JmxService> jmxServiceProvider;
  private final Provider<JmxConfig> jmxServiceConfigProvider;
  private final Provider<AgentKernelContext> kernelProvider;

  /**
   * Null checks run only under -ea; with assertions off, a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public DynamicServiceManagerFactory(Provider<MBeanConfigLoader> commandFileProcessorProvider, Provider<ConfigModule> mbeanManagerProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<JmxService> jmxServiceProvider, Provider<JmxConfig> jmxServiceConfigProvider, Provider<AgentKernelContext> kernelProvider) {
    assert commandFileProcessorProvider != null;
    this.commandFileProcessorProvider = commandFileProcessorProvider;
    assert mbeanManagerProvider != null;
    this.mbeanManagerProvider = mbeanManagerProvider;
    assert configurationApiProvider != null;
    this.configurationApiProvider = configurationApiProvider;
    assert jmxServiceProvider != null;
    this.jmxServiceProvider = jmxServiceProvider;
    assert jmxServiceConfigProvider != null;
    this.jmxServiceConfigProvider = jmxServiceConfigProvider;
    assert kernelProvider != null;
    this.kernelProvider = kernelProvider;
  }

  @Override
  public DynamicServiceManager get() {
    // The provider order must match the DynamicServiceManager constructor's parameter order; all
    // six types differ, so a misordered argument fails to compile rather than silently mixing
    // dependencies.
    return new DynamicServiceManager(commandFileProcessorProvider.get(), mbeanManagerProvider.get(), configurationApiProvider.get(), jmxServiceProvider.get(), jmxServiceConfigProvider.get(), kernelProvider.get());
  }

  /**
   * Static creation helper that returns the factory typed as the Factory interface only.
   */
  public static Factory<DynamicServiceManager> create(Provider<MBeanConfigLoader> commandFileProcessorProvider, Provider<ConfigModule> mbeanManagerProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<JmxService> jmxServiceProvider, Provider<JmxConfig> jmxServiceConfigProvider, Provider<AgentKernelContext> kernelProvider) {
    return new DynamicServiceManagerFactory(commandFileProcessorProvider, mbeanManagerProvider, configurationApiProvider, jmxServiceProvider, jmxServiceConfigProvider, kernelProvider);
  }
}
