/*
 * Supplies WebServiceTransactionHandler instances. Each get() takes an AgentContext, a
 * JaxRsNamingScheme and a WebServiceMatcher from their providers, constructs a new handler from
 * them, runs the members injector on it and returns it. The naming and matching providers are
 * typed to the base classes, so any subclass can be supplied, such as WebServiceNameResolver for
 * naming or DefaultExitCallStrategy for matching.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.JaxRsNamingScheme;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebServiceTransactionHandlerFactory implements Factory<WebServiceTransactionHandler> {
  private final MembersInjector<WebServiceTransactionHandler> membersInjector;
  private final Provider<AgentContext> agentContextProvider;
  private final Provider<JaxRsNamingScheme> requestNamerProvider;
  private final Provider<WebServiceMatcher> matcherProvider;

  public WebServiceTransactionHandlerFactory(
      MembersInjector<WebServiceTransactionHandler> membersInjector,
      Provider<AgentContext> agentContextProvider,
      Provider<JaxRsNamingScheme> requestNamerProvider,
      Provider<WebServiceMatcher> matcherProvider) {
    // Each assert rejects a null argument only when assertions are enabled. Otherwise the null is
    // stored and fails on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert agentContextProvider != null;
    this.agentContextProvider = agentContextProvider;
    assert requestNamerProvider != null;
    this.requestNamerProvider = requestNamerProvider;
    assert matcherProvider != null;
    this.matcherProvider = matcherProvider;
  }

  @Override
  public WebServiceTransactionHandler get() {
    // The providers are queried left to right: the agent context, then the naming scheme, then the
    // matcher. Each get() call queries all three again.
    return MembersInjectors.injectMembers(membersInjector,
        new WebServiceTransactionHandler(agentContextProvider.get(), requestNamerProvider.get(), matcherProvider.get()));
  }

  /**
   * Static shortcut that calls the constructor with the same four arguments.
   */
  public static Factory<WebServiceTransactionHandler> create(
      MembersInjector<WebServiceTransactionHandler> membersInjector,
      Provider<AgentContext> agentContextProvider,
      Provider<JaxRsNamingScheme> requestNamerProvider,
      Provider<WebServiceMatcher> matcherProvider) {
    return new WebServiceTransactionHandlerFactory(membersInjector, agentContextProvider, requestNamerProvider, matcherProvider);
  }
}
