package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo;

import java.util.Locale;

/**
 * Reads a POJO naming scheme as written in a rule definition: the constant's name, in any case, with '-' or
 * blanks for '_'.
 */
public final class POJONamingSchemeParser {

    private POJONamingSchemeParser() {
    }

    /**
     * @return the naming scheme, or null for a missing (null or empty) text
     * @throws IllegalArgumentException for an unknown scheme
     */
    public static POJONamingSchemeType parse(String text) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        return POJONamingSchemeType.valueOf(text.trim().replace('-', '_').replace(' ', '_').toUpperCase(Locale.ROOT));
    }
}
