package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * Raised when a service's rules cannot be registered with the BCI engine.
 */
public class RuleRegistrationException extends InstrumentationException {
    public RuleRegistrationException(String message) {
        super(message);
    }

    public RuleRegistrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
