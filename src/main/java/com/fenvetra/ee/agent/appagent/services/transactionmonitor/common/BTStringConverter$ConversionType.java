package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Which part of a business transaction {@link BusinessTransactionStrings#convert} writes.
 */
public enum BTStringConverter$ConversionType {
    ID, NAME, COMPONENT, TYPE, MATCH_CRITERIA_TYPE, MATCH_CRITERIA_VALUE
}
