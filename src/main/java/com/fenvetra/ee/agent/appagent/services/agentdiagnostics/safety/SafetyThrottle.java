package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

/**
 * A safety check that reports to the controller once its limit is exceeded: it is alerted once the controller
 * registered it (AbstractErrorTask), after which it is not reported again.
 */
public abstract class SafetyThrottle {
    private volatile boolean alerted;

    public void setAlerted(boolean alerted) {
        this.alerted = alerted;
    }

    public boolean isAlerted() {
        return alerted;
    }

    /** How often the checked error occurred (AbstractErrorTask records it under the controller's id). */
    public abstract int getCount();
}
