package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaRuleHandlerFactory) over the shared processor and the
 * thread-bound Kafka record context.
 */
public class KafkaRuleHandler {

	private final KafkaProcessor processor;

	private final KafkaTransactionContext context;

	@Inject
	public KafkaRuleHandler(KafkaProcessor processor, KafkaTransactionContext context) {
		this.processor = processor;
		this.context = context;
	}
}
