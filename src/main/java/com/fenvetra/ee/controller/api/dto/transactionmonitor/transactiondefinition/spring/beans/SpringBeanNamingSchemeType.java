package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.spring.beans;

/**
 * The ways transactions discovered at this entry point can be named. A rule definition names its scheme by the
 * constant's name, which is also the scheme's id.
 */
public enum SpringBeanNamingSchemeType {
    BEAN_NAME_AND_METHOD_NAME;

    /**
     * @return the id of the named scheme
     * @throws IllegalArgumentException if no scheme has that name
     */
    public static String getIDForScheme(String schemeName) {
        for (SpringBeanNamingSchemeType type : values()) {
            if (type.name().equals(schemeName)) {
                return type.name();
            }
        }
        throw new IllegalArgumentException(schemeName);
    }
}
