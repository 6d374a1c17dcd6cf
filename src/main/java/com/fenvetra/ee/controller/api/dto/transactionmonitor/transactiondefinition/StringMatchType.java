package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

/**
 * The basic ways a {@link StringMatch} compares a string with its pattern.
 */
public enum StringMatchType {
    EQUALS, STARTSWITH, ENDSWITH, CONTAINS, REGEX, INLIST, NOT_EMPTY
}
