package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaEventHandlerFactory) over the shared processor and the
 * thread-bound Kafka record context.
 */
public class KafkaEventHandler {

	private final KafkaProcessor processor;

	private final KafkaTransactionContext context;

	@Inject
	public KafkaEventHandler(KafkaProcessor processor, KafkaTransactionContext context) {
		this.processor = processor;
		this.context = context;
	}
}
