package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaMessageHandlerFactory) over the thread-bound Kafka record context.
 */
public class KafkaMessageHandler {

	private final KafkaTransactionContext context;

	@Inject
	public KafkaMessageHandler(KafkaTransactionContext context) {
		this.context = context;
	}
}
