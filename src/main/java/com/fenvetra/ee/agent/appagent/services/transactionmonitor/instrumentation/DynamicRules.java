package com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation;

/**
 * The instrumentation rules that are added while the agent runs (as opposed to the rules the
 * agent starts with); the BCI engine is handed them when it is created.
 */
public interface DynamicRules {
}
