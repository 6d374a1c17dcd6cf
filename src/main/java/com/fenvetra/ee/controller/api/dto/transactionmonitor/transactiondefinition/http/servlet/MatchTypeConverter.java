package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

/**
 * Writes how an HTTP parameter, header or cookie is matched into a rule definition: the constant's
 * name, which MatchTypeParser reads back.
 */
public final class MatchTypeConverter {
    private MatchTypeConverter() {
    }

    public static String toName(ParameterMatchType matchType) {
        return matchType == null ? null : matchType.name();
    }
}
