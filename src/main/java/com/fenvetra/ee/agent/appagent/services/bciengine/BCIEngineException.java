package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * Raised when the BCI engine itself cannot start.
 */
public class BCIEngineException extends BciEngineException {
    public BCIEngineException(String message) {
        super(message);
    }

    public BCIEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
