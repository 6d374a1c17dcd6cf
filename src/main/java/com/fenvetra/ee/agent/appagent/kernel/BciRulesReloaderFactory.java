/*
 * Dagger factory that builds a BciRulesReloader on each get() from three injected providers: the
 * instrumentation context, the config manager and the resource path resolver.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.resolver.ResourcePathResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BciRulesReloaderFactory implements Factory<BciRulesReloader> {
  private final Provider<InstrumentationContext> bciEngineProvider;
  private final Provider<IConfigManager> configManagerProvider;
  private final Provider<ResourcePathResolver> resolverProvider;

  /**
   * The asserts reject null providers only when assertions are enabled with -ea; otherwise a null
   * is stored and fails later, in get().
   */
  public BciRulesReloaderFactory(Provider<InstrumentationContext> bciEngineProvider, Provider<IConfigManager> configManagerProvider, Provider<ResourcePathResolver> resolverProvider) {
    assert bciEngineProvider != null;
    this.bciEngineProvider = bciEngineProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public BciRulesReloader get() {
    // Each call asks every provider afresh and constructs a new reloader; no instance is cached
    // here.
    return new BciRulesReloader(bciEngineProvider.get(), configManagerProvider.get(), resolverProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned typed as Factory.
   */
  public static Factory<BciRulesReloader> create(Provider<InstrumentationContext> bciEngineProvider, Provider<IConfigManager> configManagerProvider, Provider<ResourcePathResolver> resolverProvider) {
    return new BciRulesReloaderFactory(bciEngineProvider, configManagerProvider, resolverProvider);
  }
}
