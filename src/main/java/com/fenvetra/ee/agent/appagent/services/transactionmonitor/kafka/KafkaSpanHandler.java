package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaSpanHandlerFactory) over the thread-bound Kafka record context.
 */
public class KafkaSpanHandler {

	private final KafkaTransactionContext context;

	@Inject
	public KafkaSpanHandler(KafkaTransactionContext context) {
		this.context = context;
	}
}
