/*
 * Creates KafkaMessageHandler objects by constructing each with a KafkaTransactionContext taken
 * from the provider and then letting the members injector fill in its injected members; create
 * wraps both dependencies into a factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaMessageHandlerFactory implements Factory<KafkaMessageHandler> {
  private final MembersInjector<KafkaMessageHandler> membersInjector;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaMessageHandlerFactory(
      MembersInjector<KafkaMessageHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaMessageHandler get() {
    // The provider is consulted on every call, so whether handlers share one context depends on
    // how that provider is scoped, not on this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new KafkaMessageHandler(contextProvider.get()));
  }

  public static Factory<KafkaMessageHandler> create(
      MembersInjector<KafkaMessageHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaMessageHandlerFactory(membersInjector, contextProvider);
  }
}
