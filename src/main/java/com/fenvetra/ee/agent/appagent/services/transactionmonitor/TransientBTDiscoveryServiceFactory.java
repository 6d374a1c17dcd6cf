/*
 * Dagger factory holding three providers; each get call pulls one value from each provider and
 * passes them to a new TransientBTDiscoveryService, so whether those values are shared depends on
 * the providers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the TransientBTDiscoveryService the agent component injects (dagger factory). */
public final class TransientBTDiscoveryServiceFactory implements Factory<TransientBTDiscoveryService> {
  private final Provider<IConfigurationChannel> channelProvider;
  private final Provider<OperationTracker> operationTrackerProvider;
  private final Provider<AgentStateHolder> agentStateProvider;

  public TransientBTDiscoveryServiceFactory(Provider<IConfigurationChannel> channelProvider, Provider<OperationTracker> operationTrackerProvider, Provider<AgentStateHolder> agentStateProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // the failure shows up at get.
    assert channelProvider != null;
    this.channelProvider = channelProvider;
    assert operationTrackerProvider != null;
    this.operationTrackerProvider = operationTrackerProvider;
    assert agentStateProvider != null;
    this.agentStateProvider = agentStateProvider;
  }

  @Override
  public TransientBTDiscoveryService get() {
    // The providers are read in constructor parameter order (channel, operation tracker, agent
    // state), and each call builds a new service.
    return new TransientBTDiscoveryService(channelProvider.get(), operationTrackerProvider.get(), agentStateProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<TransientBTDiscoveryService> create(Provider<IConfigurationChannel> channelProvider, Provider<OperationTracker> operationTrackerProvider, Provider<AgentStateHolder> agentStateProvider) {
    return new TransientBTDiscoveryServiceFactory(channelProvider, operationTrackerProvider, agentStateProvider);
  }
}
