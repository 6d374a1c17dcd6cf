/*
 * Creates KafkaRuleHandler objects from a KafkaProcessor and a KafkaTransactionContext, each
 * fetched from its provider, then runs the members injector on the result. Constructing the
 * factory itself also touches the static counter on DynamicRulesManager_Factory, raising it by one
 * only while that class's counterEnabled flag is set.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KafkaRuleHandlerFactory implements Factory<KafkaRuleHandler> {
  private final MembersInjector<KafkaRuleHandler> membersInjector;

  private final Provider<KafkaProcessor> processorProvider;

  private final Provider<KafkaTransactionContext> contextProvider;

  public KafkaRuleHandlerFactory(
      MembersInjector<KafkaRuleHandler> membersInjector,
      Provider<KafkaProcessor> processorProvider,
      Provider<KafkaTransactionContext> contextProvider) {
    // The counter is read into a local before the assignments and written back afterwards.
    // Starting at 4 with counting on, it becomes 5; with counting off it stays 4, since the local
    // is then discarded.
    int count = DynamicRulesManager_Factory.counter;
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert processorProvider != null;
    this.processorProvider = processorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    // Bumps the shared counter when counting is switched on
    if (DynamicRulesManager_Factory.counterEnabled) {
      count++;
      DynamicRulesManager_Factory.counter = count;
    }
  }

  @Override
  public KafkaRuleHandler get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new KafkaRuleHandler(processorProvider.get(), contextProvider.get()));
  }

  public static Factory<KafkaRuleHandler> create(
      MembersInjector<KafkaRuleHandler> membersInjector,
      Provider<KafkaProcessor> processorProvider,
      Provider<KafkaTransactionContext> contextProvider) {
    return new KafkaRuleHandlerFactory(membersInjector, processorProvider, contextProvider);
  }
}
