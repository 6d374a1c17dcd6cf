/*
 * Supplies KafkaRecordHandler instances: a KafkaTransactionContext from the provider goes into the
 * constructor, the members injector then completes the object, and get() returns it. create is the
 * static way to build the factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaRecordHandlerFactory implements Factory<KafkaRecordHandler> {
  private final MembersInjector<KafkaRecordHandler> membersInjector;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaRecordHandlerFactory(
      MembersInjector<KafkaRecordHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    // With assertions disabled these checks do nothing, so a null dependency is accepted here and
    // only fails once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaRecordHandler get() {
    return MembersInjectors.injectMembers(
        membersInjector, new KafkaRecordHandler(contextProvider.get()));
  }

  public static Factory<KafkaRecordHandler> create(
      MembersInjector<KafkaRecordHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaRecordHandlerFactory(membersInjector, contextProvider);
  }
}
