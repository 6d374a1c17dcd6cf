package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices;

/**
 * The web service naming schemes by id; a scheme's id is its constant's name.
 */
public final class WebServiceNamingSchemes {

    private WebServiceNamingSchemes() {
    }

    /**
     * @return the id of the named scheme
     * @throws IllegalArgumentException if no scheme has that name
     */
    public static String getSchemeId(String schemeName) {
        return WebServiceNamingSchemeType.valueOf(schemeName).name();
    }
}
