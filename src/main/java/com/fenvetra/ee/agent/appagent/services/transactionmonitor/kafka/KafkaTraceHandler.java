package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaTraceHandlerFactory) over the thread-bound Kafka record context.
 */
public class KafkaTraceHandler {

	private final KafkaTransactionContext context;

	@Inject
	public KafkaTraceHandler(KafkaTransactionContext context) {
		this.context = context;
	}
}
