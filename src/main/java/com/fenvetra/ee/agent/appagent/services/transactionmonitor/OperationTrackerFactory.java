/*
 * Dagger factory that builds a new OperationTracker on each get, with the size provider taken from
 * the injected provider at that moment.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the OperationTracker the agent component injects (dagger factory). */
public final class OperationTrackerFactory implements Factory<OperationTracker> {
  private final Provider<ClassSizeProvider> sizeProviderProvider;

  public OperationTrackerFactory(Provider<ClassSizeProvider> sizeProviderProvider) {
    // Checked only when assertions are enabled.
    assert sizeProviderProvider != null;
    this.sizeProviderProvider = sizeProviderProvider;
  }

  @Override
  public OperationTracker get() {
    // The provider is asked on every call, not at construction.
    return new OperationTracker(sizeProviderProvider.get());
  }

  public static Factory<OperationTracker> create(Provider<ClassSizeProvider> sizeProviderProvider) {
    return new OperationTrackerFactory(sizeProviderProvider);
  }
}
