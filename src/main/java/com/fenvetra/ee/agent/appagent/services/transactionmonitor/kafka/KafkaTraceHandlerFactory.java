/*
 * Supplies KafkaTraceHandler instances: each get() calls the context provider once, constructs the
 * handler with that KafkaTransactionContext, and then lets the members injector set the remaining
 * dependencies.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaTraceHandlerFactory implements Factory<KafkaTraceHandler> {
  private final MembersInjector<KafkaTraceHandler> membersInjector;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaTraceHandlerFactory(
      MembersInjector<KafkaTraceHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaTraceHandler get() {
    // Member injection runs after construction, so injected fields are still unset inside the
    // KafkaTraceHandler constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new KafkaTraceHandler(contextProvider.get()));
  }

  /**
   * create simply forwards to the constructor and returns the factory typed as
   * Factory<KafkaTraceHandler>.
   */
  public static Factory<KafkaTraceHandler> create(
      MembersInjector<KafkaTraceHandler> membersInjector,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaTraceHandlerFactory(membersInjector, contextProvider);
  }
}
