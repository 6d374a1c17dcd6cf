/*
 * Two static helpers that each put a handler into the caller's map under a fixed key, JMX or
 * LIVE_MODE, replacing any handler already stored there. The caller owns the map; the helpers keep
 * no state.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.LiveModeRecorder;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.SESSION_TYPE;

import java.util.Map;

public class SessionHandlerRegistry {

	public static void registerJmxHandler(Map<SESSION_TYPE, TransientSession> sessionHandlers, TransientSession jmxService) {
		sessionHandlers.put(SESSION_TYPE.JMX, jmxService);
	}
	
	/**
	 * Takes a LiveModeRecorder and stores it as a TransientSession, so only that type can be
	 * registered under LIVE_MODE.
	 */
	public static void registerLiveModeHandler(Map<SESSION_TYPE, TransientSession> sessionHandlers, LiveModeRecorder liveModeService) {
		sessionHandlers.put(SESSION_TYPE.LIVE_MODE, liveModeService);
	}
	
}
