/*
 * Names, as transient operation parameters, the session that a URL capture belongs to and the
 * operation within that session. Both ids are plain strings, set through the constructor or the
 * setters.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

/**
 * Starts or stops the capture of request URLs within a transient discovery session.
 */
public class TransientBTURLConfig implements ITransientOperationParameters {

    private static final long serialVersionUID = 1L;

    private String transientSessionId;
    private String transientSessionOpId;

    /**
     * Leaves both ids null until the setters run.
     */
    public TransientBTURLConfig() {
    }

    public TransientBTURLConfig(String transientSessionId, String transientSessionOpId) {
        this.transientSessionId = transientSessionId;
        this.transientSessionOpId = transientSessionOpId;
    }

    public String getTransientSessionId() {
        return transientSessionId;
    }

    public void setTransientSessionId(String transientSessionId) {
        this.transientSessionId = transientSessionId;
    }

    public String getTransientSessionOpId() {
        return transientSessionOpId;
    }

    public void setTransientSessionOpId(String transientSessionOpId) {
        this.transientSessionOpId = transientSessionOpId;
    }

    @Override
    public String toString() {
        // Prints both ids; a null id appears as "null".
        return "TransientBTURLConfig[" + "transientSessionId=" + transientSessionId + ", " + "transientSessionOpId=" + transientSessionOpId + "]";
    }
}
