package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaRecordHandlerFactory) over the thread-bound Kafka record context.
 */
public class KafkaRecordHandler {

	private final KafkaTransactionContext context;

	@Inject
	public KafkaRecordHandler(KafkaTransactionContext context) {
		this.context = context;
	}
}
