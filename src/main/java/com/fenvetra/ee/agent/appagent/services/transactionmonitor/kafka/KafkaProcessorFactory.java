/*
 * Makes KafkaProcessor objects from two providers: the AgentContext provider, held in
 * transactionMonitorProvider, and the KafkaTransactionContext provider. Unlike the handler
 * factories, it has no members injector, so the constructor call is the whole of construction.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KafkaProcessorFactory implements Factory<KafkaProcessor> {
  private final Provider<AgentContext> transactionMonitorProvider;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaProcessorFactory(
      Provider<AgentContext> transactionMonitorProvider,
      Provider<KafkaTransactionContext> contextProvider) {
    assert transactionMonitorProvider != null;
    this.transactionMonitorProvider = transactionMonitorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public KafkaProcessor get() {
    // Arguments are evaluated left to right, so the AgentContext provider is called before the
    // context provider on each get().
    return new KafkaProcessor(
        transactionMonitorProvider.get(),
        contextProvider.get());
  }

  public static Factory<KafkaProcessor> create(
      Provider<AgentContext> transactionMonitorProvider,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaProcessorFactory(transactionMonitorProvider, contextProvider);
  }
}
