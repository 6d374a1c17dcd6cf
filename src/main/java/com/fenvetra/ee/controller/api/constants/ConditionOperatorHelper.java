/*
 * Turns a condition operator into text: a comparison symbol for absolute checks, or a phrase for
 * checks on change.
 */
package com.fenvetra.ee.controller.api.constants;

/**
 * Display names of the condition operators, as shown for absolute values and for deltas.
 */
public class ConditionOperatorHelper {

    /**
     * Null gives null; each of the six operators gets its symbol, for example GREATER_THAN_EQUALS
     * gives ">=".
     */
    public static String getDisplayName(ConditionOperator operator) {
        if (operator == null) {
            return null;
        }
        switch (operator) {
            case LESS_THAN:
                return "<";
            case LESS_THAN_EQUALS:
                return "<=";
            case GREATER_THAN:
                return ">";
            case GREATER_THAN_EQUALS:
                return ">=";
            case EQUALS:
                return "==";
            case NOT_EQUALS:
                return "!=";
            // Reached only by a constant not listed above, which is then shown by its enum name.
            default:
                return operator.name();
        }
    }

    public static String getDeltaDisplayName(ConditionOperator operator) {
        if (operator == null) {
            return null;
        }
        switch (operator) {
            // Strict and non-strict forms share a phrase, so LESS_THAN and LESS_THAN_EQUALS both
            // read "decreased by".
            case LESS_THAN:
            case LESS_THAN_EQUALS:
                return "decreased by";
            case GREATER_THAN:
            case GREATER_THAN_EQUALS:
                return "increased by";
            case EQUALS:
                return "changed by";
            case NOT_EQUALS:
                return "did not change by";
            default:
                return operator.name();
        }
    }
}
