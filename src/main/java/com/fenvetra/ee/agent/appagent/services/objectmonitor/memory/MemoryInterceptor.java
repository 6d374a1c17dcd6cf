/*
 * On entry to each probed method, passes the invoked object to the operation monitor held by
 * ObjectMonitorHub, if one is present. No parameters are collected and no end callback runs, so
 * all the work happens at method begin.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitor;

/**
 * Intercepts the class and method a custom activity trace names: each call is recorded, with its
 * caller stack, for the running custom trace.
 */
public class MemoryInterceptor extends AbstractInterceptor {
    /**
     * Static, so it is allocated once when the class loads and every instance reports the same id.
     */
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return MemoryInterceptor.class.getName();
    }

    @Override
    public boolean shouldPassParamsToOnMethodBegin() {
        // The parameter values are never read, so none are requested.
        return false;
    }

    @Override
    public boolean shouldCallOnMethodEnd() {
        return false;
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                       Object[] paramValues, int probeId) {
        OperationMonitor operations = ObjectMonitorHub.getOperationMonitor();
        // With no operation monitor in the hub, the call is dropped.
        if (operations != null) {
            operations.trackAll(invokedObject);
        }
        // The state is null, because with shouldCallOnMethodEnd false there is no end callback to
        // receive it.
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                   Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
    }
}
