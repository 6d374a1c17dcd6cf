/*
 * Exit call node that also carries a start index, a UserContextStore, a synthetic flag and an
 * AExit, all given at construction.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.template.AExit;

public class ConfiguredExitCall extends ExitCallNode {
    private final int startIndex;
    private final UserContextStore store;
    private final boolean synthetic;
    private AExit exit;

    protected ConfiguredExitCall(AbstractExitCallInterceptor2 parentContext, int startIndex, UserContextStore store, boolean synthetic, AExit exit) {
        // super must run first, because the ExitCallNode constructor reads the exit point type
        // from parentContext to choose the start clock and to take the heap baseline.
        super(parentContext);
        this.startIndex = startIndex;
        this.store = store;
        this.synthetic = synthetic;
        this.exit = exit;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public UserContextStore getStore() {
        return this.store;
    }

    public boolean isSynthetic() {
        return this.synthetic;
    }

    public AExit getExit() {
        return this.exit;
    }
}
