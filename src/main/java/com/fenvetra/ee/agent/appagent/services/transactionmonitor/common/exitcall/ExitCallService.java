package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * The agent's exit call service: owns the store of the exit calls met so far, which the exit
 * call interceptors share (AbstractExitCallInterceptor.defaultStore()).
 */
public class ExitCallService {

    private final ExitCallStore store;

    public ExitCallService() {
        this(new ExitCallRecordStore());
    }

    public ExitCallService(ExitCallStore store) {
        this.store = store;
    }

    public ExitCallStore getStore() {
        return store;
    }
}
