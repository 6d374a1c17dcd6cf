/*
 * Dagger factory for a class with no dependencies, held as a single enum constant.
 */
package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import dagger.internal.Factory;

/** Builds the SelfServiceSocketListenerRuleApplier the agent component injects. */
public enum SelfServiceSocketListenerRuleApplier_Factory implements Factory<SelfServiceSocketListenerRuleApplier> {
  INSTANCE;

  @Override
  public SelfServiceSocketListenerRuleApplier get() {
    // Every call returns a new applier; only the factory itself is shared.
    return new SelfServiceSocketListenerRuleApplier();
  }

  public static Factory<SelfServiceSocketListenerRuleApplier> create() {
    return INSTANCE;
  }
}
