package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi;

/**
 * Raised (and logged) when a data gatherer cannot read the value it was configured for.
 */
public class GathererException extends Exception {
    private static final long serialVersionUID = 1L;

    public GathererException(String message) {
        super(message);
    }
}
