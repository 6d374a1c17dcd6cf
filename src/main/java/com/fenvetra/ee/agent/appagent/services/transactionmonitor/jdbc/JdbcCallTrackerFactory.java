package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands the kernel the agent's JDBC call tracker: the single one its static calls work on.
 */
public final class JdbcCallTrackerFactory implements Factory<JdbcCallTracker> {
  private final Provider<ConfigurationApi> configurationProvider;

  public JdbcCallTrackerFactory(Provider<ConfigurationApi> configurationProvider) {
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public JdbcCallTracker get() {
    return JdbcCallTracker.getInstance();
  }

  public static Factory<JdbcCallTracker> create(Provider<ConfigurationApi> configurationProvider) {
    return new JdbcCallTrackerFactory(configurationProvider);
  }
}
