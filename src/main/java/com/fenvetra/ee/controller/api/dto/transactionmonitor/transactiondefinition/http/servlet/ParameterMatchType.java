/*
 * How a parameter is tested: present, absent, or by value, which MatchTypeParser uses as its
 * default.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

public enum ParameterMatchType {
    CHECK_FOR_EXISTENCE, CHECK_FOR_NON_EXISTENCE, COMPARE_VALUE
}
