/*
 * A static utility that turns one chosen part of a transaction context into header text through a
 * switch on the conversion type. Two private helpers support it: one reaches the custom match rule
 * through the transaction's match criteria, and the other turns a null string into an empty one.
 * The private constructor keeps the class from being instantiated.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchCriteria;

/**
 * Writes the parts of a business transaction that go into correlation headers.
 */
public final class BusinessTransactionStrings {
    private BusinessTransactionStrings() {
    }

    /** The given part of the business transaction as text; empty when the transaction lacks it. */
    public static String convert(TransactionContext transaction, BTStringConverter$ConversionType type) {
        // The type must not be null, because a switch on a null enum value throws
        // NullPointerException before any case is tried.
        switch (type) {
            case ID:
                return String.valueOf(transaction.getId());
            case NAME:
                return emptyIfNull(transaction.getInternalName());
            case COMPONENT:
                return String.valueOf(transaction.getComponentId());
            case TYPE:
                // A transaction without an entry point type gives an empty string rather than
                // reaching EnumUtils with null.
                return transaction.getEntryPointType() != null
                        ? EnumUtils.nameOf(transaction.getEntryPointType()) : "";
            case MATCH_CRITERIA_TYPE: {
                // The result is empty when the transaction has no match criteria, the criteria
                // hold no rule, or the rule has no entry point type.
                CustomMatchPointDefinition rule = matchRuleOf(transaction);
                return rule != null && rule.getEntryPointType() != null
                        ? EnumUtils.nameOf(rule.getEntryPointType()) : "";
            }
            case MATCH_CRITERIA_VALUE: {
                CustomMatchPointDefinition rule = matchRuleOf(transaction);
                return rule != null ? emptyIfNull(rule.getMatchRuleAsString()) : "";
            }
            // Any conversion type not handled above gives an empty string.
            default:
                return "";
        }
    }

    /**
     * Null stands for both missing criteria and criteria without a rule, so callers test only
     * once.
     */
    private static CustomMatchPointDefinition matchRuleOf(TransactionContext transaction) {
        MatchCriteria criteria = transaction.getMatchCriteria();
        return criteria != null ? criteria.getMatchRule() : null;
    }

    private static String emptyIfNull(String value) {
        return value != null ? value : "";
    }
}
