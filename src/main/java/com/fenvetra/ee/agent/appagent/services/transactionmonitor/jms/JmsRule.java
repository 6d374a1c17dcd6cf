package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * A transaction-definition rule that gives every JMS destination it matches one name: the rule's.
 */
public class JmsRule {
    private final String name;
    private StringMatch destinationMatch;

    public JmsRule(String name) {
        this.name = name;
    }

    public void setDestinationMatch(StringMatch destinationMatch) {
        this.destinationMatch = destinationMatch;
    }

    /** True if the rule has a match and the destination name satisfies it. */
    public boolean matches(String destinationName) {
        return destinationName != null && destinationMatch != null && destinationMatch.matchString(destinationName);
    }

    @Override
    public String toString() {
        return name + "[" + destinationMatch + "]";
    }
}
