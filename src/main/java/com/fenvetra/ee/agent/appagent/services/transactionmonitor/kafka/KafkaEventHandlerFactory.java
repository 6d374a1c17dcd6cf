/*
 * Produces KafkaEventHandler objects. get() asks the KafkaProcessor provider and then the
 * KafkaTransactionContext provider for instances, constructs the handler with both, and runs the
 * members injector on it before returning. The static create method bundles the three dependencies
 * into a new factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaEventHandlerFactory implements Factory<KafkaEventHandler> {
  private final MembersInjector<KafkaEventHandler> membersInjector;

  private final Provider<KafkaProcessor> processorProvider;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaEventHandlerFactory(
      MembersInjector<KafkaEventHandler> membersInjector,
      Provider<KafkaProcessor> processorProvider,
      Provider<KafkaTransactionContext> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert processorProvider != null;
    this.processorProvider = processorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaEventHandler get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new KafkaEventHandler(processorProvider.get(), contextProvider.get()));
  }

  public static Factory<KafkaEventHandler> create(
      MembersInjector<KafkaEventHandler> membersInjector,
      Provider<KafkaProcessor> processorProvider,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaEventHandlerFactory(membersInjector, processorProvider, contextProvider);
  }
}
