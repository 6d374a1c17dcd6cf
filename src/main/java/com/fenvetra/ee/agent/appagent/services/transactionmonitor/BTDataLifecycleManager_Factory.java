package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import dagger.internal.Factory;

/** Builds the ShutdownListener (the starts/stops of the transaction monitor's components) the agent component injects. */
public enum BTDataLifecycleManager_Factory implements Factory<ShutdownListener> {
  INSTANCE;

  @Override
  public ShutdownListener get() {
    return new ShutdownListener();
  }

  public static Factory<ShutdownListener> create() {
    return INSTANCE;
  }
}
