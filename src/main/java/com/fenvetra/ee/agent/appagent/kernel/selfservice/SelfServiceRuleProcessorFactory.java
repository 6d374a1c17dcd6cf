/*
 * Builds a SelfServiceRuleProcessor for Dagger from providers of the agent context and the two
 * self-service handlers. Nothing is fetched until get() runs, and each get() builds a new
 * processor.
 */
package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfServiceRuleProcessorFactory implements Factory<SelfServiceRuleProcessor> {
  private final Provider<AgentContext> agentContextProvider;
  private final Provider<SelfServiceRequestHandler> requestHandlerProvider;
  private final Provider<SelfServiceResponseHandler> responseHandlerProvider;

  public SelfServiceRuleProcessorFactory(Provider<AgentContext> agentContextProvider, Provider<SelfServiceRequestHandler> requestHandlerProvider, Provider<SelfServiceResponseHandler> responseHandlerProvider) {
    // Checked only when assertions are enabled.
    assert agentContextProvider != null;
    this.agentContextProvider = agentContextProvider;
    assert requestHandlerProvider != null;
    this.requestHandlerProvider = requestHandlerProvider;
    assert responseHandlerProvider != null;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public SelfServiceRuleProcessor get() {
    // The providers are asked once each per call, in argument order. Whether two processors share
    // a handler depends on what the providers return, not on this class.
    return new SelfServiceRuleProcessor(agentContextProvider.get(), requestHandlerProvider.get(), responseHandlerProvider.get());
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<SelfServiceRuleProcessor> create(Provider<AgentContext> agentContextProvider, Provider<SelfServiceRequestHandler> requestHandlerProvider, Provider<SelfServiceResponseHandler> responseHandlerProvider) {
    return new SelfServiceRuleProcessorFactory(agentContextProvider, requestHandlerProvider, responseHandlerProvider);
  }
}
