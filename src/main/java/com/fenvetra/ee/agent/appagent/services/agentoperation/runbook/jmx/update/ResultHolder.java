package com.fenvetra.ee.agent.appagent.services.agentoperation.runbook.jmx.update;

/**
 * The outcome of an attribute update: valid, or invalid with the reason.
 */
public class ResultHolder {
    private boolean valid = true;
    private String message;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
