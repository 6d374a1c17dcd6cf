package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * Raised by the BCI engine when rules cannot be registered or classes not retransformed.
 */
public class BciEngineException extends InstrumentationException {
    public BciEngineException(String message) {
        super(message);
    }

    public BciEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
