/*
 * Dagger factory that yields the RuleRegistry of the InstrumentationContext its provider returns;
 * each get() asks the provider again instead of keeping a registry captured at construction.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Hands out the instrumentation context's probe registry (its rule registry: match rules and probes by id). */
public final class ProbeRegistryFactory implements Factory<RuleRegistry> {
  private final Provider<InstrumentationContext> instrumentationContextProvider;

  public ProbeRegistryFactory(Provider<InstrumentationContext> instrumentationContextProvider) {
    // The null check runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert instrumentationContextProvider != null;
    this.instrumentationContextProvider = instrumentationContextProvider;
  }

  @Override
  public RuleRegistry get() {
    return instrumentationContextProvider.get().getRuleRegistry();
  }

  public static Factory<RuleRegistry> create(Provider<InstrumentationContext> instrumentationContextProvider) {
    return new ProbeRegistryFactory(instrumentationContextProvider);
  }
}
