/*
 * Supplies PlayFrameworkConfig objects through one stateless factory instance, which create()
 * returns to every caller.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import dagger.internal.Factory;

public final class PlayConfiguration_Factory implements Factory<PlayFrameworkConfig> {
  private static final PlayConfiguration_Factory INSTANCE = new PlayConfiguration_Factory();

  @Override
  public PlayFrameworkConfig get() {
    // There is no caching here: each get() call builds a new config.
    return new PlayFrameworkConfig();
  }

  public static Factory<PlayFrameworkConfig> create() {
    return INSTANCE;
  }
}
