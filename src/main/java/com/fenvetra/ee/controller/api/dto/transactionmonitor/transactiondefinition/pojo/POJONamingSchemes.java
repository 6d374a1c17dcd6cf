package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo;

/**
 * The POJO naming schemes by id; a scheme's id is its constant's name.
 */
public final class POJONamingSchemes {

    private POJONamingSchemes() {
    }

    /**
     * @return the id of the named scheme
     * @throws IllegalArgumentException if no scheme has that name
     */
    public static String getSchemeId(String schemeName) {
        return java.util.Optional.ofNullable(POJONamingSchemeParser.parse(schemeName))
                .orElseThrow(() -> new IllegalArgumentException("Unknown scheme name: " + schemeName)).name();
    }
}
