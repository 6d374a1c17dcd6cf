/*
 * Looks up one transient event for a given operation request; the caller gets it back directly.
 */
package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;

public interface EventLookup {
    public TransientEventData getEvent(TransientOperationRequest request);
}
