/*
 * Dagger factory that delegates to KernelManager.provideInstrumentationContext() and, through
 * Preconditions.checkNotNull, fails with a NullPointerException when that method returns null.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstrumentationContextFactory implements Factory<InstrumentationContext> {
  private final KernelManager module;

  /**
   * Holds the module itself, not a Provider, so every get() calls the module method again.
   */
  public InstrumentationContextFactory(KernelManager module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InstrumentationContext get() {
    return Preconditions.checkNotNull(module.provideInstrumentationContext());
  }

  public static Factory<InstrumentationContext> create(KernelManager module) {
    return new InstrumentationContextFactory(module);
  }
}
