/*
 * Supplies the agent component with an EumInterceptorManager. Both providers are stored at
 * construction and resolved only inside get(), so each get() builds a fresh manager. Building one
 * binds the servlet, Jetty and argument-less EUM interceptors and registers the configuration
 * listener again.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the EumInterceptorManager the agent component injects (dagger factory). */
public final class EumInterceptorManagerFactory implements Factory<EumInterceptorManager> {
  private final Provider<InstrumentationContext> instrumentationContextProvider;
  private final Provider<IConfigManager> configManagerProvider;

  /**
   * The asserts catch a null provider only when assertions are enabled. Otherwise a null is
   * accepted here and fails later, inside get().
   */
  public EumInterceptorManagerFactory(Provider<InstrumentationContext> instrumentationContextProvider, Provider<IConfigManager> configManagerProvider) {
    assert instrumentationContextProvider != null;
    this.instrumentationContextProvider = instrumentationContextProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public EumInterceptorManager get() {
    return new EumInterceptorManager(instrumentationContextProvider.get(), configManagerProvider.get());
  }

  public static Factory<EumInterceptorManager> create(Provider<InstrumentationContext> instrumentationContextProvider, Provider<IConfigManager> configManagerProvider) {
    return new EumInterceptorManagerFactory(instrumentationContextProvider, configManagerProvider);
  }
}
