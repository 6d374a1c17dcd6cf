package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiscoveryResult;
import com.fenvetra.ee.rest.controller.request.ExitCallRequest;

/**
 * Takes part in the discovery report: writes the exit calls the agent met into the request and
 * takes over what the controller resolved from the answer.
 */
public interface ExitCallDiscoveryParticipant {

    void writeExitCalls(ExitCallRequest data);

    void flushExitCalls(DiscoveryResult flushData);
}
