package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallKey;

/**
 * What an exit call interceptor finds out about the call it intercepted: whether the call is one
 * to report, and the key of the backend it goes to.
 */
public interface ExitCallInfoProvider {

    boolean isApplicable();

    ExitCallKey getExitCallKey();
}
