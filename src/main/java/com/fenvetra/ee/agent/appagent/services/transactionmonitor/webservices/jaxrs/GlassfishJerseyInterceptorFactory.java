/*
 * Builds GlassfishJerseyInterceptor instances for dependency injection in the Dagger factory
 * style. The constructor stores a members injector and three providers. get() pulls a value from
 * each provider, calls the interceptor's constructor, then runs member injection on the new
 * object. Constructing a factory can also flip a shared static flag on
 * DynamicRulesManager_Factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlassfishJerseyInterceptorFactory implements Factory<GlassfishJerseyInterceptor> {
  private final MembersInjector<GlassfishJerseyInterceptor> membersInjector;
  private final Provider<AgentContext> agentContextProvider;
  private final Provider<WebServiceTransactionHandler> transactionHandlerProvider;
  private final Provider<JaxRsNamingHandler> jerseyHandlerProvider;

  public GlassfishJerseyInterceptorFactory(
      MembersInjector<GlassfishJerseyInterceptor> membersInjector,
      Provider<AgentContext> agentContextProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider,
      Provider<JaxRsNamingHandler> jerseyHandlerProvider) {    
    // The flag is read before the fields are set, and the new value is the negation of the state
    // at entry. With toggling enabled, each factory built inverts the shared flag, so two
    // constructions return it to where it began.
    boolean previousState = DynamicRulesManager_Factory.toggleState;
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert agentContextProvider != null;
    this.agentContextProvider = agentContextProvider;
    assert transactionHandlerProvider != null;
    this.transactionHandlerProvider = transactionHandlerProvider;
    assert jerseyHandlerProvider != null;
    this.jerseyHandlerProvider = jerseyHandlerProvider;
    if (DynamicRulesManager_Factory.toggleEnabled) {
      DynamicRulesManager_Factory.toggleState = !previousState;
    }
  }

  @Override
  public GlassfishJerseyInterceptor get() {
    // Each call makes a new interceptor; whether the providers hand back shared objects depends on
    // how they were bound.
    return MembersInjectors.injectMembers(membersInjector, new GlassfishJerseyInterceptor(agentContextProvider.get(), transactionHandlerProvider.get(), jerseyHandlerProvider.get()));
  }

  public static Factory<GlassfishJerseyInterceptor> create(
      MembersInjector<GlassfishJerseyInterceptor> membersInjector,
      Provider<AgentContext> agentContextProvider,
      Provider<WebServiceTransactionHandler> transactionHandlerProvider,
      Provider<JaxRsNamingHandler> jerseyHandlerProvider) {    return new GlassfishJerseyInterceptorFactory(membersInjector, agentContextProvider, transactionHandlerProvider, jerseyHandlerProvider);
  }
}
