package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

/**
 * Settings types of JAX-RS transaction naming.
 */
public final class JaxRsConfiguration {

    private JaxRsConfiguration() {
    }

    /** Where the parser of a naming rule is: in literal text, in a {parameter}, or in its :getter chain. */
    public enum ParserState {
        TEXT,
        PARAM,
        GETTER_CHAIN
    }
}
