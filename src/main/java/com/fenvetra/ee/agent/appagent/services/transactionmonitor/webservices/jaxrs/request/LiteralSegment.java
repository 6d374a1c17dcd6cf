package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request;

/**
 * Literal text of a JAX-RS transaction naming rule, copied into the name as it stands.
 */
public class LiteralSegment extends RequestSegment {

    public LiteralSegment(String text) {
        super(text);
    }

    @Override
    public boolean isLiteral() {
        return true;
    }

    @Override
    public String toString() {
        return getName();
    }
}
