/*
 * Dagger factory that builds a JmxMetricManager from the AppMetricService its provider supplies.
 * Each get() call constructs a new manager. The null check on the provider runs only when Java
 * assertions are enabled.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JmxMetricManagerFactory implements Factory<JmxMetricManager> {

  private final Provider<AppMetricService> agentProvider;


  public JmxMetricManagerFactory(Provider<AppMetricService> agentProvider){
    assert agentProvider != null;
    this.agentProvider=agentProvider;

  }

  @Override
  public JmxMetricManager get() {
    return new JmxMetricManager(
        agentProvider.get());
  }

  public static Factory<JmxMetricManager> create (Provider<AppMetricService> agentProvider) {
    return new JmxMetricManagerFactory(agentProvider);
  }
}
