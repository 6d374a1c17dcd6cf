/*
 * Supplies KafkaBatchHandler objects to the dependency graph: get() fetches a
 * KafkaTransactionContext from its provider, passes it to the handler constructor, then hands the
 * new handler to the members injector and returns it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaBatchHandlerFactory implements Factory<KafkaBatchHandler> {
  private final MembersInjector<KafkaBatchHandler> membersInjector;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaBatchHandlerFactory(
      MembersInjector<KafkaBatchHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaBatchHandler get() {
    // The order matters here: injected fields and methods are applied only after the constructor
    // returns, so the constructor can rely on the context but not on injected members.
    return MembersInjectors.injectMembers(
        membersInjector, new KafkaBatchHandler(contextProvider.get()));
  }

  public static Factory<KafkaBatchHandler> create(
      MembersInjector<KafkaBatchHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaBatchHandlerFactory(membersInjector, contextProvider);
  }
}
