/*
 * Dagger factory that builds a new JmxObjectNameQuery on every get call, fetching the JmxConfig
 * from the provider at that moment.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JmxObjectNameQueryFactory implements Factory<JmxObjectNameQuery>
{
  private final Provider<JmxConfig> mlinkProvider;

  public JmxObjectNameQueryFactory(Provider<JmxConfig> mlink)
  {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // get.
    assert (mlink != null);
    this.mlinkProvider = mlink;
  }

  @Override
  public JmxObjectNameQuery get()
  {
    return new JmxObjectNameQuery((JmxConfig)this.mlinkProvider.get());
  }

  public static Factory<JmxObjectNameQuery> create(Provider<JmxConfig> mlink)
  {
    return new JmxObjectNameQueryFactory(mlink);
  }
}
