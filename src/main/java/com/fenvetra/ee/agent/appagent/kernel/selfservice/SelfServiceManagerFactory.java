/*
 * Builds a SelfServiceManager for Dagger from four providers, one for each constructor argument.
 * The providers are stored as given and are only asked for values when get() runs, so each get()
 * yields a new manager built from whatever each provider hands out at that moment.
 */
package com.fenvetra.ee.agent.appagent.kernel.selfservice;

import com.fenvetra.ee.agent.appagent.kernel.EventBufferProvider;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfServiceManagerFactory implements Factory<SelfServiceManager> {
  private final Provider<SelfServiceRuleProcessor> ruleProcessorProvider;
  private final Provider<SelfServiceSocketListenerRuleApplier> socketListenerRuleApplierProvider;
  private final Provider<IConfigurationChannel> configurationChannelProvider;
  private final Provider<EventBufferProvider> eventBufferProviderProvider;

  public SelfServiceManagerFactory(Provider<SelfServiceRuleProcessor> ruleProcessorProvider, Provider<SelfServiceSocketListenerRuleApplier> socketListenerRuleApplierProvider, Provider<IConfigurationChannel> configurationChannelProvider, Provider<EventBufferProvider> eventBufferProviderProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null provider
    // is stored and fails later, inside get().
    assert ruleProcessorProvider != null;
    this.ruleProcessorProvider = ruleProcessorProvider;
    assert socketListenerRuleApplierProvider != null;
    this.socketListenerRuleApplierProvider = socketListenerRuleApplierProvider;
    assert configurationChannelProvider != null;
    this.configurationChannelProvider = configurationChannelProvider;
    assert eventBufferProviderProvider != null;
    this.eventBufferProviderProvider = eventBufferProviderProvider;
  }

  @Override
  public SelfServiceManager get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // rule processor, socket listener rule applier, configuration channel, then event buffer.
    return new SelfServiceManager(ruleProcessorProvider.get(), socketListenerRuleApplierProvider.get(), configurationChannelProvider.get(), eventBufferProviderProvider.get());
  }

  /**
   * Does the same as calling the constructor with the four providers.
   */
  public static Factory<SelfServiceManager> create(Provider<SelfServiceRuleProcessor> ruleProcessorProvider, Provider<SelfServiceSocketListenerRuleApplier> socketListenerRuleApplierProvider, Provider<IConfigurationChannel> configurationChannelProvider, Provider<EventBufferProvider> eventBufferProviderProvider) {
    return new SelfServiceManagerFactory(ruleProcessorProvider, socketListenerRuleApplierProvider, configurationChannelProvider, eventBufferProviderProvider);
  }
}
