/*
 * Supplies Dagger with KafkaTransactionContext objects: create() returns one shared, stateless
 * factory, and each get() call builds a new context.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import dagger.internal.Factory;

public final class KafkaIntrospector_Factory implements Factory<KafkaTransactionContext> {
  private static final KafkaIntrospector_Factory INSTANCE = new KafkaIntrospector_Factory();

  @Override
  public KafkaTransactionContext get() {
    // No caching here, so two get() calls give two distinct contexts.
    return new KafkaTransactionContext();
  }

  public static Factory<KafkaTransactionContext> create() {
    return INSTANCE;
  }
}
