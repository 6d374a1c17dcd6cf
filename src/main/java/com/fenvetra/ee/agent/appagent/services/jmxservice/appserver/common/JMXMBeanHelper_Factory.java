package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import dagger.internal.Factory;

/** Builds the MBeanAttributeCollector the agent component injects (dagger factory of a class with a no-argument constructor). */
public enum JMXMBeanHelper_Factory implements Factory<MBeanAttributeCollector> {
  INSTANCE;

  @Override
  public MBeanAttributeCollector get() {
    return new MBeanAttributeCollector();
  }

  public static Factory<MBeanAttributeCollector> create() {
    return INSTANCE;
  }
}
