package com.fenvetra.ee.agent.util;

/**
 * Marks the agent's tracking collections that are emptied when tracking is reset.
 */
public interface EvaluationTypeMapping {
}
