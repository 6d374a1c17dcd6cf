package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The naming schemes of one entry point type, by naming scheme type.
 */
public class NamingSchemeRegistry {

    private final Map<String, NamingScheme> schemesByType;

    public NamingSchemeRegistry(Map<String, NamingScheme> schemesByType) {
        this.schemesByType = Collections.unmodifiableMap(new HashMap<String, NamingScheme>(schemesByType));
    }

    /** The scheme registered for the type, or null. */
    public NamingScheme getNamingScheme(String namingSchemeType) {
        return namingSchemeType == null ? null : schemesByType.get(namingSchemeType);
    }
}
