package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo;

import java.util.Locale;

/**
 * Reads a POJO class match type as written in a rule definition: the constant's name, in any case, with '-' or
 * blanks for '_'.
 */
public final class POJOMatchTypeParser {

    private POJOMatchTypeParser() {
    }

    /**
     * @return the match type, or null for a missing (null or empty) text
     * @throws IllegalArgumentException for an unknown match type
     */
    public static POJOMatchType parse(String text) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        return POJOMatchType.valueOf(text.trim().replace('-', '_').replace(' ', '_').toUpperCase(Locale.ROOT));
    }
}
