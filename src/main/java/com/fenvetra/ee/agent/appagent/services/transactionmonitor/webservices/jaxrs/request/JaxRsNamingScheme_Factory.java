package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request;

import dagger.internal.Factory;

/** Builds the JaxRsNamingScheme the agent component injects (dagger factory of a class with a no-argument constructor). */
public enum JaxRsNamingScheme_Factory implements Factory<JaxRsNamingScheme> {
  INSTANCE;

  @Override
  public JaxRsNamingScheme get() {
    return new JaxRsNamingScheme();
  }

  public static Factory<JaxRsNamingScheme> create() {
    return INSTANCE;
  }
}
