package com.fenvetra.ee.agent.runbook;

import java.util.HashMap;
import java.util.Map;

/**
 * Outcome of a runbook operation: whether it succeeded, and the properties it reports.
 */
public class RunbookResult {
    private final boolean status;
    private final Map<String, String> properties;

    public RunbookResult(boolean status, Map<String, String> properties) {
        this.status = status;
        this.properties = properties == null ? new HashMap<String, String>() : properties;
    }

    public static RunbookResult failure() {
        return new RunbookResult(false, null);
    }

    public boolean getStatus() {
        return status;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
