/*
 * Dagger factory that builds a new MBeanConfigLoader on every get(), from whatever ConfigModule
 * its provider returns at that moment; create() builds the same factory as the constructor.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MBeanConfigLoaderFactory implements Factory<MBeanConfigLoader> {
  private final Provider<ConfigModule> configModuleProvider;

  public MBeanConfigLoaderFactory(Provider<ConfigModule> configModuleProvider) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at get().
    assert configModuleProvider != null;
    this.configModuleProvider = configModuleProvider;
  }

  @Override
  public MBeanConfigLoader get() {
    return new MBeanConfigLoader(configModuleProvider.get());
  }

  public static Factory<MBeanConfigLoader> create(Provider<ConfigModule> configModuleProvider) {
    return new MBeanConfigLoaderFactory(configModuleProvider);
  }
}
