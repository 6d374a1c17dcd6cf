package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import dagger.internal.Factory;

/** Builds the CustomExitPointManager (the controller's custom exit point definitions) the agent component injects. */
public enum CustomExitPointManager_Factory implements Factory<CustomExitPointManager> {
  INSTANCE;

  @Override
  public CustomExitPointManager get() {
    return new CustomExitPointManager();
  }

  public static Factory<CustomExitPointManager> create() {
    return INSTANCE;
  }
}
