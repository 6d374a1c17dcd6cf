/*
 * Receives a set of transient events together with the session type, which is how
 * TransientSession's asynchronous fetches report results.
 */
package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientEventData;

import java.util.Set;

public interface EventsCallback {
    void onEvents(TransientOperationConstants.SESSION_TYPE sessionType, Set<TransientEventData> event);
}
