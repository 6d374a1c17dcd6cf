package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

/**
 * The servlet naming schemes by id; a scheme's id is its constant's name.
 */
public final class ServletNamingSchemes {

    private ServletNamingSchemes() {
    }

    /**
     * @return the id of the named scheme
     * @throws IllegalArgumentException if no scheme has that name
     */
    public static String getSchemeId(String schemeName) {
        return ServletNamingSchemeType.valueOf(schemeName).name();
    }
}
