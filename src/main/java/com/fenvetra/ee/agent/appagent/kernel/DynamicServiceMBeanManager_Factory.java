/*
 * Dagger factory for ConfigModule, which has no dependencies: one shared INSTANCE serves all
 * callers, while get() still builds a new ConfigModule each call.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Factory;

public final class DynamicServiceMBeanManager_Factory implements Factory<ConfigModule> {
  private static final DynamicServiceMBeanManager_Factory INSTANCE = new DynamicServiceMBeanManager_Factory();

  @Override
  public ConfigModule get() {
    return new ConfigModule();
  }

  public static Factory<ConfigModule> create() {
    return INSTANCE;
  }
}
