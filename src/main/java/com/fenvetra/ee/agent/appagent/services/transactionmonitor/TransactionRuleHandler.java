package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The rule context of a transaction rule's probe (TransactionDefinitionLoader.bindTransactionRule attaches
 * one to the probe it registers for the rule's interceptor): the parsed rule.
 */
public class TransactionRuleHandler {

    private final TransactionRule rule;

    public TransactionRuleHandler(TransactionRule rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        return String.valueOf(rule);
    }
}
