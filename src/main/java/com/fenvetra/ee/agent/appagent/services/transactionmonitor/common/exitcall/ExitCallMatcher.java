package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/** An exit call matcher that hands out ids and timestamps as the base does. */
public abstract class ExitCallMatcher extends ExitCallMatcherBase {
    protected ExitCallMatcher(ExitCallRegistry registry) {
        super(registry);
    }
}
