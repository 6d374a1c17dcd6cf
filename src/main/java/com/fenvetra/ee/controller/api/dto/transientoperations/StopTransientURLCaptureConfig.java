/*
 * Carries the two ids of a URL capture to stop, the operation id and its session id, set through
 * either the constructor or the setters.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
public class StopTransientURLCaptureConfig implements ITransientOperationParameters {
    private static final long serialVersionUID = 1L;


    private String transientSessionOpId;
    private String transientSessionId;

    /**
     * Leaves both ids null until the setters are called.
     */
    public StopTransientURLCaptureConfig() {
    }

    /**
     * Both parameters are Strings, so swapping the two arguments still compiles and silently
     * stores each id in the other field.
     */
    public StopTransientURLCaptureConfig(String transientSessionOpId, String transientSessionId) {
        this.transientSessionOpId = transientSessionOpId;
        this.transientSessionId = transientSessionId;
    }


    public String getTransientSessionOpId() {
        return transientSessionOpId;
    }

    public void setTransientSessionOpId(String transientSessionOpId) {
        this.transientSessionOpId = transientSessionOpId;
    }

    public String getTransientSessionId() {
        return transientSessionId;
    }

    public void setTransientSessionId(String transientSessionId) {
        this.transientSessionId = transientSessionId;
    }
}
