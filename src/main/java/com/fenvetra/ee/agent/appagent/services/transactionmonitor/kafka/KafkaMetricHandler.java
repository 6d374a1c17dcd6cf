package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import javax.inject.Inject;

/**
 * Kafka client handler the kernel builds (KafkaMetricHandlerFactory) over the thread-bound Kafka record context.
 */
public class KafkaMetricHandler {

	private final KafkaTransactionContext context;

	@Inject
	public KafkaMetricHandler(KafkaTransactionContext context) {
		this.context = context;
	}
}
