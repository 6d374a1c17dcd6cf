/*
 * Base for guards that keep per-rule state: it accepts rule indexes from 1 to MAX_INDEX inclusive,
 * rejects zero and negatives, and leaves the start and end hooks to subclasses.
 */
package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;

abstract class BaseSafetyGuard implements ComponentLifecycle {
    public static final int MAX_INDEX = 5000;
    protected boolean isValidIndex(int index) {
        return index > 0 && index <= MAX_INDEX;
    }
    @Override
    public abstract void onStart();
    @Override
    public abstract void onEnd();
}
