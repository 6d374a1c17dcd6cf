package com.fenvetra.ee.agent.appagent.services.jmxservice;

import dagger.internal.Factory;

/** Builds the JmxConfig the agent component injects (dagger factory of a class with a no-argument constructor). */
public enum JMXServiceConfig_Factory implements Factory<JmxConfig> {
  INSTANCE;

  @Override
  public JmxConfig get() {
    return new JmxConfig();
  }

  public static Factory<JmxConfig> create() {
    return INSTANCE;
  }
}
