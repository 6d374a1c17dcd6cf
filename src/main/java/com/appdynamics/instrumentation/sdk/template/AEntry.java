package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.contexts.ISDKUserContext;
import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;

/**
 * Base of an instrumentation SDK plugin's entry point: the plugin names the business transaction
 * an intercepted call starts, says whether and when a correlation comes in with the call, and
 * reads that correlation from it.
 */
public abstract class AEntry extends ASDKPlugin implements IRuleAppliable {

    /** Whether an incoming correlation is read from the intercepted call. */
    public abstract boolean isCorrelationEnabled();

    /** Whether the correlation is read when the method begins (else when it ends). */
    public abstract boolean isCorrelationEnabledForOnMethodBegin();

    /** Reads the incoming correlation string from the intercepted call; null when it has none. */
    public abstract String unmarshalTransactionContext(Object invokedObject, String className, String methodName, Object[] paramValues,
            ISDKUserContext context) throws ReflectorException;

    /** Names the business transaction the intercepted call starts. */
    public abstract String getBusinessTransactionName(Object invokedObject, String className, String methodName, Object[] paramValues,
            ISDKUserContext context) throws ReflectorException;
}
