package com.fenvetra.ee.util.spi;

/**
 * Executor for agent internal tasks.
 */
public interface AgentExecutor extends ServiceHandle {
}
