package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * Thrown when a value can't be put into a correlation header; carries the header built so far
 * and what went wrong.
 */
public class CorrelationException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String header;
    private final String detail;

    public CorrelationException(String header, String detail) {
        super(detail);
        this.header = header;
        this.detail = detail;
    }

    public String getHeader() {
        return header;
    }

    public String getDetail() {
        return detail;
    }
}
