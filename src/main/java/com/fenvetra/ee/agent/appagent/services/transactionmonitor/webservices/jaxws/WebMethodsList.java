package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxws;

/**
 * Lists of web service methods configured for JAX-WS monitoring.
 */
public final class WebMethodsList {

    private WebMethodsList() {
    }

    /** Whether the names of a list are the only methods monitored or the methods left out. */
    public enum ListType {
        INCLUDE,
        EXCLUDE
    }
}
