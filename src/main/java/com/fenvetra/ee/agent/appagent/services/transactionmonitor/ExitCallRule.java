package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * How an activity's exit call gets its id: a fixed id from the configuration, or else the value
 * of the configured expression on the invocation.
 */
public class ExitCallRule {

    private final int fixedId;
    private final String valueExpression;

    public ExitCallRule(int fixedId, String valueExpression) {
        this.fixedId = fixedId;
        this.valueExpression = valueExpression;
    }

    /** Whether the configuration gave a fixed id (a configured id of 0 means none). */
    public boolean hasFixedId() {
        return fixedId > 0;
    }

    public int getFixedId() {
        return fixedId;
    }

    public String getValueExpression() {
        return valueExpression;
    }

    @Override
    public String toString() {
        return "ExitCallRule[" + fixedId + ", " + valueExpression + "]";
    }
}
