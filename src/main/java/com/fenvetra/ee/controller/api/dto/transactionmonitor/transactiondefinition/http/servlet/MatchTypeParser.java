package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

import java.util.Locale;

/**
 * Reads how an HTTP parameter, header or cookie is matched, as written in a rule definition: the constant's name,
 * in any case, with '-' or blanks for '_'. A missing match type compares the value.
 */
public final class MatchTypeParser {

    private MatchTypeParser() {
    }

    public static ParameterMatchType parseMatchType(String text) {
        if (text == null || text.trim().length() == 0) {
            return ParameterMatchType.COMPARE_VALUE;
        }
        return ParameterMatchType.valueOf(text.trim().replace('-', '_').replace(' ', '_').toUpperCase(Locale.ROOT));
    }
}
