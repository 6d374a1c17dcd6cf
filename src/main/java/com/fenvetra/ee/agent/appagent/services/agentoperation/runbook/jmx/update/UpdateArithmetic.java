package com.fenvetra.ee.agent.appagent.services.agentoperation.runbook.jmx.update;

/**
 * Marks the classes that do the bounded arithmetic of JMX attribute updates
 * (increment / decrement within a maximum / minimum), one class per value type.
 */
public interface UpdateArithmetic {
}
