package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * A flag that stays set once it has been triggered.
 * 
 *
 */
public class CancellableFlag implements Initializable {
    private volatile boolean triggered = false;

    @Override
    public void initialize() {
        triggered = true;
    }

    public boolean isTriggered() {
        return triggered;
    }
}
