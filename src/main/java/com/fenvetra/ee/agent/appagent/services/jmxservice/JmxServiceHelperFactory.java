/*
 * Dagger factory that builds a new JmxServiceHelper on each get(), handing it the JmxConfig from
 * the provider it was created with.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JmxServiceHelperFactory implements Factory<JmxServiceHelper> {
  private final Provider<JmxConfig> jmxConfigProvider;

  public JmxServiceHelperFactory(Provider<JmxConfig> jmxConfigProvider) {
    assert jmxConfigProvider != null;
    this.jmxConfigProvider = jmxConfigProvider;
  }

  @Override
  public JmxServiceHelper get() {
    // The provider is asked again on every call, so each helper gets whatever instance the
    // provider yields then.
    return new JmxServiceHelper(jmxConfigProvider.get());
  }

  public static Factory<JmxServiceHelper> create(Provider<JmxConfig> jmxConfigProvider) {
    return new JmxServiceHelperFactory(jmxConfigProvider);
  }
}
