package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import dagger.internal.Factory;

/** Builds the kernel's JdbcMonitor (connection urls and ids) the agent component injects. */
public enum JdbcMonitor_Factory implements Factory<JdbcMonitor> {
  INSTANCE;

  @Override
  public JdbcMonitor get() {
    return new JdbcMonitor();
  }

  public static Factory<JdbcMonitor> create() {
    return INSTANCE;
  }
}
