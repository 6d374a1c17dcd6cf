/*
 * Builds KafkaSpanHandler objects for injection: get() passes the provider's
 * KafkaTransactionContext into a new handler and then applies member injection before handing it
 * back.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaSpanHandlerFactory implements Factory<KafkaSpanHandler> {
  private final MembersInjector<KafkaSpanHandler> membersInjector;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaSpanHandlerFactory(
      MembersInjector<KafkaSpanHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    // The assert statements are skipped unless assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaSpanHandler get() {
    // A new handler is made on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new KafkaSpanHandler(contextProvider.get()));
  }

  public static Factory<KafkaSpanHandler> create(
      MembersInjector<KafkaSpanHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaSpanHandlerFactory(membersInjector, contextProvider);
  }
}
