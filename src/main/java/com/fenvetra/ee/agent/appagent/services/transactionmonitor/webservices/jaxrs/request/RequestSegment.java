package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request;

/**
 * One part of a JAX-RS transaction naming rule: a request value named by a keyword (or a numbered URI
 * segment), optionally followed by a chain of getters applied to that value.
 */
public class RequestSegment {
    private final String name;
    private final String getterChain;
    private final Integer segmentNumber;

    public RequestSegment(String name) {
        this(name, null, null);
    }

    public RequestSegment(String name, String getterChain) {
        this(name, getterChain, null);
    }

    public RequestSegment(String name, String getterChain, Integer segmentNumber) {
        this.name = name;
        this.getterChain = getterChain;
        this.segmentNumber = segmentNumber;
    }

    public String getName() {
        return name;
    }

    public String getGetterChain() {
        return getterChain;
    }

    /** The number of the URI segment this part takes, or null if it takes a named value. */
    public Integer getSegmentNumber() {
        return segmentNumber;
    }

    public boolean isLiteral() {
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{").append(name);
        if (segmentNumber != null) {
            sb.append(segmentNumber);
        }
        if (getterChain != null) {
            sb.append(':').append(getterChain);
        }
        return sb.append('}').toString();
    }
}
