package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;

/**
 * Base of an instrumentation SDK plugin's a generic interceptor: it is called when the methods its rules match begin and end.
 */
public abstract class AGenericInterceptor extends ASDKPlugin implements IRuleAppliable {

    /** Called when a matched method begins; what it returns is handed back to {@link #onMethodEnd}. */
    public abstract Object onMethodBegin(Object invokedObject, String className, String methodName, Object[] paramValues);

    /** Called when a matched method ends, with the state its begin returned. */
    public abstract void onMethodEnd(Object state, Object invokedObject, String className, String methodName,
            Object[] paramValues, Throwable thrownException, Object returnValue);
}
