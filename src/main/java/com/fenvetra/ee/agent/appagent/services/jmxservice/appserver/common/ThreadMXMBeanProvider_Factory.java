package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import dagger.internal.Factory;

/** Builds the ThreadBeanProvider the agent component injects (dagger factory of a class with a no-argument constructor). */
public enum ThreadMXMBeanProvider_Factory implements Factory<ThreadBeanProvider> {
  INSTANCE;

  @Override
  public ThreadBeanProvider get() {
    return new ThreadBeanProvider();
  }

  public static Factory<ThreadBeanProvider> create() {
    return INSTANCE;
  }
}
