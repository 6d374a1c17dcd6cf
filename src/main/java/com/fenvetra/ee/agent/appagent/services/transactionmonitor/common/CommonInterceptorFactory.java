/*
 * A dagger factory that keeps the instrumentation context provider and a members injector. Each
 * get call builds a new CommonInterceptor from the provider's current value and then
 * member-injects it; create wraps the constructor for the generated component.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/** Builds the CommonInterceptor the agent component injects (dagger factory). */
public final class CommonInterceptorFactory implements Factory<CommonInterceptor> {
  private final MembersInjector<CommonInterceptor> membersInjector;
  private final Provider<InstrumentationContext> instrumentationContextProvider;

  public CommonInterceptorFactory(MembersInjector<CommonInterceptor> membersInjector, Provider<InstrumentationContext> instrumentationContextProvider) {
    // These checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert instrumentationContextProvider != null;
    this.instrumentationContextProvider = instrumentationContextProvider;
  }

  @Override
  public CommonInterceptor get() {
    // The provider is queried on every call and nothing is cached here, so each get returns a new
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new CommonInterceptor(instrumentationContextProvider.get()));
  }

  public static Factory<CommonInterceptor> create(MembersInjector<CommonInterceptor> membersInjector, Provider<InstrumentationContext> instrumentationContextProvider) {
    return new CommonInterceptorFactory(membersInjector, instrumentationContextProvider);
  }
}
