package com.fenvetra.ee.agent.commonservices;

import java.util.List;

/**
 * Takes the transient operation sessions the controller announces on a response
 * ({@code ResponsePiggyBackObject.getTransientOperationSessions()}) and has their operations answered.
 */
public interface SessionDispatcher {
    void dispatch(List sessions);
}
