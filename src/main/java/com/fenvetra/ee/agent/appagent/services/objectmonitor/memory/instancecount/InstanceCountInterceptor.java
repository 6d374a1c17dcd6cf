package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitor;

/**
 * Intercepts the constructors of a class whose instances are counted (constructor accessor trace):
 * each new instance is recorded, with its caller stack, for the trace of its class.
 */
public class InstanceCountInterceptor extends AbstractInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return InstanceCountInterceptor.class.getName();
    }

    @Override
    public boolean shouldPassParamsToOnMethodBegin() {
        return false;
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                       Object[] paramValues, int probeId) {
        return null;
    }

    /** The instance exists once its constructor ended. */
    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                   Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        OperationMonitor operations = ObjectMonitorHub.getOperationMonitor();
        if (thrown == null && invokedObject != null && operations != null) {
            operations.trackObject(invokedObject, probeId);
        }
    }
}
