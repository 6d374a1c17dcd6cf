/*
 * Factory for KafkaMetricHandler: each get() builds a handler around a KafkaTransactionContext
 * obtained from the injected provider, then applies member injection to it and returns that same
 * object.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaMetricHandlerFactory implements Factory<KafkaMetricHandler> {
  private final MembersInjector<KafkaMetricHandler> membersInjector;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaMetricHandlerFactory(
      MembersInjector<KafkaMetricHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaMetricHandler get() {
    // injectMembers returns the instance it was given, so the caller receives the constructed
    // handler after its fields and methods have been injected.
    return MembersInjectors.injectMembers(
        membersInjector, new KafkaMetricHandler(contextProvider.get()));
  }

  public static Factory<KafkaMetricHandler> create(
      MembersInjector<KafkaMetricHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaMetricHandlerFactory(membersInjector, contextProvider);
  }
}
