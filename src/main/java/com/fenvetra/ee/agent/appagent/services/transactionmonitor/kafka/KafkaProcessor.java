package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Joins the Kafka handlers to the transaction monitor: the kernel builds one (KafkaProcessorFactory) from
 * the agent context and the thread-bound Kafka record context and hands it to the event and rule handlers.
 */
@Singleton
public class KafkaProcessor {

	private final AgentContext agentContext;

	private final KafkaTransactionContext context;

	@Inject
	public KafkaProcessor(AgentContext agentContext, KafkaTransactionContext context) {
		this.agentContext = agentContext;
		this.context = context;
	}
}
