package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaBatchHandlerFactory) over the thread-bound Kafka record context.
 */
public class KafkaBatchHandler {

	private final KafkaTransactionContext context;

	@Inject
	public KafkaBatchHandler(KafkaTransactionContext context) {
		this.context = context;
	}
}
