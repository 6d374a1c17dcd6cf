package com.fenvetra.ee.agent.runbook;

/**
 * What a runbook action works on, handed to it when it is created.
 */
public interface RunbookContext {
}
