package com.fenvetra.ee.agent.runbook;

import com.fenvetra.ee.controller.api.dto.AppAgentOperation;

/**
 * Runs the runbook operations the controller sends to the agent.
 */
public interface RunbookHandler {
    RunbookContext getContext();

    RunbookResult execute(AppAgentOperation operation);
}
