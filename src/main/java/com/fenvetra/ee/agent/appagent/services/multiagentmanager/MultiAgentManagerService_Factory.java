/*
 * Dagger factory that hands out one shared instance of itself; each get() builds a new
 * MultiAgentManagerService with its no-argument constructor.
 */
package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import dagger.internal.Factory;

public final class MultiAgentManagerService_Factory implements Factory<MultiAgentManagerService> {
  private static final MultiAgentManagerService_Factory INSTANCE = new MultiAgentManagerService_Factory();

  @Override
  public MultiAgentManagerService get() {
    return new MultiAgentManagerService();
  }

  public static Factory<MultiAgentManagerService> create() {
    return INSTANCE;
  }
}
